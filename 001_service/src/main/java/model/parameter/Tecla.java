/*
 * Entity whose code and description come from an import line's first two fields.
 */
package model.parameter;

import jakarta.persistence.Entity;

import model.CodigoDescricao;

@Entity
public class Tecla extends CodigoDescricao {

    public Tecla() {
    }

    public Tecla(String linha) {
        super(linha);
    }
}
