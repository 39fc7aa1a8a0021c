/*
 * Loads every stored pizza combo and every stored assorted combo, builds one FXML card per combo,
 * fills it through its controller and shows all the cards in a scrollable flow pane in one window.
 */
package example;

import DAO.CombosDAO.ComboDiversos01DAO;
import DAO.CombosDAO.ComboPizza01DAO;

import controller.combos.ComboDiverso01FXMLController;
import controller.combos.ComboPizzas01Controller;

import javafx.application.Platform;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.FlowPane;
import javafx.stage.Stage;

import model.combos.ComboDiversos01;
import model.combos.ComboPizza01;

/**
 * Example: one card per combo in the database (after an import), all in one window.
 */
public class CombosExemplo {

    public static void main(String[] args) {
        // Platform.startup starts the JavaFX toolkit and runs this block on its thread, so the
        // cards and the stage are made there.
        Platform.startup(() -> {
            try {
                FlowPane cartoes = new FlowPane(10, 10);
                for (ComboPizza01 combo : ComboPizza01DAO.getInstance().listar()) {
                    FXMLLoader loader = new FXMLLoader(ComboPizzas01Controller.class.getResource("ComboPizzas01.fxml"));
                    cartoes.getChildren().add(loader.load());
                    loader.<ComboPizzas01Controller>getController().setData(combo);
                }
                for (ComboDiversos01 combo : ComboDiversos01DAO.getInstance().listar()) {
                    FXMLLoader loader = new FXMLLoader(ComboDiverso01FXMLController.class.getResource("ComboDiverso01.fxml"));
                    cartoes.getChildren().add(loader.load());
                    loader.<ComboDiverso01FXMLController>getController().setData(combo);
                }
                Stage stage = new Stage();
                stage.setTitle("Combos");
                // The window is 620 by 400, and the scroll pane lets the cards take more room than
                // that.
                stage.setScene(new Scene(new ScrollPane(cartoes), 620, 400));
                stage.show();
            } catch (Exception e) {
                e.printStackTrace();
                Platform.exit();
            }
        });
    }
}
