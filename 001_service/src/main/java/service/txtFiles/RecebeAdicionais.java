package service.txtFiles;

import DAO.ProductsDAO.AdicionaisDAO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Alert;

import model.products.Adicionais;

import service.Parametros;

/**
 * Imports add-ons from adicionais.txt in the imports folder and merges each one into the database.
 */
public class RecebeAdicionais {

    //Separador que será utilizado para quebrar os campos do txt
    
    public static final String SEPARADOR = ";";
    
    public static final String ARQUIVO = "adicionais.txt"; //Nome do Arquivo TXT
    
    /**
     * Captured once at class load.
     */
    public static String path_imports = Parametros.path_imports();

    public static void importaTxtSalvaBanco() {
        
        pegaData();
        
    }
    
    // Carrega o TXT e depois salva no banco
    
    public static List<Adicionais> carregaAdicionais() throws IOException
    {
        List<Adicionais> list = new ArrayList<>(0);
        // Read as ISO-8859-1. A file saved in another encoding will have its accented
        // characters decoded differently.
        try (BufferedReader lerArq = new BufferedReader(new InputStreamReader(new FileInputStream(path_imports+ARQUIVO),"ISO-8859-1"))) {
            
            // Lê ja a primeira linha para pular o cabecalho
            String linha = lerArq.readLine();
            
            // The header was read above. The null at end of file is skipped by continue and then
            // ends the loop.
            while (linha != null) {
                
                linha = lerArq.readLine();

                if(linha == null || "".equals(linha)) {
                    continue;
                }
                // An exception from the constructor ends reading, and none of the lines is merged.
                Adicionais adicionais = new Adicionais(linha);                
                list.add(adicionais);
                
            }
        } catch (Exception e){
            abrirAlert(ARQUIVO,"Erro de Leitura");
            e.printStackTrace();
            throw e;
            }

        // Salva os Adicionais no banco
       for (Adicionais adicionais : list) {
            AdicionaisDAO.getInstance().merge(adicionais);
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
     * File.lastModified gives 0 for a missing file, so that case formats the epoch instead of
     * returning null.
     */
    public static String pegaData()
    {
        try {
            File f1=new File(path_imports+ARQUIVO);
            DateFormat df = DateFormat.getDateTimeInstance();
            return df.format(f1.lastModified());
        }
        catch (Exception e)
        {
            return null;
        }
    }
    
}
