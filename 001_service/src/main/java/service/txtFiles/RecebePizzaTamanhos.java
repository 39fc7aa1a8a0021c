package service.txtFiles;

import DAO.PizzasDAO.PizzaTamanhosDAO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Alert;

import model.pizzas.PizzaTamanho;

import service.Parametros;

/**
 * Imports pizza sizes from pizzatamanhos.txt and merges each one into the database.
 */
public class RecebePizzaTamanhos {
    
    //Separador que será utilizado para quebrar os campos do txt
    
    public static final String SEPARADOR = ";";
    
    /**
     * Evaluated once when the class loads.
     */
    public static final String ARQUIVO = Parametros.path_imports() + "pizzatamanhos.txt"; //Caminho do Arquivo TXT no HD

    public static void importaTxtSalvaBanco() {
        
        pegaData();
        
    }
    
    // Carrega o TXT e depois salva no banco
    
    public static List<PizzaTamanho> carregaPizzaTamanhos() throws IOException
    {
        List<PizzaTamanho> list = new ArrayList<>(0);
        try (BufferedReader lerArq = new BufferedReader(new InputStreamReader(new FileInputStream(ARQUIVO),"ISO-8859-1"))) {
            
            // Lê ja a primeira linha para pular o cabecalho
            String linha = lerArq.readLine();
            
            // The header was read above. The loop's own read returns null at end of file, which is
            // skipped before the condition stops.
            while (linha != null) {
                
                linha = lerArq.readLine();

                if(linha == null || "".equals(linha)) {
                    continue;
                }
                // A line the PizzaTamanho constructor rejects with an exception ends reading, and
                // no size is merged.
                PizzaTamanho tamanho = new PizzaTamanho(linha);                
                list.add(tamanho);
                
            }
        } catch (Exception e){
            abrirAlert(ARQUIVO,"Erro de Leitura");
            e.printStackTrace();
            throw e;
            }

        // Runs only when the whole file was read.
        for (PizzaTamanho tamanho : list) {
            PizzaTamanhosDAO.getInstance().merge(tamanho);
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
     * A missing file makes lastModified return 0, so the epoch date is formatted rather than null.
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
