package service.txtFiles;

import DAO.ParameterDAO.FavoritosDAO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Alert;

import model.parameter.Favoritos;

import service.Parametros;

/**
 * Imports favourites from favoritos.txt and merges each one into the database.
 */
public class RecebeFavoritos {
    
    //Separador que será utilizado para quebrar os campos do txt
    
    public static final String SEPARADOR = ";";
    
    /**
     * Fixed at class load from the imports path.
     */
    public static final String ARQUIVO = Parametros.path_imports() + "favoritos.txt"; //Caminho do Arquivo TXT no HD

    public static void importaTxtSalvaBanco() {
        
        pegaData();
        
    }
    
    // Carrega o TXT e depois salva no banco
    
    public static List<Favoritos> carregaFavoritos() throws IOException
    {
        List<Favoritos> list = new ArrayList<>(0);
        // This file is read as UTF-8, unlike most of the other imports, which use ISO-8859-1.
        try (BufferedReader lerArq = new BufferedReader(new InputStreamReader(new FileInputStream(ARQUIVO),"UTF-8"))) {
            
            // Lê ja a primeira linha para pular o cabecalho
            String linha = lerArq.readLine();
            
            // The header line was read above. The null at end of file passes the continue, then
            // the condition exits.
            while (linha != null) {
                
                linha = lerArq.readLine();

                if(linha == null || "".equals(linha)) {
                    continue;
                }
                // A constructor exception ends reading, and no favourite is merged.
                Favoritos favorito = new Favoritos(linha);                
                list.add(favorito);
                
            }
        } catch (Exception e){
            abrirAlert(ARQUIVO,"Erro de Leitura");
            e.printStackTrace();
            throw e;
            }

        // Salva os Favoritos no banco
       for (Favoritos favorito : list) {
            FavoritosDAO.getInstance().merge(favorito);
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
     * lastModified returns 0 when the file is absent, so the formatted epoch comes back rather
     * than null.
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
