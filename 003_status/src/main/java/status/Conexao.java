/*
 * Builds a URL from a base address (the ativacao.url system property, or a default) plus the given
 * id and ".txt", reads the first line of the response, and hands it to situacao, which overwrites
 * the fixed local file ARQUIVO with that text.
 */
package status;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class Conexao {
	
	public static final String ARQUIVO = "C:\\ZEBRA\\ZPAR\\ALM.TXT";

	// Fetches the activation status for the given id and saves it; an empty status is saved on any failure
	public void conecta(String conecta) {
		try {
			String url = System.getProperty("ativacao.url", "https://licensing.example/ativacao/") + conecta + ".txt";
			System.out.println(url);
			URL oracle = new URL(url);
			URLConnection yc = oracle.openConnection();			
	        BufferedReader in = new BufferedReader(
	                                new InputStreamReader(
	                                yc.getInputStream()));
	       // Only the first line of the response is kept; any further lines are ignored.
	       String inputLine = in.readLine();
	       in.close();
	       
	       System.out.println("inputline: " + inputLine);
	       situacao(inputLine);
			
		} catch (Exception e) {
			situacao("");
		}
	}
	
	public void situacao(String callback) {
		System.out.println(callback);
		File file = new File(ARQUIVO);
		try {
			// Append is false, so the file is truncated and each call replaces the previous
			// status.
			FileWriter fw = new FileWriter(file, false);
			fw.write(callback);
			fw.flush();
			fw.close();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
