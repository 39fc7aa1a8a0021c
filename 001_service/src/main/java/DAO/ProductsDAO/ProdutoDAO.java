/*
 * Gives the one shared data access object for Produto, and looks a product up by its code.
 */
package DAO.ProductsDAO;

import DAO.GenericDAO;

import model.products.Produto;

public class ProdutoDAO extends GenericDAO<Produto> {

    private static final ProdutoDAO INSTANCE = new ProdutoDAO();

    private ProdutoDAO() {
        super(Produto.class);
    }

    public static ProdutoDAO getInstance() {
        return INSTANCE;
    }

    /**
     * The code alone is the whole id of Produto, so it is passed straight to buscar.
     */
    public Produto getByCodigo(String codigo) {
        return buscar(codigo);
    }
}
