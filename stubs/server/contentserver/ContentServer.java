/*
 * Runs a JDK HttpServer, started in the constructor on a cached thread pool, with two contexts.
 * The API context answers from one JSON object that is read once at startup, after every ${base}
 * placeholder in the file is replaced by this server's own address. The file context streams bytes
 * in writes of 2048 bytes. Callers call stop to close the server and shut down the pool, and
 * pauseEachChunk may be set from another thread because its field is volatile.
 */
package contentserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the content server behind https://service.example/api/v1/strategy/, which cannot
 * be had here. It serves, from stubs/data/content.json, getpages (the page list of a cid),
 * getdata (a page's body; an unknown page gets a body without page_body) and disPrice, and the
 * files of stubs/data/files that the data names, as absolute addresses on this server, with
 * Content-Length and 206 answers to a "Range: bytes=a-b" request. It listens on a free port of
 * this machine's loopback address.
 */
public class ContentServer {

    private static final Path DATA = Paths.get("stubs", "data");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final JsonObject data;
    private volatile long pauseMillis;

    public ContentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String json = new String(Files.readAllBytes(DATA.resolve("content.json")), StandardCharsets.UTF_8);
        data = JsonParser.parseString(json.replace("${base}", base())).getAsJsonObject();
        server.createContext("/api/v1/strategy/", this::api);
        server.createContext("/files/", this::file);
        server.setExecutor(executor);
        server.start();
    }

    /** The address that stands for https://service.example. */
    public String base() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /** Pauses this long after each 2 KiB of a file, so that a download can be seen under way. */
    public void pauseEachChunk(long millis) {
        pauseMillis = millis;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonElement answer;
        if (path.endsWith("/getpages")) {
            answer = data.getAsJsonObject("cids").get(String.valueOf(query.get("cid")));
            if (answer == null) {
                answer = JsonParser.parseString("{\"page\":[]}");
            }
        } else if (path.endsWith("/getdata")) {
            answer = data.getAsJsonObject("pages").get(String.valueOf(query.get("page_id")));
            if (answer == null) {
                answer = JsonParser.parseString("{\"errorCode\":\"404\"}");
            }
        } else if (path.endsWith("/disPrice")) {
            answer = data.get("disPrice");
        } else {
            send(exchange, 404, new byte[0]);
            return;
        }
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path file = DATA.resolve("files").resolve(name).normalize();
        if (name.contains("/") || !Files.isRegularFile(file)) {
            send(exchange, 404, new byte[0]);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        int from = 0;
        int to = bytes.length - 1;
        int status = 200;
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher matcher = range == null ? null : RANGE.matcher(range.trim());
        if (matcher != null && matcher.matches() && Long.parseLong(matcher.group(1)) < bytes.length) {
            from = Integer.parseInt(matcher.group(1));
            if (!matcher.group(2).isEmpty()) {
                to = (int) Math.min(to, Long.parseLong(matcher.group(2)));
            }
            if (from <= to) {
                status = 206;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            } else {
                from = 0;
                to = bytes.length - 1;
            }
        }
        exchange.getResponseHeaders().set("Content-Type",
                name.endsWith(".png") ? "image/png" : "application/octet-stream");
        exchange.sendResponseHeaders(status, to - from + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int at = from; at <= to; at += 2048) {
                out.write(bytes, at, Math.min(2048, to - at + 1));
                out.flush();
                if (pauseMillis > 0) {
                    Thread.sleep(pauseMillis);
                }
            }
        } catch (IOException | InterruptedException e) {
            // The client went away (a cancelled download, or only the size was read).
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return query;
    }
}
