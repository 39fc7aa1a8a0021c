/*
 * Gives the one shared data access object for PizzaBorda, inheriting listing, merging and removal
 * from GenericDAO.
 */
package DAO.PizzasDAO;

import DAO.GenericDAO;

import model.pizzas.PizzaBorda;

public class PizzaBordaDAO extends GenericDAO<PizzaBorda> {

    private static final PizzaBordaDAO INSTANCE = new PizzaBordaDAO();

    private PizzaBordaDAO() {
        super(PizzaBorda.class);
    }

    public static PizzaBordaDAO getInstance() {
        return INSTANCE;
    }
}
