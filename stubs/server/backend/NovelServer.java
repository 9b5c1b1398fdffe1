package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend, which can't be had: one HTTP server on 127.0.0.1 answering the
 * requests the app's models make, each answer computed from an in-memory {@link Store} loaded
 * from stubs/server/seed.json. Each area registers its paths in its own Routes class.
 */
public class NovelServer {

    /** Answers one request; the returned object is sent as JSON. */
    public interface Handler {
        Object handle(Request request);
    }

    /** A request's path, query and form parameters, and the store and user it acts on. */
    public static class Request {
        public final NovelServer server;
        public final Store store;
        public final Map<String, String> params;
        private final String userId;

        Request(NovelServer server, Map<String, String> params, String userId) {
            this.server = server;
            this.store = server.store;
            this.params = params;
            this.userId = userId;
        }

        /** The user named by the "user-id" header; one is made when the header names nobody. */
        public JsonObject user() {
            return store.user(userId);
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int defaultValue) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new Gson();
    public volatile Store store = Store.load();

    private NovelServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        AppRoutes.register(this);
        ShelfRoutes.register(this);
        CityRoutes.register(this);
        BookRoutes.register(this);
        PayRoutes.register(this);
        TaskRoutes.register(this);
    }

    /** Starts on the given port, or a free one for 0. */
    public static NovelServer start(int port) throws IOException {
        NovelServer server = new NovelServer(port);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Drops every change and goes back to the seed data. */
    public void reset() {
        store = Store.load();
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The app's envelope for a successful answer. */
    public static JsonObject ok(String msg, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 10000);
        body.addProperty("msg", msg);
        body.add("data", new Gson().toJsonTree(data));
        return body;
    }

    public static JsonObject ok(Object data) {
        return ok("success", data);
    }

    /** The envelope for a refused request: any code but 10000. */
    public static JsonObject fail(String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 10001);
        body.addProperty("msg", msg);
        return body;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String path = exchange.getRequestURI().getPath().substring(1);
        Handler handler = routes.get(path);
        int status = 200;
        Object answer;
        synchronized (this) {
            if (handler == null) {
                status = 404;
                answer = fail("no such path: " + path);
            } else {
                answer = handler.handle(new Request(this, params, exchange.getRequestHeaders().getFirst("user-id")));
            }
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
