package service.txtFiles;

import DAO.ParameterDAO.FormaPagamentoDAO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Alert;

import model.parameter.FormaPagamento;

import service.Parametros;

/**
 * Imports payment methods from pagamentos.txt and merges each one into the database.
 */
public class RecebeFormaPagamento {
    
    //Separador que será utilizado para quebrar os campos do txt
    
    public static final String SEPARADOR = ";";
    
    /**
     * Evaluated once when the class loads.
     */
    public static final String ARQUIVO = Parametros.path_imports() + "pagamentos.txt"; //Caminho do Arquivo TXT no HD

    public static void importaTxtSalvaBanco() {
        
        pegaData();
        
    }
    
    // Carrega o TXT e depois salva no banco
    
    public static List<FormaPagamento> carregaFormaPagamento() throws IOException
    {
        List<FormaPagamento> list = new ArrayList<>(0);
        try (BufferedReader lerArq = new BufferedReader(new InputStreamReader(new FileInputStream(ARQUIVO),"ISO-8859-1"))) {
            
            // Lê ja a primeira linha para pular o cabecalho
            String linha = lerArq.readLine();
            
            // The header was consumed above. The loop reads at its top, and the null at end of
            // file is skipped and then ends it.
            while (linha != null) {
                
                linha = lerArq.readLine();

                if(linha == null || "".equals(linha)) {
                    continue;
                }
                // If the FormaPagamento constructor throws, reading stops and no method is merged.
                FormaPagamento formaPagamento = new FormaPagamento(linha);                
                list.add(formaPagamento);

            }
        } catch (Exception e){
            abrirAlert(ARQUIVO,"Erro de Leitura");
            e.printStackTrace();
            throw e;
            }

        // Runs only when the whole file was read.
        for (FormaPagamento formaPagamento : list) {
            FormaPagamentoDAO.getInstance().merge(formaPagamento);
        }
       return list;
    }
    
    public static void abrirAlert(String message, String cabecalho) {
            Alert alert = new Alert(Alert.AlertType.ERROR); 
            alert.setTitle("HotSpot"); 
            alert.setHeaderText(cabecalho); 
            alert.setContentText(message); 
            alert.show(); 
    }
    
    /**
     * Formats the file's last-modified time with the default locale. A missing file gives 0, the
     * epoch, not null.
     */
    public static String pegaData()
    {
        try {
            File f1=new File(ARQUIVO);
            DateFormat df = DateFormat.getDateTimeInstance();
            return df.format(f1.lastModified());
        }
        catch (Exception e)
        {
            return null;
        }
    }
    
}
