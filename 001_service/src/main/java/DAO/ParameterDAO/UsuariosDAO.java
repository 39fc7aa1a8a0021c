/*
 * Gives the one shared data access object for Usuarios, inheriting listing, merging and removal
 * from GenericDAO.
 */
package DAO.ParameterDAO;

import DAO.GenericDAO;

import model.parameter.Usuarios;

public class UsuariosDAO extends GenericDAO<Usuarios> {

    private static final UsuariosDAO INSTANCE = new UsuariosDAO();

    private UsuariosDAO() {
        super(Usuarios.class);
    }

    public static UsuariosDAO getInstance() {
        return INSTANCE;
    }
}
