/*
 * Holds a pizza combo parsed from one semicolon-separated import line, with its code as id, a size
 * description, an amount to add and the codes of its products. The product codes sit in an eagerly
 * loaded element collection.
 */
package model.combos;

import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Line: codigo;descricaoTamanho;valorAdicionar;codigoProduto;codigoProduto;...
 */
@Entity
public class ComboPizza01 {

    @Id
    private String codigo;
    private String descricaoTamanho;
    private BigDecimal valorAdicionar;

    @ElementCollection(fetch = FetchType.EAGER)
    private List<ProdutosComboPizza01> listaItensCombo = new ArrayList<>(0);

    public ComboPizza01() {
    }

    public ComboPizza01(String linha) {
        String[] valores = linha.split(";");
        codigo = valores[0];
        descricaoTamanho = valores[1];
        // The amount needs a decimal point, so "5.50" parses while "5,50" throws
        // NumberFormatException. Because split drops trailing empty fields, a line ending in ";"
        // adds no empty product.
        valorAdicionar = new BigDecimal(valores[2]);
        for (int i = 3; i < valores.length; i++) {
            listaItensCombo.add(new ProdutosComboPizza01(valores[i]));
        }
    }

    public String getDescricaoTamanho() {
        return descricaoTamanho;
    }

    public BigDecimal getValorAdicionar() {
        return valorAdicionar;
    }

    public List<ProdutosComboPizza01> getListaItensCombo() {
        return listaItensCombo;
    }
}
