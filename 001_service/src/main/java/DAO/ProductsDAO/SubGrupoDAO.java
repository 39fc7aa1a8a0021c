package DAO.ProductsDAO;

import DAO.GenericDAO;

import model.products.SubGrupo;

public class SubGrupoDAO extends GenericDAO<SubGrupo> {

    private static final SubGrupoDAO INSTANCE = new SubGrupoDAO();

    private SubGrupoDAO() {
        super(SubGrupo.class);
    }

    public static SubGrupoDAO getInstance() {
        return INSTANCE;
    }
}
