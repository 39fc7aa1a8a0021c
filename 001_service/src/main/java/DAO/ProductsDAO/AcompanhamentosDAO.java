/*
 * Gives the one shared data access object for Acompanhamentos and adds a lookup by the entity's
 * three-part key.
 */
package DAO.ProductsDAO;

import DAO.GenericDAO;

import model.products.Acompanhamentos;

public class AcompanhamentosDAO extends GenericDAO<Acompanhamentos> {

    private static final AcompanhamentosDAO INSTANCE = new AcompanhamentosDAO();

    private AcompanhamentosDAO() {
        super(Acompanhamentos.class);
    }

    public static AcompanhamentosDAO getInstance() {
        return INSTANCE;
    }

    /**
     * The accompaniment with this code in this group and subgroup, or null.
     */
    public Acompanhamentos getAcompanhamentoIdGrupoSub(String codigo, String grupo, String subgrupo) {
        // The key needs all three parts, since together they form the id; it joins this thread's
        // open transaction if there is one.
        return buscar(new Acompanhamentos.Chave(codigo, grupo, subgrupo));
    }
}
