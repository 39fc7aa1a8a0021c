package service.txtFiles;

import DAO.ParameterDAO.MesasDAO2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Alert;

import model.parameter.Mesa;

import service.Parametros;

/**
 * Replaces all tables with those listed in mesas.txt.
 */
public class RecebeMesa {
    
    //Separador que será utilizado para quebrar os campos do txt
    
    public static final String SEPARADOR = ";";
    
    /**
     * Resolved once at class load.
     */
    public static final String ARQUIVO = Parametros.path_imports() + "mesas.txt"; //Caminho do Arquivo TXT no HD

    public static void importaTxtSalvaBanco() {
        
        pegaData();
        
    }
    
    // Carrega o TXT e depois salva no banco
    
    public static List<Mesa> carregaMesa() throws IOException
    {
        List<Mesa> list = new ArrayList<>(0);
        try (BufferedReader lerArq = new BufferedReader(new InputStreamReader(new FileInputStream(ARQUIVO),"ISO-8859-1"))) {
            
            // Lê ja a primeira linha para pular o cabecalho
            String linha = lerArq.readLine();
            
            // The header was read above. The final null is skipped by continue and then ends the
            // loop.
            while (linha != null) {
                
                linha = lerArq.readLine();

                if(linha == null || "".equals(linha)) {
                    continue;
                }
                // A constructor exception stops reading, and the current tables are kept.
                Mesa mesa = new Mesa(linha);                
                list.add(mesa);
                
            }
        } catch (Exception e){
            abrirAlert(ARQUIVO,"Erro de Leitura");
            e.printStackTrace();
            throw e;
            }

        // Runs only when the whole file was read.
        apagaMesasAtuais();
        
        for (Mesa mesa : list) {
            MesasDAO2.getInstance().merge(mesa);
        }
        
       return list;
    }
    
    /**
     * Removes each table returned by listar, one at a time.
     */
    private static void apagaMesasAtuais()
    {
        List<Mesa> listaMesasAtuais = MesasDAO2.getInstance().listar();
        
        for (Mesa mesa :listaMesasAtuais)
            MesasDAO2.getInstance().remover(mesa);
        
    }
    
    public static void abrirAlert(String message, String cabecalho) {
            Alert alert = new Alert(Alert.AlertType.ERROR); 
            alert.setTitle("HotSpot"); 
            alert.setHeaderText(cabecalho); 
            alert.setContentText(message); 
            alert.show(); 
    }
    
    /**
     * A missing file has lastModified 0, so the epoch is formatted.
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
