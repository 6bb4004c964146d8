// Stand-in for the app's config backend (its server is not served): answers
// GET /api/v1/apps/{key} on loopback from a data file of app configs keyed by app key, and an
// unknown key with the backend's failure answer.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ConfigBackend implements Closeable {
    private static final String APPS_PATH = "/api/v1/apps/";

    private final JsonObject apps;
    private final HttpServer server;

    public ConfigBackend(File data) throws IOException {
        try (Reader reader = new FileReader(data, StandardCharsets.UTF_8)) {
            apps = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(APPS_PATH, this::handle);
        server.start();
    }

    /** The address to point the app at, e.g. http://127.0.0.1:41234. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonElement app = apps.get(exchange.getRequestURI().getPath().substring(APPS_PATH.length()));
        int status = app == null ? 404 : 200;
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("success", app != null);
        body.add("data", app);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
