package model.combos;

import jakarta.persistence.Embeddable;

/**
 * A product of a combo, by the product's code.
 */
@Embeddable
public class ProdutosComboDiversos01 {

    private String codigo;

    public ProdutosComboDiversos01() {
    }

    public ProdutosComboDiversos01(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }
}
