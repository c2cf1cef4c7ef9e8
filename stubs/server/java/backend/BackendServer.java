package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (NetConfig.BaseUrl, contract in shared/backend.md) and for the three hosts that
 * INetService names by absolute URL: the image upload host, the video upload host and the face-match server on
 * port 8003. The SMS gateway and the face-recognition engine are plain stand-ins inside it: SMS codes are
 * recorded and printed ("SMS to <phone>: <code>"), and the face server answers a feature vector computed from
 * the uploaded picture. Data comes from stubs/server/data.json (state is kept in memory; see {@link Api}).
 * <p>
 * Listeners, all on 127.0.0.1 and serving the same routes: plain HTTP on the port given to {@link #start}, and
 * HTTPS on 443 (api.service.example, image.parentapp.example, tv.parentapp.example) and 8003
 * (faceReg.parentapp.example) when those ports can be opened. The app JVM is pointed here by settings:
 * NetConfig.BaseUrl = {@link #baseUrl()}, -Djdk.net.hosts.file=stubs/server/hosts,
 * -Djavax.net.ssl.trustStore=stubs/server/standin.p12 -Djavax.net.ssl.trustStorePassword=standin.
 * <p>
 * The TLS key store was made once with:
 * keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 36500 -dname CN=api.service.example
 *   -ext SAN=dns:api.service.example,dns:image.parentapp.example,dns:tv.parentapp.example,dns:facereg.parentapp.example,ip:127.0.0.1
 *   -storetype PKCS12 -keystore stubs/server/standin.p12 -storepass standin -keypass standin
 * keytool -exportcert -rfc -alias standin -keystore stubs/server/standin.p12 -storepass standin -file /tmp/standin.pem
 * keytool -importcert -noprompt -alias standin-trust -file /tmp/standin.pem -keystore stubs/server/standin.p12 -storepass standin
 * (the second entry makes the same file usable as a trust store).
 * <p>
 * Standalone (from the project root, see stubs/server/README.md): java -cp CLASSES:GSON_JAR backend.BackendServer [port]
 * (-Dstandin.dir=... when not started from the project root).
 */
public final class BackendServer {
    static final Path DIR = Path.of(System.getProperty("standin.dir", "stubs/server"));
    static final Path UPLOADS = Path.of(System.getProperty("java.io.tmpdir"), "standin-uploads");
    private static final char[] PW = "standin".toCharArray();
    private static final Map<String, String> TYPES = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg",
            "mp4", "video/mp4", "mp3", "audio/mpeg", "html", "text/html; charset=utf-8");

    private final List<HttpServer> servers = new ArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, String> sent = new ConcurrentHashMap<>(), pending = new ConcurrentHashMap<>();
    final SecureRandom rnd = new SecureRandom();
    volatile Api api;
    private String base;

    private BackendServer() throws IOException {
        Files.createDirectories(UPLOADS);
        api = new Api(this, Files.readString(DIR.resolve("data.json")));
    }

    /** Starts the API on 127.0.0.1:port (0 = any free port) and tries the HTTPS listeners on 443 and 8003. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer();
            InetAddress lo = InetAddress.getByName("127.0.0.1");
            HttpServer http = HttpServer.create(new InetSocketAddress(lo, port), 0);
            s.listen(http);
            s.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            SSLContext ssl = null;
            for (int p : new int[]{443, 8003}) {
                try {
                    if (ssl == null) ssl = s.ssl();
                    HttpsServer https = HttpsServer.create(new InetSocketAddress(lo, p), 0);
                    https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                    s.listen(https);
                } catch (Exception e) {
                    System.out.println("standin: https port " + p + " not opened: " + e);
                }
            }
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        for (HttpServer s : servers) s.stop(0);
        pool.shutdownNow();
    }

    /** Forgets every change and session: the data file as it is on disk. */
    public void reset() {
        try {
            api = new Api(this, Files.readString(DIR.resolve("data.json")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The live data (what the endpoints read and change), for tests that set up a case. */
    public com.google.gson.JsonObject data() {
        return api.db;
    }

    /** The last verification code the SMS stand-in sent to this phone, or null. */
    public String lastSmsCode(String phone) {
        return sent.get(phone);
    }

    public static void main(String[] a) throws InterruptedException {
        BackendServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println("standin backend at " + s.baseUrl());
        Thread.currentThread().join();
    }

    private void listen(HttpServer s) {
        s.createContext("/", this::handle);
        s.setExecutor(pool);
        s.start();
        servers.add(s);
    }

    private SSLContext ssl() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(DIR.resolve("standin.p12"))) {
            ks.load(in, PW);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PW);
        SSLContext c = SSLContext.getInstance("TLS");
        c.init(kmf.getKeyManagers(), null, null);
        return c;
    }

    // ---- SMS gateway stand-in ----

    void sendSms(String phone) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        sent.put(phone, code);
        pending.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** Accepts (and uses up) the code last sent to the phone. */
    boolean takeCode(String phone, String code) {
        return code != null && pending.remove(phone, code.trim());
    }

    /** Stores an uploaded file and returns the URL it is served at. */
    String store(Part p, String defExt) throws IOException {
        String name = p.filename == null ? "" : p.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        if (!name.matches(".*\\.[A-Za-z0-9]{2,4}")) name += "." + defExt;
        name = UUID.randomUUID().toString().substring(0, 8) + "_" + name;
        Files.write(UPLOADS.resolve(name), p.data);
        return base + "files/up/" + name;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            if (path.regionMatches(true, 0, "files/", 0, 6)) {
                file(ex, path.substring(6));
                return;
            }
            Req r = parse(ex);
            String key = path.toLowerCase(Locale.ROOT);
            JsonObject env = api.call(key, r);
            byte[] out = new GsonBuilder().disableHtmlEscaping().create().toJson(env)
                    .replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(api.has(key) ? 200 : 404, out.length);
            ex.getResponseBody().write(out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void file(HttpExchange ex, String name) throws IOException {
        Path f = name.startsWith("up/") ? UPLOADS.resolve(name.substring(3)) : DIR.resolve("files").resolve(name);
        if (name.contains("..") || !Files.isRegularFile(f)) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        ex.getResponseHeaders().set("Content-Type", TYPES.getOrDefault(ext, "application/octet-stream"));
        byte[] b = Files.readAllBytes(f);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(200, head ? -1 : b.length);
        if (!head) ex.getResponseBody().write(b);
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(ex.getRequestURI().getRawQuery(), r.q);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            multipart(body, type, r);
        } else if (text.startsWith("{")) {
            r.body = JsonParser.parseString(text).getAsJsonObject();
        } else if (type.contains("x-www-form-urlencoded")) {
            form(text, r.q);
        } else if (body.length > 0) {
            r.files.add(new Part("file", null, body));
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern DISPOSITION = Pattern.compile("(?i)\\b(name|filename)=\"([^\"]*)\"");

    private static void multipart(byte[] body, String type, Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                String name = null, filename = null;
                for (Matcher m = DISPOSITION.matcher(head); m.find(); ) {
                    if (m.group(1).equalsIgnoreCase("name")) name = m.group(2); else filename = m.group(2);
                }
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                if (filename != null) r.files.add(new Part(name, filename, data));
                else if (name != null) r.q.put(name, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** One uploaded file part. */
    record Part(String name, String filename, byte[] data) {
    }

    /** One request: query, form and multipart fields in q, a JSON body in body, files, and what the handler adds. */
    static final class Req {
        final Map<String, String> q = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        final Map<String, com.google.gson.JsonElement> extra = new LinkedHashMap<>();
        JsonObject body, parent;
        String msg = "操作成功";

        String s(String k) {
            if (q.containsKey(k)) return q.get(k);
            if (body != null && body.has(k) && !body.get(k).isJsonNull()) {
                return body.get(k).isJsonPrimitive() ? body.get(k).getAsString() : body.get(k).toString();
            }
            return null;
        }

        String s(String k, String def) {
            String v = s(k);
            return v == null ? def : v;
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    /** A refusal: answered as result "-1" with this message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }
}
