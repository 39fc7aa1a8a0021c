package model.products;

import jakarta.persistence.Entity;

import model.CodigoDescricao;

@Entity
public class SubGrupo extends CodigoDescricao {

    public SubGrupo() {
    }

    public SubGrupo(String linha) {
        super(linha);
    }
}
