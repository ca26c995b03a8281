// Stand-in replacement of the app's REST backend, for tests and local runs.
// BackendServer: a loopback HTTP server (OkHttp MockWebServer with an own Dispatcher) serving the
// endpoints of fit.uptivo.uptivocommon.clients.api from the in-memory World seeded from seed.json.
package fit.uptivo.backend;

import com.google.gson.*;

import java.io.*;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.logging.*;
import java.util.regex.*;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.*;
import okio.Buffer;

public final class BackendServer {
    /** Tokens of the sign-in stand-in: this prefix and the e-mail, sent as "Authorization: Bearer <token>". */
    public static final String TOKEN_PREFIX = "stub-token:";
    public static final int DEFAULT_PORT = 8089;

    /** Held so the level sticks: MockWebServer logs every request at INFO. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());
    private final MockWebServer server = new MockWebServer();
    private final List<Route> routes = new ArrayList<>();
    private volatile World world;
    private String baseUrl;

    private BackendServer() {
        UsersApi.register(this);
        TrainingsApi.register(this);
        ClubsApi.register(this);
        StoreApi.register(this);
        TrainerApi.register(this);
    }

    public static BackendServer start() { return start(0); }

    /** Starts in-process on a loopback port (0 or none: a free one). */
    public static BackendServer start(int port) {
        SERVER_LOG.setLevel(Level.WARNING);
        BackendServer b = new BackendServer();
        b.server.setDispatcher(b.new Router());
        try {
            b.server.start(InetAddress.getLoopbackAddress(), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b.baseUrl = b.server.url("/").toString();
        try {
            b.world = World.load(b.baseUrl);
        } catch (RuntimeException e) {
            b.shutdown();
            throw e;
        }
        return b;
    }

    /** For the app's Retrofit client; ends in "/". */
    public String baseUrl() { return baseUrl; }

    /** Back to seed.json (its dates taken from now again), dropping every change. */
    public void reset() { world = World.load(baseUrl); }

    /** A copy of all tables, for tests checking what calls changed. */
    public JsonObject snapshot() {
        World w = world;
        synchronized (w) { return w.snapshot(); }
    }

    public static String tokenFor(String email) { return TOKEN_PREFIX + email; }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        Runtime.getRuntime().addShutdownHook(new Thread(b::shutdown));
        System.out.println("Backend stand-in listening on " + b.baseUrl());
        Thread.currentThread().join();
    }

    /** The token in "Bearer <token>". */
    static String bearer(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) throw ApiError.unauthorized("Missing bearer token");
        return header.substring(7).trim();
    }

    /** The e-mail in "Bearer stub-token:<email>"; with TrainerApi.device, the one place that reads tokens. */
    static String emailFromAuthorization(String header) {
        String token = bearer(header);
        String email = token.startsWith(TOKEN_PREFIX) ? token.substring(TOKEN_PREFIX.length()).trim().toLowerCase() : "";
        if (!email.matches("[^@\\s]+@[^@\\s]+")) throw ApiError.unauthorized("Invalid token");
        return email;
    }

    // routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, int auth, Handler handler) { }

    private void add(String method, String template, int auth, Handler h) {
        String regex = Pattern.quote(template).replaceAll("\\{\\w+}", "\\\\E([^/]+?)\\\\Q");
        routes.add(new Route(method, Pattern.compile(regex, Pattern.CASE_INSENSITIVE), auth, h));
    }

    /** An endpoint for signed-in users; "{name}" is a path parameter; paths match ignoring case and a trailing "/". */
    void on(String method, String template, Handler h) { add(method, template, 1, h); }

    /** As on(), and the first path parameter must be the signed-in user's id. */
    void me(String method, String template, Handler h) { add(method, template, 2, h); }

    /** An endpoint for a registered trainer device (its own token); Req.device is its row. */
    void device(String method, String template, Handler h) { add(method, template, 3, h); }

    /** An endpoint needing no token. */
    void open(String method, String template, Handler h) { add(method, template, 0, h); }

