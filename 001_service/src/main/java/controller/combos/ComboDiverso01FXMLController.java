/*
 * Fills one combo card from a ComboDiversos01: the description, the price prefixed with "R$", and
 * one small Cambria label for each product found by its code. setData writes to the injected
 * controls, so it must run after FXML loading.
 */
package controller.combos;

import DAO.ProductsDAO.ProdutoDAO;

import java.util.List;

import javafx.fxml.FXML;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.layout.VBox;
import javafx.scene.text.Font;

import model.combos.ComboDiversos01;
import model.combos.ProdutosComboDiversos01;
import model.products.Produto;

public class ComboDiverso01FXMLController {

    @FXML private Label lblDescricao;
    @FXML private Label lblValor;

    public ComboDiversos01 combo;

    @FXML private VBox lprodCombo;
    @FXML private ImageView image;

    public void setData(ComboDiversos01 combo) {
        this.combo = combo;
        lblDescricao.setText(combo.getDescricaoCombo());
        lblValor.setText("R$"+combo.getValorCombo());
        List<ProdutosComboDiversos01> lp = combo.getListaItensCombo();

        for(ProdutosComboDiversos01 itemC: lp){
            Produto pa = ProdutoDAO.getInstance().getByCodigo(itemC.getCodigo());
            // Codes with no matching product are left out of the list without any notice.
            if(pa != null){
                Label itemAtual = new Label(pa.getDescricao());
                itemAtual.setFont(new Font("Cambria",10));
                lprodCombo.getChildren().add(itemAtual);
            }
            // This is set inside the loop, so the grey rounded background appears only when the
            // combo has at least one item, even if none of the codes resolve.
            lprodCombo.setStyle("-fx-background-color:#d9d9d9;\r\n"
                    + "-fx-background-radius:20;");
        }
    }
}
