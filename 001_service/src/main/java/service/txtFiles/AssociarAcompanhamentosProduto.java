/*
 * Reads a semicolon-separated text file in which each line holds a product code followed by
 * side-item codes, and replaces each product's side-item list with the items found for its group
 * and subgroup. The first line is skipped as a header, and blank lines or unknown product codes
 * are skipped. Any exception ends the whole run with an error alert naming the file, and products
 * merged before it are not undone here.
 */
package service.txtFiles;

import DAO.ProductsDAO.AcompanhamentosDAO;
import DAO.ProductsDAO.ProdutoDAO;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Alert;

import model.products.Acompanhamentos;
import model.products.Produto;

import service.Parametros;

public class AssociarAcompanhamentosProduto {

    public static final String SEPARADOR = ";";
    public static final String ARQUIVO = Parametros.path_imports() + "acomprodutos.txt"; //Caminho do Arquivo TXT no HD

    public static void main(String[] args) {
        associar();
    }

    public static void associar ()
    { try (BufferedReader lerArq = new BufferedReader(new InputStreamReader(new FileInputStream(ARQUIVO),"ISO-8859-1"))) {
        
        // Lê o menos um a linha para pular o cabecalho
        String linha = lerArq.readLine();
        
        while (linha != null) {
            // The read comes first in the loop, so the header read above is discarded, and the
            // final null ends the loop through the continue below.
            linha = lerArq.readLine();
            
            Produto prodSelecionado = new Produto();
            
            List<Acompanhamentos> listaAcompanhamentos = new ArrayList<>(0);

            if(linha == null || "".equals(linha))
                continue;
            
            // The limit of -1 keeps trailing empty fields, so "P1;A1;;" gives four values, and the
            // two empty ones are skipped below.
            String[] valores = linha.split(SEPARADOR, -1);
            
            String codigoProduto = valores[0];
            
            prodSelecionado = ProdutoDAO.getInstance().getByCodigo(codigoProduto);
            
            if(prodSelecionado == null) {
                System.out.println("Produto Invalido");
                continue;
            }
            
            String grupoProduto = prodSelecionado.getGrupo();
            String subGrupoProduto = prodSelecionado.getSubgrupo();
            
            for (int i = 1; i < valores.length; i++) {
                String codAcompAtual = valores[i];
                
                // A product without a group or subgroup skips every code, so it is merged with an
                // empty list.
                if(codAcompAtual == null || codAcompAtual.isEmpty() || grupoProduto == null || subGrupoProduto == null) {
                    System.out.println("ZERADO");
                    continue;
                }
                else
                {
                    System.out.println("Valor:" + valores[i]);
                    System.out.println(valores[i].getClass().getSimpleName());

                    // A code not found for this group and subgroup returns null and is dropped.
                    Acompanhamentos acompanhamentoAtual = AcompanhamentosDAO.getInstance().getAcompanhamentoIdGrupoSub(codAcompAtual, grupoProduto, subGrupoProduto);
                    
                    if(acompanhamentoAtual != null)
                        listaAcompanhamentos.add(acompanhamentoAtual);
                    
                }

            }
            
            // Replaces the existing list rather than adding to it.
            prodSelecionado.setAcompanhamentos(listaAcompanhamentos);
            
            ProdutoDAO.getInstance().merge(prodSelecionado);
            
        }
        
    } catch (Exception e){
        abrirAlert(ARQUIVO,"Erro de Leitura");
        e.printStackTrace();
    }
        
    }
    
    public static void abrirAlert(String message, String cabecalho) {
            Alert alert = new Alert(Alert.AlertType.ERROR); 
            alert.setTitle("HotSpot"); 
            alert.setHeaderText(cabecalho); 
            alert.setContentText(message); 
            // show() does not wait for the user, so the method returns at once.
            alert.show(); 
    }
    
}
