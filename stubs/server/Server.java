package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Backend replacement: a small stand-in for the app's backend services, one process with its
 * state in memory (seeded from the files in seed/). Every service the app knows lives on this one
 * host under /gate/SERVICE/; the handlers (one file per area of the app) register their paths here
 * ("{name}" takes one path segment into the parameters) and answer with the envelope the app
 * reads: code 200, message, data.
 * Start: java -cp ... server.Server [port]; the tests start it in their own JVM with startOnce.
 */
public final class Server {

    public static final String HOST = "service.portal.example";
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One path of one service; returns the answer's data, or a Reply for another code. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One path for the signed-in user, who is handed in. */
    public interface UserHandler {
        Object handle(Request request, JsonObject user) throws Exception;
    }

    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();
    private static final Map<String, Consumer<JsonObject>> PAID = new LinkedHashMap<>();
    private static final String SEED = System.getProperty("server.seed", "stubs/server/seed");
    private static HttpServer http;
    private static State state;

    private Server() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        startOnce(port);
        System.out.println("server: listening on 127.0.0.1:" + port);
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static synchronized void startOnce(int port) throws IOException {
        if (http != null) {
            return;
        }
        state = State.load(SEED);
        SystemHandlers.register();
        UploadHandlers.register();
        AccountHandlers.register();
        ListHandlers.register();
        QuestionHandlers.register();
        LearningHandlers.register();
        SignupHandlers.register();
        VipHandlers.register();
        WalletHandlers.register();
        CardHandlers.register();
        CommunityHandlers.register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        http.createContext("/", Server::serve);
        http.start();
    }

    /** For the tests: back to the seeded state of the start, so that no test sees another's records. */
    public static synchronized void reset() throws IOException {
        state.restore(State.load(SEED));
    }

    public static State state() {
        return state;
    }

    /** For the tests, which reach this class from another class loader: the state as JSON. */
    public static String dump(String collection) {
        return GSON.toJson(state.list(collection));
    }

    /** For the tests: stores a record (JSON, with its id) in a collection, as if it had been made before. */
    public static synchronized void add(String collection, String json) {
        state.list(collection).add(JsonParser.parseString(json));
    }

    /** For the tests: sets a field of the first record of a collection whose JSON holds the text. */
    public static synchronized void put(String collection, String holding, String field, String value) {
        JsonObject record = state.first(collection, r -> r.toString().contains(holding));
        record.add(field, value.matches("-?\\d+") ? new JsonPrimitive(Long.parseLong(value)) : new JsonPrimitive(value));
    }

    /** For the tests: changes one setting of the server, such as the app version it offers. */
    public static void set(String key, String value) {
        state.settings().addProperty(key, value);
    }

    /** For the tests: signs a stored user in, as a login would, and returns the token. */
    public static String signIn(String mobile) {
        return state.newToken(state.first("users", u -> State.is(u, "mobile", mobile)));
    }

    /** For the tests, standing in for the payment provider's notice to the backend: that order is paid. */
    public static void pay(String collection, String id) {
        PAID.get(collection).accept(state.first(collection, o -> State.is(o, "id", id)));
    }

    /** What a paid order of this collection brings; the payment provider's notice runs it. */
    static void onPaid(String collection, Consumer<JsonObject> effect) {
        PAID.put(collection, effect);
    }

    /** A path for signed-in users only; without a user it answers 700, as the app expects. */
    static void signedIn(String method, String service, String path, UserHandler handler) {
        route(method, service, path, r -> r.user() == null ? Reply.fail(700, "用户未登录") : handler.handle(r, r.user()));
    }

    static void route(String method, String service, String path, Handler handler) {
        if (ROUTES.put(method + " " + service + "/" + path, handler) != null) {
            throw new IllegalStateException("two handlers for " + method + " " + service + "/" + path);
        }
    }

    static String serviceUrl(String service) {
        return "http://" + HOST + "/gate/" + service;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Object out;
        int status = 200;
        String key = method + " " + (path.startsWith("/gate/") ? path.substring(6) : path.substring(1));
        Map<String, String> segments = new LinkedHashMap<>();
        Handler handler = match(key, segments);
        try {
            if (handler == null) {
                status = 404;
                out = Reply.fail(404, "no such path: " + key);
            } else {
                Request request = new Request(exchange, read(exchange.getRequestBody()));
                request.params.putAll(segments);
                synchronized (Server.class) {
                    Object data = handler.handle(request);
                    out = data instanceof Reply || data instanceof byte[] ? data : Reply.ok(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Reply.fail(500, String.valueOf(e));
        }
        byte[] body = (out instanceof byte[]) ? (byte[]) out : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    /** The handler of this key, exact or through a pattern whose "{name}" segments fill segments. */
    private static Handler match(String key, Map<String, String> segments) {
        Handler exact = ROUTES.get(key);
        if (exact != null) {
            return exact;
        }
        String[] parts = key.split("/", -1);
        for (Map.Entry<String, Handler> route : ROUTES.entrySet()) {
            String[] pattern = route.getKey().split("/", -1);
            if (pattern.length != parts.length || !route.getKey().contains("{")) {
                continue;
            }
            List<String[]> found = new ArrayList<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    found.add(new String[]{pattern[i].substring(1, pattern[i].length() - 1), URLDecoder.decode(parts[i], StandardCharsets.UTF_8)});
                } else {
                    same = pattern[i].equals(parts[i]);
                }
            }
            if (same) {
                found.forEach(f -> segments.put(f[0], f[1]));
                return route.getValue();
            }
        }
        return null;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** An answer with a code of its own. */
    public static final class Reply {
        final int code;
        final String message;
        final Object data;

        private Reply(int code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        static Reply ok(Object data) {
            return new Reply(200, "success", data);
        }

        static Reply fail(int code, String message) {
            return new Reply(code, message, null);
        }

        /** A refusal that hands data on, such as what to pay first. */
        static Reply fail(int code, String message, Object data) {
            return new Reply(code, message, data);
        }
    }

    /** One request: its query, form or JSON body parameters, token and uploaded bytes. */
    public static final class Request {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final JsonObject json;
        final String token;
        private final Set<String> inUrl;

        Request(HttpExchange exchange, byte[] body) {
            parse(exchange.getRequestURI().getRawQuery());
            inUrl = new HashSet<>(params.keySet());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject parsed = null;
            if (type.contains("json") && body.length > 0) {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                parsed = element.isJsonObject() ? element.getAsJsonObject() : null;
            } else if (type.contains("x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            } else if (type.contains("multipart/form-data")) {
                Multipart.parse(type, body, params, files);
            }
            json = parsed;
            String header = exchange.getRequestHeaders().getFirst("token");
            token = header != null && !header.isEmpty() ? header : params.get("token");
        }

        private void parse(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.merge(name, value, (a, b) -> a + "," + b);
            }
        }

        /** A parameter from the query, the form or the JSON body (a repeated one comma-joined); null when absent. */
        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        /** A parameter from the form or the JSON body only, as a password must come; null when it is in the URL. */
        public String field(String name) {
            return inUrl.contains(name) ? null : param(name);
        }

        public int intParam(String name, int defValue) {
            String value = param(name);
            return value == null || value.isEmpty() ? defValue : (int) Double.parseDouble(value);
        }

        /** The signed-in user, or null. */
        public JsonObject user() {
            return state.userByToken(token);
        }
    }
}
