/*
 * Entity whose code and description come from an import line's first two fields.
 */
package model.parameter;

import jakarta.persistence.Entity;

import model.CodigoDescricao;

@Entity
public class Usuarios extends CodigoDescricao {

    public Usuarios() {
    }

    public Usuarios(String linha) {
        super(linha);
    }
}
