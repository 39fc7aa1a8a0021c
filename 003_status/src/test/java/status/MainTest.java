/*
 * Checks that when the activation server refuses, Main asks for the given number with .txt
 * appended and empties the status file that held ATIVO.
 */
package status;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;

class MainTest {

    @Test
    void refusedRequestLeavesAnEmptyStatus() throws Exception {
        AtomicReference<String> asked = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which reaches Main through the ativacao.url
        // property.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.set(exchange.getRequestURI().getPath());
            // A length of -1 sends the 403 with no body.
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
        Path status = new File(Conexao.ARQUIVO).toPath();
        try {
            Files.writeString(status, "ATIVO");
            System.setProperty("ativacao.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/ativacao/");
            Main.main(new String[] {"12345678000199"});
            assertEquals("/ativacao/12345678000199.txt", asked.get());
            assertEquals("", Files.readString(status));
        } finally {
            server.stop(0);
            Files.deleteIfExists(status);
        }
    }
}
