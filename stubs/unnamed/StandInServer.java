// Stand-in for the report server: reports with the proof-of-work challenge and rate limit, warnings, name
// changes, and the list signed with a key made at start (not a built-in key, so the app refuses the list).
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

public final class StandInServer {
    static final int MAX_BODY = 16 * 1024;
    static final int MANY = 10; // AI-made reports from this many people make "many people" (kind 2)
    static final RegexPattern LINK = new RegexPattern("(fb|ig|yt|tt|tw|rd):[a-z]+:\\S{1,200}");
    /** As the app's invalid-name sentence says: up to 32, a letter or digit first, a letter, digit or '.' last. */
    static final RegexPattern NAME = new RegexPattern("[\\p{L}\\p{N}](?:[\\p{L}\\p{N} ._'-]{0,30}[\\p{L}\\p{N}.])?");
    static final Map<String, String> PLATFORMS = Map.of("tw", "x", "ig", "instagram", "tt", "tiktok",
            "fb", "facebook", "yt", "youtube", "rd", "reddit");

    private final int difficulty;
    private final int ratePerMinute;
    private final HttpServer server;
    private final KeyPair keys;
    /** list key -> reporter -> that reporter's latest reason. */
    private final Map<String, Map<String, String>> reports = new TreeMap<>();
    private final Map<String, ArrayDeque<Long>> recent = new HashMap<>();
    private final Map<String, Object[]> warnings = new HashMap<>(); // reporter -> {note, at}
    private final Map<String, Boolean> lockedNames = new HashMap<>();

    public StandInServer(int port, int difficulty, int ratePerMinute) throws IOException, GeneralSecurityException {
        this.difficulty = difficulty;
        this.ratePerMinute = ratePerMinute;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        keys = generator.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
        server.createContext("/", this::handle);
    }

    public StandInServer(int port, int difficulty) throws IOException, GeneralSecurityException {
        this(port, difficulty, 30);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Puts reporter on warning: its next report is refused with this note. */
    public synchronized void warn(String reporter, String note) {
        warnings.put(id(reporter), new Object[] {note, System.currentTimeMillis() / 1000});
    }

    /** Locks reporter's display name: name changes are refused. */
    public synchronized void lockName(String reporter) {
        lockedNames.put(id(reporter), true);
    }

    private static String id(String reporter) {
        return reporter.trim().toLowerCase(Locale.ROOT);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            boolean post = path.equals("/v1/reports") || path.equals("/v1/name");
            boolean get = path.equals("/v1/list") || path.equals("/v1/list.sig") || path.equals("/guidelines");
            if (!post && !get) {
                send(exchange, 404, error("not_found"));
            } else if (!method.equals(post ? "POST" : "GET")) {
                send(exchange, 405, error("method_not_allowed"));
            } else if (path.equals("/guidelines")) {
                send(exchange, 200, "text/plain", GUIDELINES);
            } else if (path.equals("/v1/list")) {
                send(exchange, 200, list());
            } else if (path.equals("/v1/list.sig")) {
                Signature signer = Signature.getInstance("SHA256withECDSA");
                signer.initSign(keys.getPrivate());
                signer.update(list().getBytes(StandardCharsets.UTF_8));
                send(exchange, 200, "text/plain", Base64.getEncoder().encodeToString(signer.sign()));
            } else {
                byte[] body = exchange.getRequestBody().readNBytes(MAX_BODY + 1);
                if (body.length > MAX_BODY) {
                    send(exchange, 413, error("too_large"));
                } else {
                    String text = new String(body, StandardCharsets.UTF_8);
                    send(exchange, path.equals("/v1/name") ? name(text) : report(text));
                }
            }
        } catch (IllegalArgumentException e) { // kotlinx's SerializationException is one
            send(exchange, 400, object("error", "bad_request", "message", String.valueOf(e.getMessage())));
        } catch (GeneralSecurityException e) {
            send(exchange, 500, error("server_error"));
        } finally {
            exchange.close();
        }
    }

    /** Handles POST /v1/reports: {status, JSON body}. */
    private Object[] report(String text) throws GeneralSecurityException {
        ReportRequest request = Json.Default.decodeFromString(ReportRequest.Companion.serializer(), text);
        String reporter = request.reporter;
        if (reporter == null || reporter.isBlank() || reporter.length() > 64) return badRequest("reporter is missing or too long");
        if (request.link == null || !LINK.matches(request.link)) return badRequest("link is not a typed post link");
        if (!PLATFORMS.get(request.link.substring(0, 2)).equals(request.platform)) return badRequest("platform does not match the link");
        if (!"ai".equals(request.reason) && !"not_ai".equals(request.reason)) return badRequest("reason must be ai or not_ai");
        if (request.expiry != null && request.expiry < 0) return badRequest("expiry is negative");
        Object[] warning = warnings.remove(id(reporter));
        if (warning != null) {
            return new Object[] {403, object("error", "warned", "note", warning[0], "at", warning[1], "guidelines", "/guidelines")};
        }
        if (difficulty > 0 && (request.proof == null || ProofUtils.countLeadingZeroBits(MessageDigest.getInstance("SHA-256")
                .digest(ProofUtils.buildProofMessage(reporter, request.proof))) < difficulty)) {
            return new Object[] {403, object("error", "proof_needed", "bits", difficulty)};
        }
        Integer wait = overLimit("report " + id(reporter));
        if (wait != null) return new Object[] {429, object("error", "rate_limited", "retry_after", wait)};
        String key = ListKeys.keyFor(request.link);
        reports.computeIfAbsent(key, k -> new TreeMap<>()).put(id(reporter), request.reason);
        Map<String, JsonElement> entries = new LinkedHashMap<>();
        JsonElement hint = hint(reports.get(key));
        if (hint != null) entries.put(key, hint);
        return new Object[] {200, new JsonObject(Map.of("entries", new JsonObject(entries))).toString()};
    }

