/*
 * Entity whose code and description come from the first two fields of an import line.
 */
package model.pizzas;

import jakarta.persistence.Entity;

import model.CodigoDescricao;

@Entity
public class PizzaTamanho extends CodigoDescricao {

    public PizzaTamanho() {
    }

    public PizzaTamanho(String linha) {
        super(linha);
    }
}
