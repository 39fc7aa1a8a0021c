/*
 * Gives the one shared data access object for Mesa, inheriting listing, merging and removal.
 */
package DAO.ParameterDAO;

import DAO.GenericDAO;

import model.parameter.Mesa;

public class MesasDAO2 extends GenericDAO<Mesa> {

    private static final MesasDAO2 INSTANCE = new MesasDAO2();

    private MesasDAO2() {
        super(Mesa.class);
    }

    public static MesasDAO2 getInstance() {
        return INSTANCE;
    }
}
