/*
 * Stand-in for the app's backend (api.example, api.picbook.example and the other hosts the code
 * names), which cannot be had here. It answers the endpoints the app calls from its own data file
 * (stubs/server/data/data.json) and from what the app posted before, and serves the images and
 * audio that the data names under /files/ (answered as full URLs on its own address). Each form
 * request but the game levels' (api/Action), the screenshot upload (api/FileOperation/UploadFile, a
 * lone file part) and the class-room reports (api/Monitor, see Monitoring) must carry the signature
 * that URLUtils.addSign computes; requests that carry a token are checked against the data's user.
 */
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

public class StubServer {
    /** The hosts the app's code names; each is answered by this server. */
    private static final String[] HOSTS = {
            "https://api.example", "http://api.example", "https://api.picbook.example", "https://picbook.example",
            "https://admin.example", "https://iesapi.example", "https://actoolapi.example", "https://api.vendor.example",
            "http://video.example", "https://ies.tutoring.example", "https://www.tutoring.example"};
    /**
     * Keys whose /files/ paths are answered as they are: the video and its subtitles and the learning
     * history's picture, which the app puts after a host of its own, and the upload's address (Msg),
     * which the app sends back.
     */
    private static final List<String> RELATIVE = Arrays.asList("VideoUrl", "VideoSrt", "CrsImgUrl", "Msg");
    private static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    static final int CODE_OK = 0;
    static final int CODE_BAD_SIGN = 2;
    static final int CODE_TOKEN_INVALID = -101;
    static final int CODE_NOT_FOUND = 404;

    private final HttpServer server;
    private final File dataDir;
    final Backend backend;
    /** Every request the server answered, "METHOD path", oldest first. */
    public final List<String> requests = new ArrayList<>();

    private StubServer(HttpServer server, File dataDir) throws IOException {
        this.server = server;
        this.dataDir = dataDir;
        this.backend = new Backend(new String(Files.readAllBytes(new File(dataDir, "data.json").toPath()), StandardCharsets.UTF_8));
    }

    /** Starts on the loopback address; port 0 picks a free one. */
    public static StubServer start(int port) throws IOException {
        File dataDir = new File(System.getProperty("stubserver.data", "stubs/server/data"));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer stub = new StubServer(http, dataDir);
        http.createContext("/", stub::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + stub.url());
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The app's hosts, each mapped to this server: the table for ConfigsForHttpretrofitSDK.setTestIPs. */
    public Hashtable<String, String> testIPs() {
        Hashtable<String, String> ips = new Hashtable<>();
        for (String host : HOSTS) {
            ips.put(host, url());
        }
        return ips;
    }

    public Backend backend() {
        return backend;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        synchronized (requests) {
            requests.add(exchange.getRequestMethod() + " " + path);
        }
        try {
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Map<String, String> params = readParams(exchange);
            JsonObject reply;
            if (path.startsWith("/" + Monitoring.PATH)) {
                reply = backend.monitoring.report(path.substring(1), params, exchange.getRequestHeaders());
            } else if (!path.equals("/api/Action") && !path.equals("/api/FileOperation/UploadFile") && !signatureOk(params)) {
                reply = envelope(CODE_BAD_SIGN, "签名错误", JsonNull.INSTANCE);
            } else {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                reply = backend.answer(path.replaceFirst("^/+", ""), params, auth);
            }
            byte[] body = new GsonBuilder().serializeNulls().create().toJson(fullUrls(reply, "")).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }
    }

    /**
     * A copy of the reply in which each path under /files/ is a full URL on this server, as a real
     * backend gives its media. The values of the RELATIVE keys stay paths.
     */
    private JsonElement fullUrls(JsonElement element, String key) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("/files/") && !RELATIVE.contains(key)) {
            return new JsonPrimitive(url() + element.getAsString());
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(fullUrls(item, key));
            }
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> member : element.getAsJsonObject().entrySet()) {
                copy.add(member.getKey(), fullUrls(member.getValue(), member.getKey()));
            }
            return copy;
        }
        return element;
    }

    static JsonObject envelope(int code, String msg, JsonElement body) {
        JsonObject reply = new JsonObject();
        reply.addProperty("ErrorCode", code);
        reply.addProperty("Msg", msg);
        reply.add("Body", body);
        reply.addProperty("Success", code == CODE_OK);
        reply.addProperty("ServerTime", System.currentTimeMillis() / 1000);
        return reply;
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] upload;
        synchronized (backend) {
            upload = backend.uploads.get(name);
        }
        if (upload != null) {
            exchange.sendResponseHeaders(200, upload.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(upload);
            }
            return;
        }
        File file = new File(new File(dataDir, "files"), name).getCanonicalFile();
        if (!file.getPath().startsWith(new File(dataDir, "files").getCanonicalPath()) || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".wav") ? "audio/wav" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    /** The query, and the form or multipart body; file parts are kept as "<name>.size" = byte count. */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return params;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), params);
        } else if (type.startsWith("application/json")) {
            params.put("body", new String(body, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            if (attribute(headers, "filename") != null) {
                params.put(name + ".size", String.valueOf(content.length()));
                params.put(name + ".data", content);
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The app signs the sorted, lower-cased "k=v" pairs, appid and sign left out, joined with "&"
     * and followed by the secret, as an upper-case MD5. A request without a sign is refused.
     */
    static boolean signatureOk(Map<String, String> params) {
        String sign = params.get("sign");
        if (sign == null) {
            return false;
        }
        TreeMap<String, String> sorted = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, String> param : params.entrySet()) {
            String key = param.getKey();
            if (!key.equals("sign") && !key.equals("appid") && !key.endsWith(".size") && !key.endsWith(".data")) {
                sorted.put(key, param.getValue());
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> param : sorted.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(param.getKey().toLowerCase()).append('=').append(param.getValue());
        }
        text.append(SIGN_SECRET);
        return sign.equalsIgnoreCase(md5(text.toString()));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
