/*
 * Gives the one shared data access object for TaxaEntrega rows, inheriting listing, merging and
 * removal from GenericDAO.
 */
package DAO.ParameterDAO;

import DAO.GenericDAO;

import model.parameter.TaxaEntrega;

public class TaxaEntregaDAO extends GenericDAO<TaxaEntrega> {

    private static final TaxaEntregaDAO INSTANCE = new TaxaEntregaDAO();

    private TaxaEntregaDAO() {
        super(TaxaEntrega.class);
    }

    public static TaxaEntregaDAO getInstance() {
        return INSTANCE;
    }
}
