package service.txtFiles;

import DAO.ProductsDAO.GrupoDAO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Alert;

import model.products.Grupo;

import service.Parametros;

/**
 * Imports product groups from grupos.txt and merges each one into the database.
 */
public class RecebeGrupos {

    //Separador que será utilizado para quebrar os campos do txt
    
    public static final String SEPARADOR = ";";
    
    /**
     * Resolved once at class load.
     */
    public static final String ARQUIVO = Parametros.path_imports() + "grupos.txt"; //Caminho do Arquivo TXT no HD

    public static void importaTxtSalvaBanco() {
        
        pegaData();
        
    }
    
    // Carrega o TXT e depois salva no banco
    
    public static List<Grupo> carregaGrupo() throws IOException
    {
        List<Grupo> list = new ArrayList<>(0);
        try (BufferedReader lerArq = new BufferedReader(new InputStreamReader(new FileInputStream(ARQUIVO),"ISO-8859-1"))) {
            
            // Lê ja a primeira linha para pular o cabecalho
            String linha = lerArq.readLine();
            
            // The header is already read. End of file yields null, which the continue skips before
            // the loop condition stops.
            while (linha != null) {
                
                linha = lerArq.readLine();

                if(linha == null || "".equals(linha)) {
                    continue;
                }
                // A line the Grupo constructor rejects with an exception ends reading, and no
                // group is merged.
                Grupo grupo = new Grupo(linha);
                
                list.add(grupo);
                
            }
        } catch (Exception e){
            abrirAlert(ARQUIVO,"Erro de Leitura");
            e.printStackTrace();
            throw e;
            }

        // Saving runs only when the whole file was read.
        for (Grupo grupo : list) {
            GrupoDAO.getInstance().merge(grupo);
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
     * lastModified gives 0 for a missing file, so the epoch is formatted and null comes only if
     * formatting throws.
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
