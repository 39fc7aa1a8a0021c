/*
 * Runs a full data import behind a modal progress dialog. A background Task deletes and reloads
 * each table through its DAO singleton and text-file loader, then links side items to products,
 * all inside one DAO transaction. handleConfirmar calls importaTudo, which starts the Task on a
 * new thread and waits for the dialog to close. The Task's Boolean result then decides whether the
 * success alert is shown and the window is closed. Each importa* step reads the current rows,
 * removes the non-null ones and then calls the matching loader.
 */
package login;

import DAO.CombosDAO.ComboDiversos01DAO;
import DAO.CombosDAO.ComboPizza01DAO;
import DAO.GenericDAO;
import DAO.ParameterDAO.FavoritosDAO;
import DAO.ParameterDAO.FormaPagamentoDAO;
import DAO.ParameterDAO.MesasDAO2;
import DAO.ParameterDAO.TaxaEntregaDAO;
import DAO.ParameterDAO.TeclaDAO;
import DAO.ParameterDAO.UsuariosDAO;
import DAO.PizzasDAO.PizzaBordaDAO;
import DAO.PizzasDAO.PizzaTamanhosDAO;
import DAO.ProductsDAO.AcompanhamentosDAO;
import DAO.ProductsDAO.AdicionaisDAO;
import DAO.ProductsDAO.GrupoDAO;
import DAO.ProductsDAO.ProdutoDAO;
import DAO.ProductsDAO.SubGrupoDAO;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javafx.application.Platform;
import javafx.concurrent.Task;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import model.combos.ComboDiversos01;
import model.combos.ComboPizza01;
import model.parameter.Favoritos;
import model.parameter.FormaPagamento;
import model.parameter.Mesa;
import model.parameter.TaxaEntrega;
import model.parameter.Tecla;
import model.parameter.Usuarios;
import model.pizzas.PizzaBorda;
import model.pizzas.PizzaTamanho;
import model.products.Acompanhamentos;
import model.products.Adicionais;
import model.products.Grupo;
import model.products.Produto;
import model.products.SubGrupo;

import org.controlsfx.dialog.ProgressDialog;

import service.txtFiles.AssociarAcompanhamentosProduto;
import service.txtFiles.RecebeAcompanhamentos;
import service.txtFiles.RecebeAdicionais;
import service.txtFiles.RecebeComboDiversos01;
import service.txtFiles.RecebeComboPizza01;
import service.txtFiles.RecebeFavoritos;
import service.txtFiles.RecebeFormaPagamento;
import service.txtFiles.RecebeGrupos;
import service.txtFiles.RecebeMesa;
import service.txtFiles.RecebePizzaBordas;
import service.txtFiles.RecebePizzaTamanhos;
import service.txtFiles.RecebeProdutos;
import service.txtFiles.RecebeSubGrupos;
import service.txtFiles.RecebeTaxaEntrega;
import service.txtFiles.RecebeTecla;
import service.txtFiles.RecebeUsuarios;

import util.AlertMaker;

public class TelaDeImportacaoController implements Initializable {

    @FXML
    private AnchorPane rootPane;
    @FXML
    private Button btnFechar;
    /**
     * Raw Task whose value is the Boolean returned by call. importaTudo replaces it on each run
     * and reads its value after the dialog closes.
     */
    Task copyWorker;
    @FXML
    Button btnConfirmar;

    /**
     * Nothing is prepared here; the import starts only from handleConfirmar.
     */
    @Override
    public void initialize(URL location, ResourceBundle resources) {



    }

    /**
     * Blocks until the progress dialog closes. When the worker succeeded, shows the completion alert
     * and closes this window; when a step failed, the worker's error alert is shown and the window
     * stays open.
     */
    public void importaTudo() {
        //iniciar progress
        copyWorker = createWorker();
        // The ControlsFX dialog follows the worker's progress and message and closes itself once
        // the worker is done, which is what ends showAndWait below.
        ProgressDialog dialog = new ProgressDialog(copyWorker);
        dialog.setContentText("Importando...");
        dialog.setTitle("Importação de Arquivos");
        dialog.setHeaderText("Aguarde");
        dialog.initStyle(StageStyle.UNDECORATED); //aplicar css no modal
        // The stylesheet is looked up next to this class. If modalImportStyle.css is absent,
        // getResource returns null and toExternalForm throws before any import starts.
        dialog.getDialogPane().getStylesheets().add(getClass().getResource("modalImportStyle.css").toExternalForm());
        // The worker runs off the FX thread, so the dialog stays responsive and can show its
        // updates while showAndWait blocks this method.
        new Thread(copyWorker).start();
        dialog.showAndWait();
        //fechar progress
        if (!Boolean.TRUE.equals(copyWorker.getValue())) {
            // A null value also counts as failure; getValue gives null when the Task was cancelled
            // or ended by an exception thrown outside its catch, such as a failing rollback.
            return;
        }
        AlertMaker.showSimpleAlert("Importações Concluidas","Reinicie os Dispositivos Móveis para validar as alterações");

        handleFechar();
    }

