package service.txtFiles;

import DAO.PizzasDAO.PizzaBordaDAO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Alert;

import model.pizzas.PizzaBorda;

import service.Parametros;

/**
 * Imports pizza crusts from bordas.txt and merges each one into the database.
 */
public class RecebePizzaBordas {
    
    //Separador que será utilizado para quebrar os campos do txt
    
    public static final String SEPARADOR = ";";
    
    /**
     * Fixed once at class load from the imports path.
     */
    public static final String ARQUIVO = Parametros.path_imports() + "bordas.txt"; //Caminho do Arquivo TXT no HD

    public static void importaTxtSalvaBanco() {
        
        pegaData();
        
    }
    
    // Carrega o TXT e depois salva no banco
    
    public static List<PizzaBorda> carregaBordas() throws IOException
    {
        List<PizzaBorda> list = new ArrayList<>(0);
        try (BufferedReader lerArq = new BufferedReader(new InputStreamReader(new FileInputStream(ARQUIVO),"ISO-8859-1"))) {
            
            // Lê ja a primeira linha para pular o cabecalho
            String linha = lerArq.readLine();
            
            // The header was consumed above. The null at end of file is skipped and then ends the
            // loop.
            while (linha != null) {
                
                linha = lerArq.readLine();

                if(linha == null || "".equals(linha)) {
                    continue;
                }
                // If the PizzaBorda constructor throws, reading stops and no crust is merged.
                PizzaBorda pizzaBorda = new PizzaBorda(linha);                
                list.add(pizzaBorda);
                
            }
        } catch (Exception e){
            abrirAlert(ARQUIVO,"Erro de Leitura");
            e.printStackTrace();
            throw e;
            }

        // Merging follows reading, only when the whole file was read.
        for (PizzaBorda pizzaBorda : list) {
            PizzaBordaDAO.getInstance().merge(pizzaBorda);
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
     * Returns the last-modified time in the default locale format. A missing file gives 0, which
     * formats as the epoch.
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
