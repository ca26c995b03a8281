// Stand-in replacement of the app's REST backend, for tests and local runs.
// BackendServer: a loopback HTTP server (OkHttp MockWebServer with an own Dispatcher) serving the
// endpoints of fit.uptivo.uptivocommon.clients.api from the in-memory World seeded from seed.json.
package fit.uptivo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendServer {
    /** Tokens of the sign-in stand-in: this prefix and the e-mail, sent as "Authorization: Bearer <token>". */
    public static final String TOKEN_PREFIX = "stub-token:";
    public static final int DEFAULT_PORT = 8089;

    /** Who may call a route. */
    private static final int OPEN = 0;
    private static final int SIGNED_IN = 1;
    private static final int SELF = 2;
    private static final int DEVICE = 3;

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

    public static BackendServer start() {
        return start(0);
    }

    /** Starts in-process on a loopback port (0 or none: a free one). */
    public static BackendServer start(int port) {
        SERVER_LOG.setLevel(Level.WARNING);
        BackendServer backend = new BackendServer();
        backend.server.setDispatcher(backend.new Router());
        try {
            backend.server.start(InetAddress.getLoopbackAddress(), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        backend.baseUrl = backend.server.url("/").toString();
        try {
            backend.world = World.load(backend.baseUrl);
        } catch (RuntimeException e) {
            backend.shutdown();
            throw e;
        }
        return backend;
    }

    /** For the app's Retrofit client; ends in "/". */
    public String baseUrl() {
        return baseUrl;
    }

    /** Back to seed.json (its dates taken from now again), dropping every change. */
    public void reset() {
        world = World.load(baseUrl);
    }

    /** A copy of all tables, for tests checking what calls changed. */
    public JsonObject snapshot() {
        World current = world;
        synchronized (current) {
            return current.snapshot();
        }
    }

    /**
     * Marks an order paid, as a payment provider's confirmation would; there is none here, so only
     * this call pays, and completing an order that it has not marked is refused.
     */
    public void markOrderPaid(int orderId) {
        World current = world;
        synchronized (current) {
            JsonObject order = current.table("orders").get(orderId);
            if (order == null) {
                throw new IllegalArgumentException("No order " + orderId);
            }
            order.addProperty("Paid", true);
        }
    }

    /** From now on the backend refuses the tokens of this e-mail, as for an account disabled on the server. */
    public void refuseTokensOf(String email) {
        World current = world;
        synchronized (current) {
            current.refused.add(email.toLowerCase());
        }
    }

    /**
     * A club's message to its athletes, sent from the club's console (not the app): each gets a
     * ClubMessage notification whose ExternalUri is the message's page. Returns their ids.
     */
    public List<Integer> sendClubMessage(int clubId, String title, String text) {
        World current = world;
        synchronized (current) {
            return current.sendClubMessage(clubId, title, text).stream().map(note -> World.integer(note, "NotificationId")).toList();
        }
    }

    public static String tokenFor(String email) {
        return TOKEN_PREFIX + email;
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::shutdown));
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
        Thread.currentThread().join();
    }

    /** The token in "Bearer <token>". */
    static String bearer(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw ApiError.unauthorized("Missing bearer token");
        }
        return header.substring(7).trim();
    }

    /** The e-mail in "Bearer stub-token:<email>"; with TrainerApi.device, the one place that reads tokens. */
    static String emailFromAuthorization(String header) {
        String token = bearer(header);
        String email = token.startsWith(TOKEN_PREFIX) ? token.substring(TOKEN_PREFIX.length()).trim().toLowerCase() : "";
        if (!email.matches("[^@\\s]+@[^@\\s]+")) {
            throw ApiError.unauthorized("Invalid token");
        }
        return email;
    }

    // routing

    interface Handler {
        Object handle(Request request) throws Exception;
    }

    private record Route(String method, Pattern pattern, int access, Handler handler) {
    }

    private void add(String method, String template, int access, Handler handler) {
        String regex = Pattern.quote(template).replaceAll("\\{\\w+}", "\\\\E([^/]+?)\\\\Q");
        routes.add(new Route(method, Pattern.compile(regex, Pattern.CASE_INSENSITIVE), access, handler));
    }

    /** An endpoint for signed-in users; "{name}" is a path parameter; paths match ignoring case and a trailing "/". */
    void on(String method, String template, Handler handler) {
        add(method, template, SIGNED_IN, handler);
    }

    /** As on(), and the first path parameter must be the signed-in user's id. */
    void me(String method, String template, Handler handler) {
        add(method, template, SELF, handler);
    }

    /** An endpoint for a registered trainer device (its own token); Request.device is its row. */
    void device(String method, String template, Handler handler) {
        add(method, template, DEVICE, handler);
    }

    /** An endpoint needing no token. */
    void open(String method, String template, Handler handler) {
        add(method, template, OPEN, handler);
    }

    private final class Router extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest recorded) {
            World current = world;
            Reply reply;
            try {
                // MockWebServer keeps every request for takeRequest(); drop them
                server.takeRequest(0, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (current == null) {
                return Reply.json(503, World.object("ErrorType", "Starting")).toResponse();
            }
            try {
                synchronized (current) {
                    reply = route(current, recorded);
                }
            } catch (ApiError e) {
                reply = Reply.json(e.status, e.body);
            } catch (Exception e) {
                reply = Reply.json(500, World.object("ErrorType", "Unknown", "Message", String.valueOf(e)));
            }
            return reply.toResponse();
        }
    }

    private Reply route(World current, RecordedRequest recorded) throws Exception {
        HttpUrl url = recorded.getRequestUrl();
        String path = String.join("/", url.pathSegments()).replaceAll("/+$", "");
        String authorization = recorded.getHeader("Authorization");
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (!matcher.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equalsIgnoreCase(recorded.getMethod())) {
                continue;
            }
            String[] parameters = new String[matcher.groupCount()];
            for (int index = 0; index < parameters.length; index++) {
                parameters[index] = matcher.group(index + 1);
            }
            boolean user = route.access == SIGNED_IN || route.access == SELF;
            JsonObject signedIn = user ? current.signIn(emailFromAuthorization(authorization)) : null;
            JsonObject device = route.access == DEVICE ? TrainerApi.device(current, bearer(authorization)) : null;
            Request request = new Request(current, recorded, url, parameters, signedIn, device);
            if (route.access == SELF) {
                request.self(request.id(0));
            }
            return Reply.of(route.handler.handle(request));
        }
        if (pathKnown) {
            throw ApiError.of(405, "MethodNotAllowed", recorded.getMethod() + " " + path);
        }
        if (authorization != null && !bearer(authorization).startsWith(TrainerApi.DEVICE_TOKEN)) {
            emailFromAuthorization(authorization);
        }
        throw ApiError.notFound("Path /" + path);
    }

    // request and reply

    static final class Request {
        final World world;
        final RecordedRequest raw;
        final HttpUrl url;
        final String[] parameters;
        final JsonObject user;
        final JsonObject device;
        final byte[] bytes;

        Request(World world, RecordedRequest raw, HttpUrl url, String[] parameters, JsonObject user, JsonObject device) {
            this.world = world;
            this.raw = raw;
            this.url = url;
            this.parameters = parameters;
            this.user = user;
            this.device = device;
            this.bytes = raw.getBody().clone().readByteArray();
        }

        World.Table table(String name) {
            return world.table(name);
        }

        int userId() {
            return World.integer(user, "UserId");
        }

        String parameter(int index) {
            return parameters[index];
        }

        int id(int index) {
            try {
                return Integer.parseInt(parameters[index]);
            } catch (NumberFormatException e) {
                throw ApiError.notFound("Id " + parameters[index]);
            }
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        Integer queryInteger(String name) {
            try {
                return query(name) == null || query(name).isEmpty() ? null : Integer.valueOf(query(name));
            } catch (NumberFormatException e) {
                throw ApiError.bad("InvalidQuery", name + "=" + query(name));
            }
        }

        boolean queryFlag(String name) {
            return "true".equalsIgnoreCase(query(name));
        }

        Instant queryTime(String name) {
            return World.time(query(name));
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }

        JsonElement json() {
            try {
                return JsonParser.parseString(text());
            } catch (RuntimeException e) {
                throw ApiError.bad("InvalidBody", "The body is not JSON");
            }
        }

        JsonObject object() {
            if (!json().isJsonObject()) {
                throw ApiError.bad("InvalidBody", "A JSON object is expected");
            }
            return json().getAsJsonObject();
        }

        /** A String body: a JSON string as Gson sends it, or plain text. */
        String string() {
            try {
                JsonElement element = JsonParser.parseString(text());
                if (element.isJsonPrimitive()) {
                    return element.getAsString();
                }
            } catch (RuntimeException ignored) {
                // plain text
            }
            return text().trim();
        }

        void self(int userId) {
            if (userId != userId()) {
                throw ApiError.forbidden("User " + userId() + " cannot act for user " + userId);
            }
        }

        JsonObject member(int clubId) {
            JsonObject club = world.club(clubId);
            if (world.membership(userId(), clubId) == null) {
                throw ApiError.forbidden("Not a member of club " + clubId);
            }
            return club;
        }
    }

    /** An answer; handlers may also return any other value (200, as JSON) or null (204). */
    record Reply(int status, byte[] body, String type) {
        static Reply json(int status, JsonElement element) {
            return new Reply(status, World.GSON.toJson(element).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }

        static Reply text(String text) {
            return new Reply(200, text.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        }

        static Reply of(Object result) {
            if (result == null) {
                return new Reply(204, null, null);
            }
            return result instanceof Reply ? (Reply) result : json(200, World.element(result));
        }

        MockResponse toResponse() {
            MockResponse response = new MockResponse().setResponseCode(status).setHeader("Cache-Control", "no-store");
            if (body == null) {
                return response.setHeader("Content-Length", "0");
            }
            return response.setHeader("Content-Type", type).setBody(new Buffer().write(body));
        }
    }
}
