/*
 * Fills one pizza-combo card: a title built from the size description, the extra price as "por +
 * R$" plus the value, and one small Cambria label for each product found by its code. setData
 * writes to the injected controls, so it must run after FXML loading.
 */
package controller.combos;

import DAO.ProductsDAO.ProdutoDAO;

import java.util.List;

import javafx.fxml.FXML;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;

import model.combos.ComboPizza01;
import model.combos.ProdutosComboPizza01;
import model.products.Produto;

public class ComboPizzas01Controller {

    @FXML private Label lblDescricao;
    @FXML private Label lblValor;

    public ComboPizza01 combo;

    @FXML private VBox lprodCombo;
    @FXML private ImageView image;



    public void setData(ComboPizza01 combo) {
        this.combo = combo;
        lblDescricao.setText("Combo Pizza "+combo.getDescricaoTamanho());
        lblValor.setText("por + R$"+combo.getValorAdicionar());
        List<ProdutosComboPizza01> lp = combo.getListaItensCombo();

        for(ProdutosComboPizza01 itemC: lp){
            Produto pa = ProdutoDAO.getInstance().getByCodigo(itemC.getCodigo());
            // Codes with no matching product are skipped without notice.
            if(pa != null){
                Label itemAtual = new Label(pa.getDescricao());
                itemAtual.setFont(new Font("Cambria",10));
                lprodCombo.getChildren().add(itemAtual);
            }
            // This is set inside the loop, so the translucent green background appears only when
            // the item list is not empty.
            lprodCombo.setStyle("-fx-background-color:rgba(0,146,70,0.5);\r\n"
                    + "-fx-background-radius:20;");
        }
    }

}
