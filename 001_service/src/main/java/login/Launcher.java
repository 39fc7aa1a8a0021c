package login;

import javafx.application.Application;

/**
 * Starts the import screen from the classpath, where a main class that extends Application can't be launched.
 */
public class Launcher {

    public static void main(String[] args) {
        Application.launch(Main.class, args);
    }
}
