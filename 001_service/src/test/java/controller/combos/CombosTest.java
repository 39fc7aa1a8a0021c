/*
 * Checks that both combo card controllers fill a card loaded from its FXML. A product is stored
 * first, then each card is built and filled on the JavaFX thread and read back as its two label
 * texts and its product lines.
 */
package controller.combos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testes.Apoio.noFx;

import DAO.ProductsDAO.ProdutoDAO;

import java.util.List;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.control.Label;

import model.combos.ComboDiversos01;
import model.combos.ComboPizza01;
import model.products.Produto;

import org.junit.jupiter.api.Test;

import testes.Apoio;

class CombosTest {

    /** The two labels' texts and the product lines of the card. */
    static List<Object> cartao(Parent card) {
        // Every child of lprodCombo is cast to Label, so that box must hold only labels; the
        // three-item result is compared whole.
        return List.of(((Label) card.lookup("#lblDescricao")).getText(), ((Label) card.lookup("#lblValor")).getText(),
                ((Parent) card.lookup("#lprodCombo")).getChildrenUnmodifiable().stream().map(l -> ((Label) l).getText()).toList());
    }

    @Test
    void setDataFillsTheLabelsAndOneLinePerKnownProduct() throws Exception {
        Apoio.iniciaFx();
        // Only product 71 is stored, and each combo lists 71 and 72, so the single expected line
        // shows that only a known product gives a line.
        ProdutoDAO.getInstance().merge(new Produto("71;Pizza Portuguesa;1;1"));

        List<Object> pizza = noFx(() -> {
            FXMLLoader loader = new FXMLLoader(ComboPizzas01Controller.class.getResource("ComboPizzas01.fxml"));
            Parent card = loader.load();
            loader.<ComboPizzas01Controller>getController().setData(new ComboPizza01("1;Grande;10.50;71;72"));
            return cartao(card);
        });
        // The pizza card adds Combo Pizza before the description and por + before the price, while
        // the assorted card shows them as given.
        assertEquals(List.of("Combo Pizza Grande", "por + R$10.50", List.of("Pizza Portuguesa")), pizza);

        List<Object> diversos = noFx(() -> {
            FXMLLoader loader = new FXMLLoader(ComboDiverso01FXMLController.class.getResource("ComboDiverso01.fxml"));
            Parent card = loader.load();
            loader.<ComboDiverso01FXMLController>getController().setData(new ComboDiversos01("1;Combo Familia;59.90;72;71"));
            return cartao(card);
        });
        assertEquals(List.of("Combo Familia", "R$59.90", List.of("Pizza Portuguesa")), diversos);
    }
}
