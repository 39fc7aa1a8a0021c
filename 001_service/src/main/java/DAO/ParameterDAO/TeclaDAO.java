/*
 * Gives the one shared data access object for Tecla, inheriting listing, merging and removal.
 */
package DAO.ParameterDAO;

import DAO.GenericDAO;

import model.parameter.Tecla;

public class TeclaDAO extends GenericDAO<Tecla> {

    private static final TeclaDAO INSTANCE = new TeclaDAO();

    private TeclaDAO() {
        super(Tecla.class);
    }

    public static TeclaDAO getInstance() {
        return INSTANCE;
    }
}
