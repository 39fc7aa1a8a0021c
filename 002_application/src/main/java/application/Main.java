/*
 * Starts a JavaFX application with one window titled QR Code, whose content is loaded from
 * qrview.fxml beside this class.
 */
package application;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class Main extends Application {

	@Override
	public void start(Stage stage) throws Exception {
		stage.setScene(new Scene(FXMLLoader.load(getClass().getResource("qrview.fxml"))));
		stage.setTitle("QR Code");
		stage.show();
	}

	public static void main(String[] args) {
		launch(args);
	}
}
