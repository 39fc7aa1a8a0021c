/*
 * Gives the one shared data access object for ComboPizza01, with listing, merging and removal
 * inherited from GenericDAO.
 */
package DAO.CombosDAO;

import DAO.GenericDAO;

import model.combos.ComboPizza01;

public class ComboPizza01DAO extends GenericDAO<ComboPizza01> {

    private static final ComboPizza01DAO INSTANCE = new ComboPizza01DAO();

    private ComboPizza01DAO() {
        super(ComboPizza01.class);
    }

    public static ComboPizza01DAO getInstance() {
        return INSTANCE;
    }
}
