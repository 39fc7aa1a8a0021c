/*
 * Runs one status fetch using the first command-line argument as the id, or an empty id when none
 * is given.
 */
package status;

public class Main {

	static String cnpj = "";
	
	public static void main(String[] args) throws Exception {
		
		if(args.length > 0){
			cnpj = args[0].length() > 0 ? args[0] : "";
		}
		
		Conexao conexao = new Conexao();
		conexao.conecta(cnpj);
		
	}

}
