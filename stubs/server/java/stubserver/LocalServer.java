// Stand-in for the program's backend, which can't be had: a small local replacement (JDK HTTP server, loopback
// only) written from the client's calls. State lives in memory; the catalogue comes from
// catalogue.json on the class path. Payments are always refused; membership is the server's own per-user data.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServer {
    static final int DEFAULT_PORT = 8686;
    static final String OK = "0", BAD = "40000", NO_TOKEN = "40100", NOT_FOUND = "40400", NO_PAY = "46000";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A refusal carried as the envelope's code. */
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    final Accounts accounts = new Accounts();
    final Catalogue catalogue = new Catalogue();
    final UserData userData = new UserData(catalogue);
    private final Map<String, Function<JsonObject, Object>> api = new LinkedHashMap<>();
    private HttpServer http;

    LocalServer() {
        accounts.routes(api, userData);
        catalogue.routes(api, accounts, userData);
        userData.routes(api, accounts);
    }

    /** Starts on 127.0.0.1 (port 0: a free one) and returns the base URL, e.g. http://127.0.0.1:8686/. */
    public static LocalServer start(int port) throws IOException {
        LocalServer s = new LocalServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        s.catalogue.base = s.baseUrl();
        log("local server at " + s.baseUrl());
        return s;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** Sets the release that music/home offers: version mark (compared with the installed versionCode), name,
     *  text and forced flag; its APK is served at the address it gives (vurl). */
    public void setRelease(String vmark, String name, String text, boolean forced) { catalogue.setRelease(vmark, name, text, forced); }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }

    static void log(String line) { System.out.println("[local server] " + line); }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        try {
            if (path.startsWith("media/") || (path.startsWith("music/") && "GET".equals(ex.getRequestMethod()))) {
                send(ex, 200, "audio/wav", Catalogue.silence());
            } else if (path.endsWith(".html")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + path + "</h1><p>Local page.</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(".apk")) {
                sendRange(ex, "application/vnd.android.package-archive", Catalogue.apk());
            } else if (path.startsWith("img/")) {
                send(ex, 200, "image/png", Catalogue.pixel());
            } else {
                Function<JsonObject, Object> f = api.get(path);
                JsonObject in = "GET".equals(ex.getRequestMethod()) ? query(ex.getRequestURI().getRawQuery()) : body(ex);
                if (f == null) throw new Fail(NOT_FOUND, "no such endpoint: " + path);
                reply(ex, OK, "ok", f.apply(in));
            }
        } catch (Fail e) {
            reply(ex, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            reply(ex, BAD, String.valueOf(e), null);
        }
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement e = text.isBlank() ? null : JsonParser.parseString(text);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject query(String raw) {
        JsonObject o = new JsonObject();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) o.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return o;
    }

    // Image paths in the data file are relative: they are answered with this server's address.
    private void reply(HttpExchange ex, String code, String msg, Object data) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.add("data", GSON.toJsonTree(data));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).replace("\"/img/", "\"" + baseUrl() + "img/").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** As a file server does: a "Range: bytes=FROM-[TO]" request is answered 206 with that part and its Content-Range. */
    private static void sendRange(HttpExchange ex, String type, byte[] bytes) throws IOException {
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (!m.matches()) { send(ex, 200, type, bytes); return; }
        int from = Integer.parseInt(m.group(1)), to = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(m.group(2)), bytes.length - 1);
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        send(ex, 206, type, Arrays.copyOfRange(bytes, from, to + 1));
    }

    // Lenient readers: numbers may come as strings and strings as numbers.
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key, int dflt) {
        String s = str(o, key);
        try { return s == null || s.isEmpty() ? dflt : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return dflt; }
    }

    static List<JsonElement> list(JsonObject o, String key) {
        List<JsonElement> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) out.add(x);
        return out;
    }

    static <T> List<T> page(List<T> all, JsonObject in) {
        int size = Math.max(1, num(in, "pageSize", 10)), no = Math.max(1, num(in, "pageNum", num(in, "page", 1)));
        int from = Math.min(all.size(), (no - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
