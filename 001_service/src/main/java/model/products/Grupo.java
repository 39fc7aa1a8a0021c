package model.products;

import jakarta.persistence.Entity;

import model.CodigoDescricao;

@Entity
public class Grupo extends CodigoDescricao {

    public Grupo() {
    }

    public Grupo(String linha) {
        super(linha);
    }
}
