/*
 * Gives the one shared data access object for Grupo, inheriting listing, merging and removal.
 */
package DAO.ProductsDAO;

import DAO.GenericDAO;

import model.products.Grupo;

public class GrupoDAO extends GenericDAO<Grupo> {

    private static final GrupoDAO INSTANCE = new GrupoDAO();

    private GrupoDAO() {
        super(Grupo.class);
    }

    public static GrupoDAO getInstance() {
        return INSTANCE;
    }
}
