/*
 * Maps a product parsed from a semicolon-separated line, keeping its group and subgroup as plain
 * text and its accompaniments in an eagerly loaded many-to-many link.
 */
package model.products;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToMany;

import java.util.ArrayList;
import java.util.List;

import model.CodigoDescricao;

/**
 * Line: codigo;descricao;grupo;subgrupo
 */
@Entity
public class Produto extends CodigoDescricao {

    private String grupo;
    private String subgrupo;

    @ManyToMany(fetch = FetchType.EAGER)
    private List<Acompanhamentos> acompanhamentos = new ArrayList<>(0);

    public Produto() {
    }

    public Produto(String linha) {
        super(linha);
        // The code and description come from super, and the limit of -1 keeps a trailing empty
        // subgroup field.
        String[] valores = linha.split(SEPARADOR, -1);
        grupo = valores[2];
        subgrupo = valores[3];
    }

    public String getGrupo() {
        return grupo;
    }

    public String getSubgrupo() {
        return subgrupo;
    }

    /**
     * The given list is stored as it is, so later caller changes to it reach this product.
     */
    public void setAcompanhamentos(List<Acompanhamentos> acompanhamentos) {
        this.acompanhamentos = acompanhamentos;
    }
}
