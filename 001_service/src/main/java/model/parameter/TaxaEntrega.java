/*
 * Entity whose code and description come from the first two fields of an import line.
 */
package model.parameter;

import jakarta.persistence.Entity;

import model.CodigoDescricao;

@Entity
public class TaxaEntrega extends CodigoDescricao {

    public TaxaEntrega() {
    }

    public TaxaEntrega(String linha) {
        super(linha);
    }
}
