/*
 * Opens the import window, loading TelaDeImportacao.fxml from this class's package as the scene
 * root, then titling and showing the stage.
 */
package login;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class Main extends Application {

    @Override
    public void start(Stage stage) throws Exception {
        stage.setScene(new Scene(FXMLLoader.load(getClass().getResource("TelaDeImportacao.fxml"))));
        stage.setTitle("Importação de Arquivos");
        stage.show();
    }
}
