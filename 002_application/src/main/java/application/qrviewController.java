/*
 * Generates a QR code for a URL built from this machine's IPv4 address and shows it in a JavaFX
 * view. geraQr first calls carregaParametros, which builds the URL, shows it in the label and
 * writes a PNG to a fixed file path. geraQr then reads that file back into the image view.
 */
package application;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.VBox;

import net.glxn.qrgen.QRCode;
import net.glxn.qrgen.image.ImageType;

public class qrviewController implements Initializable{

	@FXML Button btnGerar;
	@FXML ImageView imgQrcode;
	@FXML Label lblEndereco;
	@FXML VBox pnlVBox;
	/**
	 * Fixed path shared by the writer and the reader, so the file must be written before it is
	 * loaded.
	 */
	public static final String arquivoQr = "C:\\almconnect" + "\\" +"qrMobile.png";
	String nomeArquivo = "qrMobile.png";
	int size = 300;
	
	@Override
	public void initialize(URL location, ResourceBundle resources) {
		
	}
	
	@FXML
	public void geraQr() throws IOException{
		carregaParametros();
		// Try-with-resources closes the stream once the Image has read it.
		try (FileInputStream file = new FileInputStream(arquivoQr)) {
			Image image = new Image(file);
			imgQrcode.setImage(image);
		}
	}

	public void carregaParametros() {
		String ipDaMaquina = null;
		String enderecoCompleto = null;
		try {
			// If this lookup fails, ipDaMaquina stays null.
			ipDaMaquina =  Inet4Address.getLocalHost().getHostAddress();
			System.out.println(ipDaMaquina);
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		enderecoCompleto = new StringBuilder("http://").append(ipDaMaquina).append("/ALMMobile").append("/").toString();
		lblEndereco.setText(enderecoCompleto);
		
		FileOutputStream f;
		try {
			File file = new File(arquivoQr);
			file.delete();
			file = new File(arquivoQr);
			f = new FileOutputStream(file);
			// size is used for both width and height, giving a 300 by 300 pixel image.
			ByteArrayOutputStream out = QRCode.from(enderecoCompleto).to(ImageType.PNG).withSize(size, size).stream();
			f.write(out.toByteArray());
			f.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