    /** Handles POST /v1/name: sets (or with a blank name clears) the reporter's display name. */
    private Object[] name(String text) {
        JsonElement parsed = Json.Default.parseToJsonElement(text);
        if (!(parsed instanceof JsonObject)) return badRequest("body is not an object");
        String reporter = ReportRequest.string((JsonObject) parsed, "reporter");
        String name = ReportRequest.string((JsonObject) parsed, "name");
        if (reporter == null || reporter.isBlank()) return badRequest("reporter is missing");
        name = name == null || name.isBlank() ? null : name.trim();
        if (name != null && !NAME.matches(name)) return new Object[] {400, error("bad_name")};
        if (lockedNames.containsKey(id(reporter))) return new Object[] {403, error("name_locked")};
        Integer wait = overLimit("name " + id(reporter));
        if (wait != null) return new Object[] {429, object("error", "rate_limited", "retry_after", wait)};
        return new Object[] {200, object("name", name)};
    }

    /** Counts one request for who; the seconds to wait when that makes more than the limit in a minute, else null. */
    private Integer overLimit(String who) {
        long now = System.currentTimeMillis();
        ArrayDeque<Long> times = recent.computeIfAbsent(who, k -> new ArrayDeque<>());
        while (!times.isEmpty() && times.peekFirst() <= now - 60_000) times.pollFirst();
        if (times.size() >= ratePerMinute) return (int) ((times.peekFirst() + 60_000 - now + 999) / 1000);
        times.addLast(now);
        return null;
    }

    /**
     * [kind, count] for the reasons held: count is the people who said AI-made; kind 3 (people disagree) when
     * someone said real too, else kind 2 (many people) from MANY up, else kind 1; no hint without an AI-made report.
     */
    private static JsonElement hint(Map<String, String> reasons) {
        int ai = (int) reasons.values().stream().filter("ai"::equals).count();
        if (ai == 0) return null;
        int kind = ai < reasons.size() ? 3 : ai >= MANY ? 2 : 1;
        return new JsonArray(List.of(JsonElementKt.JsonPrimitive(kind), JsonElementKt.JsonPrimitive(ai)));
    }

    /** The list: every key with a hint, in key order, so the bytes are the same for the list and its signature. */
    private String list() {
        Map<String, JsonElement> entries = new LinkedHashMap<>();
        reports.forEach((key, reasons) -> {
            JsonElement hint = hint(reasons);
            if (hint != null) entries.put(key, hint);
        });
        return new JsonObject(entries).toString();
    }

    private static Object[] badRequest(String message) {
        return new Object[] {400, object("error", "bad_request", "message", message)};
    }

    private static String error(String code) {
        return object("error", code);
    }

    /** A JSON object of name/value pairs (String, Number or null values). */
    private static String object(Object... pairs) {
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            fields.put((String) pairs[i], value == null ? JsonNull.INSTANCE : value instanceof Number
                    ? JsonElementKt.JsonPrimitive((Number) value) : JsonElementKt.JsonPrimitive(value.toString()));
        }
        return new JsonObject(fields).toString();
    }

    private static void send(HttpExchange exchange, Object[] reply) throws IOException {
        send(exchange, (Integer) reply[0], (String) reply[1]);
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        send(exchange, code, "application/json", json);
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static final String GUIDELINES = "Reporting guidelines\n\n"
            + "- Report a post as AI-made only when you believe it was made by AI.\n"
            + "- Report what you saw, once per post; don't report to settle arguments.\n"
            + "- Reports that break these guidelines can put an install on warning.\n";

    /** --port N (0: any free port), --difficulty BITS, --rate N (reports per reporter per minute),
     *  --warn REPORTER NOTE, --lock-name REPORTER (each may be repeated). */
    public static void main(String[] args) throws Exception {
        int port = 8787, difficulty = 0, rate = 30;
        Map<String, String> warn = new LinkedHashMap<>();
        List<String> locked = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[++i]);
                case "--difficulty" -> difficulty = Integer.parseInt(args[++i]);
                case "--rate" -> rate = Integer.parseInt(args[++i]);
                case "--warn" -> warn.put(args[++i], args[++i]);
                case "--lock-name" -> locked.add(args[++i]);
                default -> throw new IllegalArgumentException("unknown flag " + args[i]);
            }
        }
        StandInServer server = new StandInServer(port, difficulty, rate);
        warn.forEach(server::warn);
        locked.forEach(server::lockName);
        server.start();
        System.out.println("Stand-in server on http://127.0.0.1:" + server.getPort() + " (difficulty " + difficulty + ")");
    }
}
