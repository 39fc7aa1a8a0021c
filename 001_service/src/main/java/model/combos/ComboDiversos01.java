/*
 * Holds a combo parsed from one semicolon-separated import line, with its code as id, a
 * description, a price and the codes of its products. The product codes sit in an eagerly loaded
 * element collection, so they come along with each loaded combo.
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
 * Line: codigo;descricaoCombo;valorCombo;codigoProduto;codigoProduto;...
 */
@Entity
public class ComboDiversos01 {

    @Id
    private String codigo;
    private String descricaoCombo;
    private BigDecimal valorCombo;

    @ElementCollection(fetch = FetchType.EAGER)
    private List<ProdutosComboDiversos01> listaItensCombo = new ArrayList<>(0);

    public ComboDiversos01() {
    }

    public ComboDiversos01(String linha) {
        // Without a limit, split drops trailing empty fields, so "10;Combo;25.90;P1;P2;" gives two
        // products, P1 and P2; fewer than three fields throws ArrayIndexOutOfBoundsException.
        String[] valores = linha.split(";");
        codigo = valores[0];
        descricaoCombo = valores[1];
        valorCombo = new BigDecimal(valores[2]);
        for (int i = 3; i < valores.length; i++) {
            listaItensCombo.add(new ProdutosComboDiversos01(valores[i]));
        }
    }

    public String getDescricaoCombo() {
        return descricaoCombo;
    }

    public BigDecimal getValorCombo() {
        return valorCombo;
    }

    public List<ProdutosComboDiversos01> getListaItensCombo() {
        return listaItensCombo;
    }
}
