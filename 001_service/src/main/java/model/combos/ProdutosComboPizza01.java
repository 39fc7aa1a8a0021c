package model.combos;

import jakarta.persistence.Embeddable;

/**
 * A product of a combo, by the product's code.
 */
@Embeddable
public class ProdutosComboPizza01 {

    private String codigo;

    public ProdutosComboPizza01() {
    }

    public ProdutosComboPizza01(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }
}