    private final class Router extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest rq) {
            World w = world;
            Reply reply;
            try {
                server.takeRequest(0, TimeUnit.SECONDS); // MockWebServer keeps every request for takeRequest(); drop them
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (w == null) return Reply.json(503, World.obj("ErrorType", "Starting")).toResponse();
            try {
                synchronized (w) { reply = route(w, rq); }
            } catch (ApiError e) {
                reply = Reply.json(e.status, e.body);
            } catch (Exception e) {
                reply = Reply.json(500, World.obj("ErrorType", "Unknown", "Message", String.valueOf(e)));
            }
            return reply.toResponse();
        }
    }

    private Reply route(World w, RecordedRequest rq) throws Exception {
        HttpUrl url = rq.getRequestUrl();
        String path = String.join("/", url.pathSegments()).replaceAll("/+$", "");
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equalsIgnoreCase(rq.getMethod())) continue;
            String[] params = new String[m.groupCount()];
            for (int i = 0; i < params.length; i++) params[i] = m.group(i + 1);
            String auth = rq.getHeader("Authorization");
            JsonObject user = route.auth == 1 || route.auth == 2 ? w.signIn(emailFromAuthorization(auth)) : null;
            Req r = new Req(w, rq, url, params, user, route.auth == 3 ? TrainerApi.device(w, bearer(auth)) : null);
            if (route.auth == 2) r.self(r.i(0));
            return Reply.of(route.handler.handle(r));
        }
        if (pathKnown) throw ApiError.of(405, "MethodNotAllowed", rq.getMethod() + " " + path);
        String auth = rq.getHeader("Authorization");
        if (auth != null && !bearer(auth).startsWith(TrainerApi.DEVICE_TOKEN)) emailFromAuthorization(auth);
        throw ApiError.notFound("Path /" + path);
    }

    // request and reply

    static final class Req {
        final World w;
        final RecordedRequest raw;
        final HttpUrl url;
        final String[] p;
        final JsonObject user, device;
        final byte[] bytes;

        Req(World w, RecordedRequest raw, HttpUrl url, String[] p, JsonObject user, JsonObject device) {
            this.w = w;
            this.raw = raw;
            this.url = url;
            this.p = p;
            this.user = user;
            this.device = device;
            this.bytes = raw.getBody().clone().readByteArray();
        }

        int uid() { return World.num(user, "UserId"); }

        String s(int i) { return p[i]; }

        int i(int i) {
            try {
                return Integer.parseInt(p[i]);
            } catch (NumberFormatException e) {
                throw ApiError.notFound("Id " + p[i]);
            }
        }

        String q(String name) { return url.queryParameter(name); }

        Integer qi(String name) {
            try {
                return q(name) == null || q(name).isEmpty() ? null : Integer.valueOf(q(name));
            } catch (NumberFormatException e) {
                throw ApiError.bad("InvalidQuery", name + "=" + q(name));
            }
        }

        boolean qb(String name) { return "true".equalsIgnoreCase(q(name)); }

        Instant qt(String name) { return World.time(q(name)); }

        String text() { return new String(bytes, StandardCharsets.UTF_8); }

        JsonElement json() {
            try {
                return JsonParser.parseString(text());
            } catch (RuntimeException e) {
                throw ApiError.bad("InvalidBody", "The body is not JSON");
            }
        }

        JsonObject obj() {
            if (!json().isJsonObject()) throw ApiError.bad("InvalidBody", "A JSON object is expected");
            return json().getAsJsonObject();
        }

        /** A String body: a JSON string as Gson sends it, or plain text. */
        String string() {
            try {
                JsonElement e = JsonParser.parseString(text());
                if (e.isJsonPrimitive()) return e.getAsString();
            } catch (RuntimeException ignored) { }
            return text().trim();
        }

        void self(int userId) {
            if (userId != uid()) throw ApiError.forbidden("User " + uid() + " cannot act for user " + userId);
        }

        JsonObject member(int clubId) {
            JsonObject club = w.club(clubId);
            if (w.membership(uid(), clubId) == null) throw ApiError.forbidden("Not a member of club " + clubId);
            return club;
        }
    }

    /** An answer; handlers may also return any other value (200, as JSON) or null (204). */
    record Reply(int status, byte[] body, String type) {
        static Reply json(int status, JsonElement e) {
            return new Reply(status, World.GSON.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        static Reply text(String s) { return new Reply(200, s.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8"); }

        static Reply of(Object result) {
            if (result == null) return new Reply(204, null, null);
            return result instanceof Reply ? (Reply) result : json(200, World.el(result));
        }

        MockResponse toResponse() {
            MockResponse m = new MockResponse().setResponseCode(status).setHeader("Cache-Control", "no-store");
            return body == null ? m.setHeader("Content-Length", "0") : m.setHeader("Content-Type", type).setBody(new Buffer().write(body));
        }
    }
}
