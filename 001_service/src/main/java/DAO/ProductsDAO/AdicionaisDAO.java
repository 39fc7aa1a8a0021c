/*
 * Gives the one shared data access object for Adicionais rows, inheriting listing, merging and
 * removal from GenericDAO.
 */
package DAO.ProductsDAO;

import DAO.GenericDAO;

import model.products.Adicionais;

public class AdicionaisDAO extends GenericDAO<Adicionais> {

    private static final AdicionaisDAO INSTANCE = new AdicionaisDAO();

    private AdicionaisDAO() {
        super(Adicionais.class);
    }

    public static AdicionaisDAO getInstance() {
        return INSTANCE;
    }
}
