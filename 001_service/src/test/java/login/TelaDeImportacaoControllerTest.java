/*
 * Runs the import screen's worker and its Confirmar button over the files in the imports folder,
 * then reads the tables back. Each test writes every file, imports, and writes again, so the
 * second import must either replace the first one's rows or, when a file is bad or missing, fail
 * and leave them intact. Alerts are found by polling the open windows on the JavaFX thread.
 */
package login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testes.Apoio.consulta;
import static testes.Apoio.escreve;
import static testes.Apoio.noFx;

import DAO.ProductsDAO.GrupoDAO;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javafx.application.Platform;
import javafx.concurrent.Task;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.stage.Stage;
import javafx.stage.Window;

import model.products.Grupo;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import service.Parametros;

import testes.Apoio;

class TelaDeImportacaoControllerTest {

    static final String[] TABELAS = {"adicionais.txt", "grupos.txt", "subgrupos.txt", "favoritos.txt",
        "pagamentos.txt", "mesas.txt", "taxasentrega.txt", "teclas.txt", "usuarios.txt",
        "pizzatamanhos.txt", "bordas.txt"};

    @BeforeAll
    static void fx() {
        Apoio.iniciaFx();
    }

    /** Every import file with two rows (codes 1 and 2), or three where antigos is set (code 3). */
    static void escreveArquivos(boolean antigos) throws Exception {
        // antigos adds a code 3 row to each file, so a later import without it shows that old rows
        // are dropped, not kept.
        String extra = antigos ? "3;Antigo" : "";
        for (String tabela : TABELAS) {
            escreve(tabela, "1;Um", "2;Dois", extra);
        }
        escreve("produtos.txt", "1;Pizza Calabresa;1;1", "2;Refrigerante;2;1", antigos ? "3;Antigo;1;1" : "");
        // Accompaniment code 1 appears in groups 1 and 2, which is why confereTabelas expects
        // three rows but only the distinct codes 1 and 2.
        escreve("acompanhamentos.txt", "1;Catupiry;1;1", "1;Gelo;2;1", antigos ? "2;Antigo;1;1" : "2;Limao;2;1");
        // Product 1 (group 1) lists accompaniment 1 and product 2 (group 2) lists 1 and 2; each
        // link pairs the code with the product's group, giving 1;1;1, 2;1;2 and 2;2;2.
        escreve("acomprodutos.txt", "1;1", "2;1;2");
        escreve("combos.txt", "1;Combo Familia;59.90;1;2", "2;Combo Casal;39.90;2", antigos ? "3;Antigo;1;1" : "");
        escreve("combospizza.txt", "1;Grande;10.50;1", "2;Broto;5.00;1", antigos ? "3;Antigo;1;1" : "");
    }

    static Object importa() throws Exception {
        // run executes the worker on the calling thread, so get returns at once: true when the
        // import worked and false when it failed.
        Task<?> worker = new TelaDeImportacaoController().createWorker();
        worker.run();
        return worker.get();
    }

    static void confereTabelas() throws Exception {
        for (String tabela : List.of("Produto", "Acompanhamentos", "ComboDiversos01", "ComboPizza01", "Adicionais",
                "Grupo", "SubGrupo", "Favoritos", "FormaPagamento", "Mesa", "TaxaEntrega", "Tecla", "Usuarios",
                "PizzaTamanho", "PizzaBorda")) {
            assertEquals(List.of("1", "2"), consulta("select distinct codigo from " + tabela + " order by codigo"), tabela);
        }
        assertEquals(3, consulta("select codigo from Acompanhamentos").size());
        assertEquals(List.of("1;1;1", "2;1;2", "2;2;2"), consulta("select concat_ws(';', Produto_codigo,"
                + " acompanhamentos_codigo, acompanhamentos_grupo) from Produto_Acompanhamentos order by 1"));
    }

    @Test
    void workerReplacesEveryTableWithItsFileAndLinksAccompaniments() throws Exception {
        escreveArquivos(true);
        assertEquals(true, importa());
        escreveArquivos(false);
        assertEquals(true, importa());
        confereTabelas();
    }

    @Test
    void aBadLineFailsTheWorkerAndLeavesEveryTableAsItWas() throws Exception {
        escreveArquivos(false);
        assertEquals(true, importa());
        escreveArquivos(true);
        // The second line has only two fields; this bad line must fail the whole import.
        escreve("produtos.txt", "1;Pizza Calabresa;1;1", "3;Suco");

        assertEquals(false, importa());
        fecha(alerta("Verifique"));
        confereTabelas();
    }

    /** Waits for the alert whose text starts with inicio. */
    static DialogPane alerta(String inicio) throws Exception {
        DialogPane alerta = null;
        // Up to 600 tries 100 ms apart, about a minute; null is returned if no matching dialog
        // shows up.
        for (int i = 0; i < 600 && alerta == null; i++) {
            Thread.sleep(100);
            alerta = noFx(() -> Window.getWindows().stream()
                    .filter(w -> w.getScene().getRoot() instanceof DialogPane d
                            && d.getContentText().startsWith(inicio))
                    .map(w -> (DialogPane) w.getScene().getRoot()).findFirst().orElse(null));
        }
        return alerta;
    }

    static void fecha(DialogPane alerta) throws Exception {
        noFx(() -> {
            ((Button) alerta.lookupButton(ButtonType.OK)).fire();
            return null;
        });
    }

    /** Opens the screen and presses Confirmar. */
    static Stage confirma() throws Exception {
        Stage tela = noFx(() -> {
            Stage stage = new Stage();
            new Main().start(stage);
            return stage;
        });
        // The click is only queued, not awaited through noFx, so the test can go on to wait for
        // the alert it raises.
        Platform.runLater(() -> ((Button) tela.getScene().lookup("#btnConfirmar")).fire());
        return tela;
    }

    @Test
    void confirmarImportsAndTheWindowClosesAfterTheAlert() throws Exception {
        escreveArquivos(false);
        // Group 9 is not in grupos.txt, so the import must remove it for confereTabelas to find
        // only codes 1 and 2.
        GrupoDAO.getInstance().merge(new Grupo("9;Velho"));
        Stage tela = confirma();
        DialogPane alerta = alerta("Reinicie");
        // The screen stays open until the success alert is closed.
        assertEquals(true, noFx(() -> tela.isShowing()));
        fecha(alerta);
        assertEquals(false, noFx(() -> tela.isShowing()));
        confereTabelas();
    }

    @Test
    void confirmarWithAMissingFileShowsTheErrorKeepsTheWindowAndEveryTable() throws Exception {
        escreveArquivos(false);
        assertEquals(true, importa());
        escreveArquivos(true);
        Files.delete(Path.of(Parametros.path_imports(), "mesas.txt"));
        Stage tela = confirma();
        fecha(alerta("Verifique"));
        assertEquals(true, noFx(() -> tela.isShowing()));
        noFx(() -> {
            tela.close();
            return null;
        });
        confereTabelas();
    }
}
