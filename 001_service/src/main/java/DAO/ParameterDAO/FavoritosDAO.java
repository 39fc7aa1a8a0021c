/*
 * Gives the one shared data access object for Favoritos, inheriting listing, merging and removal
 * from GenericDAO.
 */
package DAO.ParameterDAO;

import DAO.GenericDAO;

import model.parameter.Favoritos;

public class FavoritosDAO extends GenericDAO<Favoritos> {

    private static final FavoritosDAO INSTANCE = new FavoritosDAO();

    private FavoritosDAO() {
        super(Favoritos.class);
    }

    public static FavoritosDAO getInstance() {
        return INSTANCE;
    }
}
