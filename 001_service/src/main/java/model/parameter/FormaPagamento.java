/*
 * Entity whose code and description come from the first two fields of an import line.
 */
package model.parameter;

import jakarta.persistence.Entity;

import model.CodigoDescricao;

@Entity
public class FormaPagamento extends CodigoDescricao {

    public FormaPagamento() {
    }

    public FormaPagamento(String linha) {
        super(linha);
    }
}
