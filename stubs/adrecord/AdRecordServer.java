// Stand-in for the ad-record server: a small JDK HTTP server on 127.0.0.1 serving records from a JSON
// data file whose top-level object maps ad ids (as strings) to record objects.
// GET <base><adId> -> 200 with that record's JSON; unknown id (or non-GET) -> 404.
package adrecord;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class AdRecordServer {
    public static final int DEFAULT_PORT = 8089;
    private final HttpServer server;

    private AdRecordServer(HttpServer server) {
        this.server = server;
    }

    public static AdRecordServer start(int port, File dataFile) throws IOException {
        final JSONObject records;
        try {
            records = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("Bad data file " + dataFile, e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String adId = path.substring(path.lastIndexOf('/') + 1);
            JSONObject record = "GET".equals(exchange.getRequestMethod()) ? records.optJSONObject(adId) : null;
            if (record == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = record.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new AdRecordServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: AdRecordServer <data.json> [port]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        start(port, new File(args[0]));
        System.out.println("ad-record server on http://127.0.0.1:" + port + "/");
    }
}
