/*
 * Gives the one shared data access object for PizzaTamanho rows, inheriting listing, merging and
 * removal from GenericDAO.
 */
package DAO.PizzasDAO;

import DAO.GenericDAO;

import model.pizzas.PizzaTamanho;

public class PizzaTamanhosDAO extends GenericDAO<PizzaTamanho> {

    private static final PizzaTamanhosDAO INSTANCE = new PizzaTamanhosDAO();

    private PizzaTamanhosDAO() {
        super(PizzaTamanho.class);
    }

    public static PizzaTamanhosDAO getInstance() {
        return INSTANCE;
    }
}
