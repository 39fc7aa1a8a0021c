package service.txtFiles;

import DAO.CombosDAO.ComboDiversos01DAO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Alert;

import model.combos.ComboDiversos01;

import service.Parametros;

/**
 * Imports combos from combos.txt and merges each one into the database.
 */
public class RecebeComboDiversos01 {
    
    //Separador que será utilizado para quebrar os campos do txt
    
    public static final String SEPARADOR = ";";
    
    /**
     * Resolved once when the class loads, from the imports path at that moment.
     */
    public static final String ARQUIVO = Parametros.path_imports() + "combos.txt"; //Caminho do Arquivo TXT no HD

    public static void importaTxtSalvaBanco() {
        
        pegaData();
        
    }
    
    // Carrega o TXT e depois salva no banco
    
    public static List<ComboDiversos01> carregaComboDiversos01() throws IOException
    {
        List<ComboDiversos01> list = new ArrayList<>(0);
        try (BufferedReader lerArq = new BufferedReader(new InputStreamReader(new FileInputStream(ARQUIVO),"ISO-8859-1"))) {
            
            // Lê ja a primeira linha para pular o cabecalho
            String linha = lerArq.readLine();
            
            // The header was already consumed. The final null read is skipped by continue, and the
            // loop test then stops.
            while (linha != null) {
                
                linha = lerArq.readLine();

                if(linha == null || "".equals(linha)) {
                    continue;
                }
                // Each line is parsed by the ComboDiversos01 constructor. A failure there stops
                // reading, and none of the lines is saved.
                ComboDiversos01 comboDiversos01 = new ComboDiversos01(linha);                
                list.add(comboDiversos01);
                
            }
        } catch (Exception e){
            
            abrirAlert(ARQUIVO,"Erro de Leitura");
            e.printStackTrace();
            throw e;
            }

        // Salva os combos no banco
       for (ComboDiversos01 comboDiversos01 : list) {
            ComboDiversos01DAO.getInstance().merge(comboDiversos01);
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
     * Returns the last-modified time in the default locale's format. A missing file yields 0 and
     * so the epoch date.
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
