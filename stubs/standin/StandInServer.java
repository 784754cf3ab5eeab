/*
 * The stand-in server: one small HTTP server standing in for the web hosts the app reads, which
 * can't be reached here. The app keeps its URLs; the JVM's http.proxyHost/http.proxyPort point its
 * plain-http requests here, and each request is answered by the handler of its Host header from
 * the data files in stubs/data, computed from the request. Anything else gets 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {
    /** Answers one request to a host: null means 404. */
    interface Host {
        Reply handle(String path, Map<String, String> query) throws IOException;
    }

    static class Reply {
        final String type;
        final String body;

        Reply(String type, String body) {
            this.type = type;
            this.body = body;
        }
    }

    private static final Map<String, Host> HOSTS = new HashMap<>();

    static {
        HOSTS.put("m.zhcw.com", new Zhcw());
        HOSTS.put("api.jisuapi.com", new Jisuapi());
        HOSTS.put("m.tcy365.com", new Tcy365());
    }

    private static HttpServer server;

    /** Starts serving on 127.0.0.1:port; a port already served (by this JVM) is left as it is. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException alreadyServed) {
            return;
        }
        server.createContext("/", StandInServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        Host handler = HOSTS.get(host);
        Reply reply = handler == null ? null : handler.handle(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()));
        byte[] body = (reply == null ? "not found" : reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", reply == null ? "text/plain" : reply.type + "; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A data file of stubs/data. */
    static String data(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs", "data", name)), StandardCharsets.UTF_8);
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
