package testes;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

import service.Parametros;

/**
 * Test helpers: the JavaFX toolkit, import files in the imports folder, and the database read back.
 */
public class Apoio {

    private static boolean fxIniciado;

    public static synchronized void iniciaFx() {
        if (!fxIniciado) {
            Platform.startup(() -> { });
            Platform.setImplicitExit(false);
            fxIniciado = true;
        }
    }

    /** Runs the call on the JavaFX thread and waits for its result. */
    public static <T> T noFx(Callable<T> chamada) throws Exception {
        CompletableFuture<T> resultado = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                resultado.complete(chamada.call());
            } catch (Throwable e) {
                resultado.completeExceptionally(e);
            }
        });
        return resultado.get(60, TimeUnit.SECONDS);
    }

    /** Writes a header and the lines to the file in the imports folder. */
    public static Path escreve(String arquivo, String... linhas) throws Exception {
        Path pasta = Path.of(Parametros.path_imports());
        Files.createDirectories(pasta);
        List<String> conteudo = new ArrayList<>(List.of("cabecalho"));
        conteudo.addAll(List.of(linhas));
        return Files.write(pasta.resolve(arquivo), conteudo, StandardCharsets.ISO_8859_1);
    }

    /** The first column of each row of the query, over the database file itself. */
    public static List<String> consulta(String sql) throws Exception {
        List<String> linhas = new ArrayList<>();
        try (Connection c = DriverManager.getConnection(System.getProperty("almconnect.db"));
                ResultSet rs = c.createStatement().executeQuery(sql)) {
            while (rs.next()) {
                linhas.add(rs.getString(1));
            }
        }
        return linhas;
    }
}
