/*
 * Gives the one shared data access object for ComboDiversos01, with listing, merging and removal
 * inherited from GenericDAO.
 */
package DAO.CombosDAO;

import DAO.GenericDAO;

import model.combos.ComboDiversos01;

public class ComboDiversos01DAO extends GenericDAO<ComboDiversos01> {

    private static final ComboDiversos01DAO INSTANCE = new ComboDiversos01DAO();

    private ComboDiversos01DAO() {
        super(ComboDiversos01.class);
    }

    public static ComboDiversos01DAO getInstance() {
        return INSTANCE;
    }
}
