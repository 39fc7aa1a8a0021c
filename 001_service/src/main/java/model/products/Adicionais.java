package model.products;

import jakarta.persistence.Entity;

import model.CodigoDescricao;

@Entity
public class Adicionais extends CodigoDescricao {

    public Adicionais() {
    }

    public Adicionais(String linha) {
        super(linha);
    }
}
