package service.txtFiles;

import DAO.ProductsDAO.ProdutoDAO;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Alert;

import model.products.Produto;

import service.Parametros;

/**
 * Imports products from produtos.txt and merges each one into the database.
 */
public class RecebeProdutos {
    
    //Separador que será utilizado para quebrar os campos do txt
    
    public static final String SEPARADOR = ";";
    
    /**
     * Resolved once at class load.
     */
    public static final String ARQUIVO = Parametros.path_imports() + "produtos.txt"; //Caminho do Arquivo TXT no HD

    public static void importaTxtSalvaBanco() {
        
        pegaData();
        
    }
    
    // Carrega o TXT e depois salva no banco
    
    public static List<Produto> carregaProduto() throws IOException
    {
        List<Produto> list = new ArrayList<>(0);
        // Read as UTF-8, unlike the ISO-8859-1 imports.
        try (BufferedReader lerArq = new BufferedReader(new InputStreamReader(new FileInputStream(ARQUIVO),"UTF-8"))) {
            
            // Lê ja a primeira linha para pular o cabecalho
            String linha = lerArq.readLine();
            
            // The header was consumed above. The null at end of file is skipped by continue, then
            // the condition ends the loop.
            while (linha != null) {
                
                linha = lerArq.readLine();
                
                if(linha == null || "".equals(linha)) {
                    continue;
                }
                Produto produto = new Produto(linha);                
                list.add(produto);
                
            }
        } catch (Exception e) {
            // A read or parse failure prints the stack trace and is passed on, so no product is
            // merged.
            e.printStackTrace();
            throw e;
        }

        for (Produto produto : list) {
            ProdutoDAO.getInstance().merge(produto);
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
     * lastModified returns 0 for a missing file, so the formatted epoch is returned.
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
