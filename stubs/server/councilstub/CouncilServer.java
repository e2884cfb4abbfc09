/*
 * A small stand-in for the council's web service, for running and testing the app here, where the
 * real service can't be reached. It keeps everything in memory, seeded from seed.json (read once at
 * start, never written back), and listens on 127.0.0.1 only. It serves:
 *   POST /service/appservice.asmx/<method>   the app's form methods (fields checked against "passwd")
 *   GET  /service/appservice.asmx/<page>     the request pages the app opens in its web page screen
 *   POST /User/Uploaddocuments*API.aspx      the three multipart document uploads
 *   GET  /client/allfiles/<file>             uploaded files, as the document list's View opens them
 *   GET  /images/slider/<img>                banner images (generated solid-colour PNGs)
 * Start: java -cp <gson-2.8.9.jar>:<classes> councilstub.CouncilServer [port, default 8089] [seed file,
 * default stubs/server/seed.json]; tests call CouncilServer.start(0) and stop().
 */
package councilstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CouncilServer {
    static final String SERVICE = "/service/appservice.asmx/";
    static final String FILES = "/client/allfiles/";
    static final String BANNERS = "/images/slider/";
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject seed;
    private final String passwd;
    private final List<JsonObject> applicants = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> queries = new ArrayList<>();
    private final List<JsonObject> documents = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, List<Map<String, String>>> requests = new HashMap<>();
    private final Map<Integer, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextDocumentId = 1;
    private HttpServer http;
    private ExecutorService executor;

    private CouncilServer(JsonObject seed) {
        this.seed = seed;
        this.passwd = seed.get("passwd").getAsString();
        seed.getAsJsonArray("applicants").forEach(a -> applicants.add(a.getAsJsonObject().deepCopy()));
        seed.getAsJsonArray("messages").forEach(m -> messages.add(m.getAsJsonObject().deepCopy()));
        seed.getAsJsonArray("queries").forEach(q -> queries.add(q.getAsJsonObject().deepCopy()));
    }

    // ---- public API --------------------------------------------------------------------------

    /** Starts on 127.0.0.1:port (0 = any free port) with stubs/server/seed.json from the working directory. */
    public static CouncilServer start(int port) throws IOException {
        return start(port, Paths.get("stubs", "server", "seed.json"));
    }

    public static CouncilServer start(int port, Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        CouncilServer server = new CouncilServer(seed);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "council-stub");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /**
     * What the request pages recorded, oldest first: kind is the page name (goodstandingrequest,
     * changecertificaterequest, duplicatecertificaterequest, renewalrequestNext,
     * addqualificationrequest), a form method's name for its posts, or "sms" for texts the service
     * would have sent (passwords, OTPs).
     */
    public synchronized List<Map<String, String>> requests(String kind) {
        List<Map<String, String>> copy = new ArrayList<>();
        requests.getOrDefault(kind, List.of()).forEach(r -> copy.add(new LinkedHashMap<>(r)));
        return copy;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path seedFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json");
        CouncilServer server = start(port, seedFile);
        System.out.println("Council stand-in listening on http://127.0.0.1:" + server.port()
                + "/ (BaseUrl http://127.0.0.1:" + server.port() + SERVICE + ")");
    }

    // ---- HTTP plumbing ----------------------------------------------------------------------

    record Reply(int code, String type, byte[] body) {
        static Reply json(int code, JsonElement body, Gson gson) {
            return new Reply(code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = route(ex, body);
            }
        } catch (Exception e) {
            reply = new Reply(500, "text/plain; charset=utf-8", ("Stand-in error: " + e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.code(), head ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(reply.body());
        }
    }

    private Reply route(HttpExchange ex, byte[] body) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        boolean get = method.equals("GET") || method.equals("HEAD");
        if (path.startsWith(SERVICE) && get) {
            return Pages.page(this, path.substring(SERVICE.length()), Forms.parse(ex.getRequestURI().getRawQuery()));
        }
        if (path.startsWith(SERVICE) && method.equals("POST")) {
            Map<String, String> form = Forms.parse(new String(body, StandardCharsets.UTF_8));
            if (!passwd.equals(form.get("passwd"))) {
                return Reply.json(403, obj("Data", "Invalid passwd", "status", false), gson);
            }
            String name = path.substring(SERVICE.length());
            record(name, form);
            if (name.equals("getapplicantdata")) {
                JsonObject a = applicant(form.get("applicantid"));
                return a == null ? Reply.json(404, obj("Data", "Applicant not found"), gson)
                        : Reply.json(200, withBannerUrls(a, ex.getRequestHeaders().getFirst("Host")), gson);
            }
            JsonObject result = Methods.call(this, name, form);
            return result == null ? notFound(path) : Reply.json(200, result, gson);
        }
        if (path.startsWith("/User/") && method.equals("POST")) {
            String kind = switch (path) {
                case "/User/UploaddocumentsNewAPI.aspx" -> "new";
                case "/User/UploaddocumentsNewExtraAPI.aspx" -> "extra";
                case "/User/UploaddocumentsRenewalAPI.aspx" -> "renewal";
                default -> null;
            };
            if (kind == null) return notFound(path);
            Map<String, Forms.Part> parts = Forms.multipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
            return Reply.json(200, Methods.upload(this, kind, parts), gson);
        }
        if (get && path.startsWith(FILES) && files.containsKey(path.substring(FILES.length()))) {
            String name = path.substring(FILES.length());
            return new Reply(200, Forms.contentType(name), files.get(name));
        }
        if (get && path.startsWith(BANNERS) && bannerNames().contains(path.substring(BANNERS.length()))) {
            return new Reply(200, "image/png", Forms.solidPng(path.substring(BANNERS.length())));
        }
        return notFound(path);
    }

    private static Reply notFound(String path) {
        return new Reply(404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
    }

    // ---- data helpers shared by Methods and Pages -----------------------------------------------

    Gson gson() { return gson; }
    JsonObject seed() { return seed; }
    String passwd() { return passwd; }
    List<JsonObject> applicants() { return applicants; }
    List<JsonObject> messages() { return messages; }
    List<JsonObject> queries() { return queries; }
    List<JsonObject> documents() { return documents; }
    Map<String, byte[]> files() { return files; }
    Map<Integer, String> otps() { return otps; }
    int nextDocumentId() { return nextDocumentId++; }
    String newOtp() { return String.format("%06d", random.nextInt(1_000_000)); }

    void record(String kind, Map<String, String> entry) {
        requests.computeIfAbsent(kind, k -> new ArrayList<>()).add(entry);
    }

    int recordCount(String kind) {
        return requests.getOrDefault(kind, List.of()).size();
    }

    /** The applicant (DashboardData shape) whose applicantid is the given text, or null. */
    JsonObject applicant(String applicantid) {
        for (JsonObject a : applicants) {
            if (str(a, "applicantid").equals(applicantid == null ? null : applicantid.trim())) return a;
        }
        return null;
    }

    JsonObject applicantByFormNo(String formNo) {
        if (formNo == null) return null;
        for (JsonObject a : applicants) {
            if (str(record(a), "formNo").equalsIgnoreCase(formNo.trim())) return a;
        }
        return null;
    }

    /** The applicant's registration record: Data[0]. */
    static JsonObject record(JsonObject applicant) {
        return applicant.getAsJsonArray("Data").get(0).getAsJsonObject();
    }

    private List<String> bannerNames() {
        List<String> names = new ArrayList<>();
        for (JsonObject a : applicants) a.getAsJsonArray("slider").forEach(s -> names.add(str(s.getAsJsonObject(), "img")));
        return names;
    }

    /** A copy of the applicant whose slider entries are absolute URLs on the host the client used. */
    private JsonObject withBannerUrls(JsonObject a, String host) {
        JsonObject copy = a.deepCopy();
        String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + BANNERS;
        for (JsonElement s : copy.getAsJsonArray("slider")) {
            JsonObject slide = s.getAsJsonObject();
            slide.addProperty("img", base + str(slide, "img"));
        }
        return copy;
    }

    /** The property as text; "" for a missing or null one. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A JSON object from name/value pairs; values go through Gson (null stays null). */
    JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : gson.toJsonTree(v));
        }
        return o;
    }

    static String today() {
        return LocalDate.now().format(DMY);
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(ISO);
    }

    /** Reads dd/MM/yyyy (as the app's date picker writes), d/M/yyyy, dd-MM-yyyy or yyyy-MM-dd[T...]; null if none fits. */
    static LocalDate date(String text) {
        if (text == null || text.isBlank()) return null;
        String t = text.trim();
        for (String pattern : new String[] {"dd/MM/yyyy", "d/M/yyyy", "dd-MM-yyyy", "yyyy-MM-dd"}) {
            try {
                return LocalDate.parse(t.length() > 10 && pattern.startsWith("yyyy") ? t.substring(0, 10) : t,
                        DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /** Whole or part years between a past expiry date and today (0 when not yet expired). */
    static int lapsedYears(LocalDate expiry, LocalDate today) {
        return today.isAfter(expiry) ? Period.between(expiry, today).getYears() + 1 : 0;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
