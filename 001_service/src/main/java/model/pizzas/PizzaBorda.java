/*
 * Entity whose code and description come from an import line's first two fields.
 */
package model.pizzas;

import jakarta.persistence.Entity;

import model.CodigoDescricao;

@Entity
public class PizzaBorda extends CodigoDescricao {

    public PizzaBorda() {
    }

    public PizzaBorda(String linha) {
        super(linha);
    }
}
