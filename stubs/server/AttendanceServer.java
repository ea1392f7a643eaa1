// Stand-in for the attendance server: serves /time, /checkIn and /checkOut on a local port.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AttendanceServer {
    /** One check-in or check-out: its path and form fields. */
    public record Record(String path, Map<String, String> fields) {
    }

    public final List<Record> records = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /** Starts on the loopback port (0 = a free one); returns the base URL for attendance.api. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Attendance server at " + new AttendanceServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        int status = 404;
        String body = "{\"error\":\"not found\"}";
        if (method.equals("GET") && path.equals("/time")) {
            status = 200;
            body = "{\"timeStamp\":" + System.currentTimeMillis() / 1000 + "}";
        } else if (method.equals("POST") && (path.equals("/checkIn") || path.equals("/checkOut"))) {
            Map<String, String> fields = new LinkedHashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (!pair.isEmpty()) {
                    fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            if (fields.keySet().containsAll(List.of("id", "name", "timestamp"))) {
                records.add(new Record(path, fields));
                status = 200;
                body = "{\"status\":\"ok\"}";
            } else {
                status = 400;
                body = "{\"error\":\"missing field\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
