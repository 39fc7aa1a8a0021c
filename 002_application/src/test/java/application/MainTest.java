/*
 * Opens the QR window on the JavaFX thread and presses the generate button. It then checks that
 * the shown address and the QR image written to disk both hold the local host's URL.
 */
package application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.Inet4Address;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.stage.Stage;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;

class MainTest {

    @Test
    void buttonShowsTheAddressAndWritesItsQrCode() throws Exception {
        File png = new File(qrviewController.arquivoQr);
        // Carries the label text, or the failure, from the JavaFX thread back to the test thread.
        CompletableFuture<String> shown = new CompletableFuture<>();
        Platform.startup(() -> {
            try {
                Stage stage = new Stage();
                new Main().start(stage);
                ((Button) stage.getScene().lookup("#btnGerar")).fire();
                shown.complete(((Label) stage.getScene().lookup("#lblEndereco")).getText());
                stage.close();
            } catch (Exception e) {
                shown.completeExceptionally(e);
            }
        });
        try {
            // The expected URL is built from the local IPv4 host address, so the test follows
            // whatever address the machine has.
            String address = "http://" + Inet4Address.getLocalHost().getHostAddress() + "/ALMMobile/";
            assertEquals(address, shown.get(30, TimeUnit.SECONDS));
            BufferedImage image = ImageIO.read(png);
            assertEquals(300, image.getWidth());
            assertEquals(300, image.getHeight());
            // After the 300 by 300 size check, ZXing decodes the image, which must give back
            // exactly the shown address.
            String decoded = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image)))).getText();
            assertEquals(address, decoded);
        } finally {
            // The image file is deleted even when an assertion fails.
            png.delete();
        }
    }
}
