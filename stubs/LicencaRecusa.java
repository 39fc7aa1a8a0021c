// Stand-in for the licence server, which can't be had here. It always refuses: every request
// gets HTTP 403 with no body, and each path asked for is printed. Listens on 127.0.0.1.
// Run with no build: java stubs/LicencaRecusa.java <port>

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class LicencaRecusa {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            System.out.println(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
        System.out.println("Recusando em 127.0.0.1:" + server.getAddress().getPort());
    }
}
