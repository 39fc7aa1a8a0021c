/*
 * Gives the one shared data access object for FormaPagamento rows, inheriting listing, merging and
 * removal from GenericDAO.
 */
package DAO.ParameterDAO;

import DAO.GenericDAO;

import model.parameter.FormaPagamento;

public class FormaPagamentoDAO extends GenericDAO<FormaPagamento> {

    private static final FormaPagamentoDAO INSTANCE = new FormaPagamentoDAO();

    private FormaPagamentoDAO() {
        super(FormaPagamento.class);
    }

    public static FormaPagamentoDAO getInstance() {
        return INSTANCE;
    }
}