    //progress bar
    public Task createWorker(){
        // call runs on the thread started by importaTudo, so any UI work inside it has to go
        // through Platform.runLater.
        return new Task(){
            @Override
            protected Object call() throws Exception {

                // A negative total marks the progress as indeterminate, so the dialog shows a
                // moving bar instead of a fraction.
                updateProgress(1, -1);
                // Every step runs in one transaction. A failed step prints its error and passes it
                // on to this catch, which stops the import and rolls every table back.
                try {
                    GenericDAO.iniciaTransacao();
                    // Each message is posted after its step returns, so the dialog names the step
                    // just finished. The two combo steps post no message.
                    importaProdutos();
                    updateMessage("Produtos...");
                    importaAdicionais();
                    updateMessage("Adicionais...");
                    importaComboPizza01();
                    importaComboDiversos01();
                    importaTaxaEntrega();
                    updateMessage("Taxas de Entrega...");
                    importaAcompanhamentos();
                    updateMessage("Acompanhamentos...");
                    importaSubGrupos();
                    updateMessage("SubGrupos...");
                    importaGrupos();
                    updateMessage("Grupos...");
                    importaFavoritos();
                    updateMessage("Favoritos...");

                    importaFormaPagamento();
                    updateMessage("Formas de Pagamento...");
                    importaMesas();
                    updateMessage("Mesas...");

                    importaPizzasTamanhos();
                    updateMessage("Tamanhos de Pizza...");
                    importaBordas();
                    updateMessage("Bordas de Pizza...");
                    importaUsuarios();
                    updateMessage("Usuarios...");
                    importaTeclas();
                    updateMessage("Teclas de Atalho...");

                    // This runs last, after the products and side-item tables have both been
                    // reloaded inside this transaction.
                    associaAcompanhamentosProdutos();
                    updateMessage("Associando Acompanhamentos...");
                    // The commit is reached only when every step returned normally.
                    GenericDAO.encerraTransacao(true);

                }catch (Exception ex){
                    GenericDAO.encerraTransacao(false);
                    // The alert is built on the FX thread, because this code runs on the worker
                    // thread.
                    Platform.runLater(() -> AlertMaker.showSimpleAlert("Erro","Verifique os Valores e Execute a geração de arquivos novamente"));
                    // The exception is not rethrown, so the Task ends as succeeded with the value
                    // false rather than as failed.
                    return false;
                }
                return true;
            }

        };
    }
    /**
     * Removes every row returned by listar, skipping null entries, then loads the new data. If
     * listing, a removal or the loader throws, the error is printed and passed on to the worker.
     */
    private void importaProdutos() throws IOException {
        System.out.println("inicio importaProduto");
        try {
            // The list is read once before any removal, and rows are then removed one at a time
            // through the same DAO. An empty list goes straight to the loader.
            List<Produto> lT = ProdutoDAO.getInstance().listar();
            for(Produto pb: lT){
                if(pb != null){
                    ProdutoDAO.getInstance().remover(pb);
                }
            }
            RecebeProdutos.carregaProduto();
        }catch (Exception e){
            e.printStackTrace();
            // Rethrowing e unchanged keeps IOException as the only checked type, which is what the
            // throws clause allows.
            throw e;
        }
        System.out.println("FIM importaProduto");
    }
    /**
     * Pizza combos follow the same delete-then-load pattern and run right after the add-ons.
     */
    private void importaComboPizza01() throws IOException {
        System.out.println("inicio importaComboPizza01");
        try {
            List<ComboPizza01> lT = ComboPizza01DAO.getInstance().listar();
            for(ComboPizza01 pb: lT){
                if(pb != null){
                    ComboPizza01DAO.getInstance().remover(pb);
                }
            }
            RecebeComboPizza01.carregaComboPizza01();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
        System.out.println("FIM importaComboPizza01");
    }
    /**
     * Unlike the product and pizza-combo steps, this one prints no start or end trace.
     */
    private void importaComboDiversos01() throws IOException {
        try {
            List<ComboDiversos01> lT = ComboDiversos01DAO.getInstance().listar();
            for(ComboDiversos01 pb: lT){
                if(pb != null){
                    ComboDiversos01DAO.getInstance().remover(pb);
                }
            }
            RecebeComboDiversos01.carregaComboDiversos01();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * Payment methods run only after every earlier step in the worker has returned normally.
     */
    private void importaFormaPagamento() throws IOException {
        try {
            List<FormaPagamento> lT = FormaPagamentoDAO.getInstance().listar();
            for(FormaPagamento pb: lT){
                if(pb != null){
                    FormaPagamentoDAO.getInstance().remover(pb);
                }
            }
            RecebeFormaPagamento.carregaFormaPagamento();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * In the worker's order, groups are reloaded after sub-groups.
     */
    private void importaGrupos() throws IOException {
        try {
            List<Grupo> lT = GrupoDAO.getInstance().listar();
            for(Grupo pb: lT){
                if(pb != null){
                    GrupoDAO.getInstance().remover(pb);
                }
            }
            RecebeGrupos.carregaGrupo();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * Favourites are cleared through FavoritosDAO; null entries in the list are skipped.
     */
    private void importaFavoritos() throws IOException {
        try {
            List<Favoritos> lF = FavoritosDAO.getInstance().listar();
            for(Favoritos fv: lF){
                if(fv != null){
                    FavoritosDAO.getInstance().remover(fv);
                }
            }
            RecebeFavoritos.carregaFavoritos();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }
    private void importaSubGrupos() throws IOException {
        try {
            List<SubGrupo> lT = SubGrupoDAO.getInstance().listar();
            for(SubGrupo pb: lT){
                if(pb != null){
                    SubGrupoDAO.getInstance().remover(pb);
                }
            }
            RecebeSubGrupos.carregaSubGrupo();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * Add-ons are the second table reloaded, right after the products.
     */
    private void importaAdicionais() throws IOException {
        try {
            List<Adicionais> lT = AdicionaisDAO.getInstance().listar();
            for(Adicionais pb: lT){
                if(pb != null){
                    AdicionaisDAO.getInstance().remover(pb);
                }
            }
            RecebeAdicionais.carregaAdicionais();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }
    private void importaAcompanhamentos() throws IOException {
        System.out.println("Inicio importaAcompanhamentos");
        try {
            List<Acompanhamentos> lT = AcompanhamentosDAO.getInstance().listar();
            // The whole list and then each item are printed to the console before removal, as
            // tracing.
            System.out.println("L: "+lT);
            for(Acompanhamentos pb: lT){
                if(pb != null){
                    System.out.println(pb);
                    AcompanhamentosDAO.getInstance().remover(pb);
                    System.out.println("removido");
                }
            }
            RecebeAcompanhamentos.carregaAcompanhamentos();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
        System.out.println("Fim importaAcompanhamentos");
    }
    @FXML
    private void importaTaxaEntrega() throws IOException{
        try {
            List<TaxaEntrega> lT = TaxaEntregaDAO.getInstance().listar();
            for(TaxaEntrega pb: lT){
                if(pb != null){
                    TaxaEntregaDAO.getInstance().remover(pb);
                }
            }
           RecebeTaxaEntrega.carregaTaxaEntrega();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * Tables are listed and removed through MesasDAO2 before RecebeMesa loads the new rows.
     */
    private void importaMesas() throws IOException {
        try {
            List<Mesa> lT = MesasDAO2.getInstance().listar();
            for(Mesa pb: lT){
                if(pb != null){
                    MesasDAO2.getInstance().remover(pb);
                }
            }
           RecebeMesa.carregaMesa();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * Shortcut keys are the last table reloaded before the association step.
     */
    private void importaTeclas() throws IOException {
        try {
            List<Tecla> lT = TeclaDAO.getInstance().listar();
            for(Tecla pb: lT){
                if(pb != null){
                    TeclaDAO.getInstance().remover(pb);
                }
            }
            RecebeTecla.carregaTecla();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * Users are reloaded after pizza crusts and before shortcut keys.
     */
    private void importaUsuarios() throws IOException {
        try {
            List<Usuarios> lT = UsuariosDAO.getInstance().listar();
            for(Usuarios pb: lT){
                if(pb != null){
                    UsuariosDAO.getInstance().remover(pb);
                }
            }
            RecebeUsuarios.carregaUsuarios();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * Pizza sizes are reloaded before pizza crusts.
     */
    private void importaPizzasTamanhos() throws IOException {
        try {
            List<PizzaTamanho> lT = PizzaTamanhosDAO.getInstance().listar();
            for(PizzaTamanho pizzaTamanho: lT){
                if(pizzaTamanho != null){
                    PizzaTamanhosDAO.getInstance().remover(pizzaTamanho);
                }
            }
            RecebePizzaTamanhos.carregaPizzaTamanhos();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }
    private void importaBordas() throws IOException {
        try {
            List<PizzaBorda> lT = PizzaBordaDAO.getInstance().listar();
            for(PizzaBorda pb: lT){
                if(pb != null){
                    PizzaBordaDAO.getInstance().remover(pb);
                }
            }
            RecebePizzaBordas.carregaBordas();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }
    /**
     * Exceptions are printed and passed on to the worker's catch.
     */
    private void associaAcompanhamentosProdutos(){
        System.out.println("Inicio associaAcompanhamentosProdutos");
        try {
            AssociarAcompanhamentosProduto.associar();
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
        System.out.println("Fim associaAcompanhamentosProdutos");
    }
    @FXML
    public void handleFechar(){
        // The window is reached through btnFechar's scene, so this works only while the button
        // sits in a scene shown in a Stage.
        Stage stage = (Stage) btnFechar.getScene().getWindow();
        stage.close();
    }

    @FXML
    public void handleConfirmar(){
        // Runs the whole import on click and returns only after the progress dialog has closed.
        importaTudo();
    }
}
