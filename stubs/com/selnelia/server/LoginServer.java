// Stand-in for the game's login server on 127.0.0.1:443: /api answers a sign-in with code 0 and its userId.
package com.selnelia.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Base64;

import javax.net.ssl.SSLContext;

/**
 * Answers each /api request with code 0 and the userId copied from the Base64 JSON in its data
 * field, replying in Base64; nothing is verified.
 */
public class LoginServer {
    private static HttpsServer server;

    public static void start() throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/api", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String data = new String(exchange.getRequestBody().readAllBytes(), UTF_8).replaceAll("(.*&)?data=([^&]*).*", "$2");
                String sent = new String(Base64.getDecoder().decode(URLDecoder.decode(data, UTF_8)), UTF_8);
                String reply = "{\"code\":0,\"userId\":" + sent.replaceAll(".*\"userId\":(\"[^\"]*\").*", "$1") + "}";
                byte[] body = Base64.getEncoder().encode(reply.getBytes(UTF_8));
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
    }

    public static void stop() { server.stop(0); }
}
