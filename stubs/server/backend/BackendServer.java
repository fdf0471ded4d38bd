package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the MP Board of Secondary Education web service that the app calls. It is a
 * development and test replacement, NOT the board's real service: it answers the app's API paths
 * (see /work/shared/notes/api.md) from the data files in the data dir plus what clients create while
 * it runs (enrolments, OTP requests, sign-ups), and serves data dir/static/ for any other GET path.
 *
 * <p>The app's host names are mapped to the bind address by a hosts file, so requests are
 * dispatched on the path only. HTTP listens on port 80 and HTTPS on 443 with the same handlers.
 *
 * <p>Usage: {@code java -cp gson.jar:classes backend.BackendServer <keystore.p12> <storepass> <data dir> [bind address]}
 * (bind address default 127.0.0.1). Photos and attributes of received enrolments go to the
 * directory named by the system property {@code backend.state} (default:
 * java.io.tmpdir/mpbse-backend-state).
 *
 * <p>Test control (src/test/.../Backend.java): {@code POST /backend/reset} reloads the data files and
 * forgets everything clients created; {@code GET /backend/busy} tells how many other requests are
 * being answered; {@code PUT /backend/data/<list>} with a JSON body replaces one
 * data list (a top-level key of a data file, e.g. "mediums") until the next reset;
 * {@code PUT /backend/reply/<api path>} makes the body the reply to that path until the next reset.
 */
public final class BackendServer {
    /** An API handler: returns the object sent back as the JSON body (HTTP 200). */
    interface Api {
        Object handle(Req r) throws Exception;
    }

    private final Path dataDir;
    private final Path staticRoot;
    private final Path state;
    private volatile Data data;
    private volatile Map<String, Api> routes;
    /** Bodies sent back as they are, by API path (PUT /backend/reply/...). */
    private final Map<String, byte[]> replies = new ConcurrentHashMap<>();
    /** Requests being answered now. */
    private final AtomicInteger answering = new AtomicInteger();

    private BackendServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.staticRoot = dataDir.resolve("static").toAbsolutePath().normalize();
        this.state = Path.of(System.getProperty("backend.state",
                Path.of(System.getProperty("java.io.tmpdir"), "mpbse-backend-state").toString()));
        load();
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 3 || args.length > 4) {
            System.err.println("usage: backend.BackendServer <keystore.p12> <storepass> <data dir> [bind address]");
            System.exit(2);
        }
        start(Path.of(args[0]), args[1].toCharArray(), Path.of(args[2]), args.length == 4 ? args[3] : "127.0.0.1");
        System.out.println("backend ready");
        System.out.flush();
        // The servers' threads keep the JVM running until it is killed.
    }

    /** Starts both listeners and returns once they accept connections. */
    public static void start(Path keyStore, char[] storePass, Path dataDir, String bindAddress) throws Exception {
        BackendServer backend = new BackendServer(dataDir);
        ExecutorService pool = Executors.newFixedThreadPool(16);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(bindAddress, 443), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(keyStore, storePass)));
        HttpServer http = HttpServer.create(new InetSocketAddress(bindAddress, 80), 64);
        for (HttpServer server : List.of(https, http)) {
            server.createContext("/", backend::dispatch);
            server.setExecutor(pool);
            server.start();
        }
    }

    /** (Re)reads the data files and starts with no client-made state (also at start). */
    private synchronized void load() throws IOException {
        Data d = new Data(dataDir);
        Path enrolments = state.resolve("enrolments");
        if (Files.isDirectory(enrolments)) {
            try (DirectoryStream<Path> old = Files.newDirectoryStream(enrolments)) {
                for (Path f : old) Files.delete(f);
            }
        }
        Map<String, Api> r = new HashMap<>();
        Masters masters = new Masters(d);
        Schools schools = new Schools(d);
        Accounts accounts = new Accounts(d);
        Students students = new Students(d);
        masters.register(r);
        schools.register(r);
        accounts.register(r);
        students.register(r);
        new Home(d).register(r);
        new Teaching(d, masters, schools).register(r);
        new Enrolment(d, masters, schools, state).register(r);
        new Otp(schools, accounts, students).register(r);
        r.put("/backend/reset", req -> {
            load();
            return Req.done("Data reset to the files");
        });
        r.put("/backend/busy", req -> Map.of("answering", answering.get() - 1));
        replies.clear();
        data = d;
        routes = r;
    }

    /** PUT /backend/data/<list>: replaces one data list with the JSON body. */
    private Object replaceData(Req r, String key) {
        JsonElement value;
        try {
            value = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return Req.fail("Body is not JSON: " + e.getMessage());
        }
        if (!value.isJsonArray() && !value.isJsonObject()) return Req.fail("Body must be a JSON array or object");
        return data.replace(key, value) ? Req.done("Data list " + key + " replaced") : Req.fail("No data list " + key);
    }

    /** TLS from the PKCS12 key store, built with the JDK's own SunJSSE provider. */
    private static SSLContext sslContext(Path keyStore, char[] pass) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void dispatch(HttpExchange ex) {
        answering.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            Api api = routes.get(path);
            if (path.startsWith("/backend/data/") && ex.getRequestMethod().equals("PUT")) {
                Req.sendJson(ex, 200, replaceData(new Req(ex), path.substring("/backend/data/".length())));
            } else if (path.startsWith("/backend/reply/") && ex.getRequestMethod().equals("PUT")) {
                replies.put(path.substring("/backend/reply".length()), new Req(ex).body);
                Req.sendJson(ex, 200, Req.done("Reply to " + path.substring("/backend/reply".length()) + " set"));
            } else if (replies.containsKey(path)) {
                Req.send(ex, 200, "application/json; charset=utf-8", replies.get(path));
            } else if (api != null) {
                Object reply;
                try {
                    reply = api.handle(new Req(ex));
                } catch (Exception e) {
                    reply = Req.fail("Request failed: " + e);
                }
                Req.sendJson(ex, 200, reply);
            } else if (path.startsWith("/api/") || path.startsWith("/backend/")) {
                Req.sendJson(ex, 404, Req.fail("Unknown API " + path));
            } else if (ex.getRequestMethod().equals("GET") || ex.getRequestMethod().equals("HEAD")) {
                serveStatic(ex, path);
            } else {
                Req.send(ex, 405, "text/plain; charset=utf-8", "Method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | RuntimeException e) {
            System.err.println("backend: " + ex.getRequestURI() + ": " + e);
        } finally {
            ex.close();
            answering.decrementAndGet();
        }
    }

    /** A file under data dir/static/, with its content type from the extension; 404 if absent. */
    private void serveStatic(HttpExchange ex, String path) throws IOException {
        Path file = staticRoot.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!file.startsWith(staticRoot) || !Files.isRegularFile(file)) {
            Req.send(ex, 404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString().toLowerCase();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type;
        switch (ext) {
            case "png": type = "image/png"; break;
            case "jpg": case "jpeg": type = "image/jpeg"; break;
            case "html": case "htm": type = "text/html; charset=utf-8"; break;
            case "pdf": type = "application/pdf"; break;
            default: type = "application/octet-stream";
        }
        Req.send(ex, 200, type, Files.readAllBytes(file));
    }
}
