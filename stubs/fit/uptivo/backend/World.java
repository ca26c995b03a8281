// Stand-in replacement of the app's REST backend, for tests and local runs.
// World: the whole server state, in memory, loaded from seed.json and changed by the API calls.
package fit.uptivo.backend;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.Stream;

final class World {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);
    static final String SEED_RESOURCE = "/fit/uptivo/backend/seed.json", SEED_FILE = "stubs/fit/uptivo/backend/seed.json";
    static final String[] SAMPLE_KINDS = {"heartbeats", "geopositions", "cadences", "powers", "hits"};

    /** name:idKey of each table. */
    private static final String[] TABLES = {"users:UserId", "clubs:ClubId", "memberships:MembershipId", "classes:ClassId",
            "lives:RecurrentLiveTrainingId", "liveSessions:SessionId", "challenges:TrainingChallengeId", "badges:BadgeId",
            "badgeWins:WinId", "trainings:TrainingId", "notifications:NotificationId", "packages:ClubCreditsPackageId",
            "subscriptions:ClassSubscriptionId", "userSubscriptions:UserSubscriptionId", "creditOps:OperationId",
            "orders:UptivoOrderId", "measureGroups:MeasureEventId", "measures:MeasureValueId", "sheets:WorkoutSheetId",
            "files:FileId", "videos:VideoId", "collections:VideoCollectionId", "awards:AwardsId", "services:ServiceAccountId",
            "installations:RowId", "feedback:FeedbackId", "countries:CountryId", "devices:DeviceId", "sensors:SensorId",
            "groupTrainings:GroupTrainingId"};

    /** Rows by id in insertion order; new rows get the next id. */
    static final class Table {
        final String idKey;
        final LinkedHashMap<Integer, JsonObject> rows = new LinkedHashMap<>();
        int next = 1;

        Table(String idKey) { this.idKey = idKey; }

        JsonObject get(int id) { return rows.get(id); }

        JsonObject add(JsonObject row) {
            int id = has(row, idKey) ? row.get(idKey).getAsInt() : next;
            row.addProperty(idKey, id);
            rows.put(id, row);
            next = Math.max(next, id + 1);
            return row;
        }

        JsonObject remove(int id) { return rows.remove(id); }

        Stream<JsonObject> all() { return new ArrayList<>(rows.values()).stream(); }

        List<JsonObject> where(Predicate<JsonObject> p) { return all().filter(p).toList(); }

        JsonObject first(Predicate<JsonObject> p) { return all().filter(p).findFirst().orElse(null); }
    }

    final String baseUrl;
    final Map<String, Table> tables = new LinkedHashMap<>();
    /** Sign-in e-mail (lower case) to user id. */
    final Map<String, Integer> logins = new HashMap<>();
    /** User id -> kind -> epoch ms -> row. */
    final Map<Integer, Map<String, TreeMap<Long, double[]>>> samples = new HashMap<>();
    /** Avatars and PDFs by path below "media/". */
    final Map<String, byte[]> media = new HashMap<>();
    final Map<String, String> mediaTypes = new HashMap<>();

    private World(String baseUrl) {
        this.baseUrl = baseUrl;
        for (String t : TABLES) tables.put(t.split(":")[0], new Table(t.split(":")[1]));
    }

    Table t(String name) { return tables.get(name); }

    // loading

    static World load(String baseUrl) {
        World w = new World(baseUrl);
        Instant today = Instant.now().truncatedTo(ChronoUnit.DAYS);
        JsonObject seed = resolve(JsonParser.parseString(readSeed()), today, baseUrl).getAsJsonObject();
        seed.entrySet().forEach(e -> {
            if (w.t(e.getKey()) != null) e.getValue().getAsJsonArray().forEach(row -> w.t(e.getKey()).add(row.getAsJsonObject()));
        });
        w.t("users").all().forEach(u -> {
            w.logins.put(str(u, "Email").toLowerCase(), num(u, "UserId"));
            w.completeUser(u);
        });
        w.t("classes").all().forEach(c -> defaults(c, obj("ClassType", "Single", "CalendarType", "Club", "BookingMode", "Open", "IsLive", false,
                "BookAfterHours", 168, "BookBeforeMins", 30, "CancelBeforeHours", 4)));
        w.t("trainings").all().forEach(w::completeSeedTraining);
        w.t("memberships").all().filter(m -> num(m, "Credits") > 0).forEach(m -> w.t("creditOps").add(obj("UserId", m.get("UserId"),
                "ClubId", m.get("ClubId"), "Credits", m.get("Credits"), "DateTimeUtc", iso(today.minus(30, ChronoUnit.DAYS)),
                "Details", obj("ActorId", null, "ActorName", "Club desk", "ClassName", null), "TotalCredits", m.get("Credits"))));
        w.t("files").all().forEach(f -> {
            String path = "files/" + num(f, "FileId") + "/" + str(f, "FileName");
            w.putMedia(path, Docs.pdf(str(f, "FileName").replace(".pdf", ""), str(f, "Text")), "application/pdf");
            f.addProperty("Length", w.media.get(path).length);
            f.addProperty("Uri", w.mediaUrl(path));
            f.remove("Text");
        });
        w.t("sheets").all().forEach(s -> s.addProperty("Uri", w.mediaUrl("workoutsheets/" + num(s, "WorkoutSheetId") + ".json")));
        return w;
    }

    /** -Dbackend.seed names a file; else the classpath resource; else the file under stubs/. */
    private static String readSeed() {
        try {
            if (System.getProperty("backend.seed") != null) return Files.readString(Path.of(System.getProperty("backend.seed")));
            try (InputStream in = World.class.getResourceAsStream(SEED_RESOURCE)) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            return Files.readString(Path.of(SEED_FILE));
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the backend seed " + SEED_RESOURCE, e);
        }
    }

    private static final Pattern RELATIVE = Pattern.compile("@([+-]?\\d+)([dhm])(?:(\\d\\d):(\\d\\d))?");

    /** "@<n>d[HH:mm]" (n days from today, UTC), "@<n>h", "@<n>m" (from now) become dates, "~/" the base URL. */
    static JsonElement resolve(JsonElement e, Instant today, String baseUrl) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), resolve(x.getValue(), today, baseUrl)));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(resolve(x, today, baseUrl)));
            return a;
        }
        String s = e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? e.getAsString() : "";
        if (s.startsWith("~/")) return new JsonPrimitive(baseUrl + s.substring(2));
        Matcher m = RELATIVE.matcher(s);
        if (!m.matches()) return e;
        long n = Long.parseLong(m.group(1));
        Instant t = m.group(2).equals("d") ? today.plus(n, ChronoUnit.DAYS)
                : Instant.now().truncatedTo(ChronoUnit.MINUTES).plus(n, m.group(2).equals("h") ? ChronoUnit.HOURS : ChronoUnit.MINUTES);
        if (m.group(3) != null) t = t.plus(Integer.parseInt(m.group(3)) * 60L + Integer.parseInt(m.group(4)), ChronoUnit.MINUTES);
        return new JsonPrimitive(iso(t));
    }

    // users and clubs

    /** The first sign-in with an e-mail makes the account. */
    JsonObject signIn(String email) {
        Integer id = logins.get(email);
        if (id == null) {
            JsonObject u = t("users").first(x -> email.equalsIgnoreCase(str(x, "Email")));
            if (u == null) {
                u = t("users").add(obj("Email", email, "Nickname", email.substring(0, email.indexOf('@'))));
                completeUser(u);
            }
            logins.put(email, id = num(u, "UserId"));
        }
        return t("users").get(id);
    }

    /** A new account has no names, weight or height: the app asks for them. */
    private void completeUser(JsonObject u) {
        defaults(u, obj("FirstMidName", null, "LastName", null, "FirstDayOfWeek", "Monday", "DateFormat", "ddmmyyyy", "TimeFormat", "h24",
                "UnitsSystem", "Metric", "SendEmailAfterTraining", false, "SendWeeklySummaryEmail", false, "Language", "en",
                "Gender", "Unspecified", "Weight", 0.0, "Height", 0.0, "CountryCode", null, "SendFitnessTestNotification", false,
                "CustomHBZones", false, "TimeZoneCode", "UTC", "CustomTargetZone", false, "PictureUri", null, "BirthDate", null));
        if (has(u, "Zone5Bpm")) return;
        Instant birth = time(str(u, "BirthDate"));
        int max = 220 - (birth == null ? 35 : (int) ChronoUnit.YEARS.between(LocalDate.ofInstant(birth, ZoneOffset.UTC), LocalDate.now(ZoneOffset.UTC)));
        for (int z = 0; z <= 5; z++) u.addProperty("Zone" + z + "Bpm", Math.round(max * (0.5 + z * 0.1)));
        u.add("TargetZoneLowBpm", u.get("Zone2Bpm"));
        u.add("TargetZoneHighBpm", u.get("Zone4Bpm"));
    }

    JsonObject user(int id) { return found(t("users").get(id), "User " + id); }

    JsonObject club(int id) { return found(t("clubs").get(id), "Club " + id); }

    static JsonObject found(JsonObject o, String what) {
        if (o == null) throw ApiError.notFound(what);
        return o;
    }

    JsonObject membership(int userId, int clubId) {
        return t("memberships").first(m -> num(m, "UserId") == userId && num(m, "ClubId") == clubId);
    }

    boolean hasRole(int userId, int clubId, String role) {
        JsonObject m = membership(userId, clubId);
        return m != null && arr(m, "Roles").contains(new JsonPrimitive(role));
    }

    List<Integer> clubsOf(int userId) {
        return t("memberships").all().filter(m -> num(m, "UserId") == userId).map(m -> num(m, "ClubId")).toList();
    }

    List<Integer> athletesOf(int clubId) {
        return t("memberships").all().filter(m -> num(m, "ClubId") == clubId && hasRole(num(m, "UserId"), clubId, "Athlete"))
                .map(m -> num(m, "UserId")).toList();
    }

    int credits(int userId, int clubId) { return num(membership(userId, clubId), "Credits"); }

    /** Adds (a negative amount takes) credits and records the operation. */
    void addCredits(int userId, int clubId, int amount, JsonObject details) {
        JsonObject m = membership(userId, clubId);
        if (m == null) throw ApiError.forbidden("Not a member of club " + clubId);
        m.addProperty("Credits", num(m, "Credits") + amount);
        t("creditOps").add(obj("UserId", userId, "ClubId", clubId, "Credits", amount, "DateTimeUtc", iso(Instant.now()),
                "Details", details, "TotalCredits", m.get("Credits")));
    }

    void notify(int userId, Integer clubId, String event, Integer actorId, JsonObject target) {
        JsonObject actor = actorId == null ? null : obj("UserId", actorId, "Nickname", user(actorId).get("Nickname"));
        t("notifications").add(obj("UserId", userId, "ClubId", clubId, "Event", event, "Actor", actor, "Target", target,
                "State", "Unread", "TimeStamp", iso(Instant.now()), "ExternalUri", null));
    }

    // trainings and samples

    TreeMap<Long, double[]> samples(int userId, String kind) {
        return samples.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(kind, k -> new TreeMap<>());
    }

    /** Seed trainings give Begin and Minutes (and AvgBpm/MaxBpm for their samples). */
    private void completeSeedTraining(JsonObject tr) {
        Instant begin = time(str(tr, "Begin"));
        long secs = num(tr, "Minutes") * 60L;
        tr.remove("Minutes");
        tr.addProperty("End", iso(begin.plusSeconds(secs)));
        tr.addProperty("Duration", span(secs));
        tr.addProperty("AlternateId", UUID.nameUUIDFromBytes(("seed-" + num(tr, "TrainingId")).getBytes(StandardCharsets.UTF_8)).toString());
        Samples.generate(this, tr, begin, secs);
        summarize(tr, user(num(tr, "UserId")));
    }

    /** Fills what a training lacks: the user's zones; bpm, zone times, points, calories from stored beats. */
    void summarize(JsonObject tr, JsonObject u) {
        for (String k : new String[]{"Zone0Bpm", "Zone1Bpm", "Zone2Bpm", "Zone3Bpm", "Zone4Bpm", "Zone5Bpm", "TargetZoneLowBpm", "TargetZoneHighBpm"})
            if (!has(tr, k)) tr.add(k, u.get(k));
        Instant begin = time(str(tr, "Begin")), end = time(str(tr, "End"));
        SortedMap<Long, double[]> hr = samples(num(tr, "UserId"), "heartbeats").subMap(begin.toEpochMilli(), end.toEpochMilli() + 1);
        if (hr.isEmpty()) return;
        long[] zoneSecs = new long[6];
        long target = 0, step = Math.max(1, (end.getEpochSecond() - begin.getEpochSecond()) / hr.size());
        int min = 999, max = 0;
        double sum = 0;
        for (double[] row : hr.values()) {
            int bpm = (int) row[1], zone = 0;
            for (int z = 1; z <= 5; z++) if (bpm >= num(tr, "Zone" + z + "Bpm")) zone = z;
            zoneSecs[zone] += step;
            if (bpm >= num(tr, "TargetZoneLowBpm") && bpm <= num(tr, "TargetZoneHighBpm")) target += step;
            min = Math.min(min, bpm);
            max = Math.max(max, bpm);
            sum += bpm;
        }
        int points = 0;
        for (int z = 0; z <= 5; z++) {
            if (!has(tr, "Zone" + z + "Time")) tr.addProperty("Zone" + z + "Time", span(zoneSecs[z]));
            points += zoneSecs[z] * Math.min(z, 4) / 60;
        }
        double avg = sum / hr.size(), weight = dbl(u, "Weight") > 0 ? dbl(u, "Weight") : 70;
        JsonObject computed = obj("AvgBpm", Math.round(avg), "MinBpm", min, "MaxBpm", max, "TargetZoneTime", span(target), "Points", points,
                "CaloriesTotal", Math.round((end.getEpochSecond() - begin.getEpochSecond()) / 60.0 * Math.max(2, (avg - 60) * weight / 700)));
        computed.entrySet().forEach(e -> { if (!has(tr, e.getKey())) tr.add(e.getKey(), e.getValue()); });
    }

    List<JsonObject> trainingsOf(int userId) {
        return t("trainings").all().filter(x -> num(x, "UserId") == userId).sorted(Comparator.comparing(x -> time(str(x, "Begin"))))
                .toList();
    }

    // media

    String mediaUrl(String path) { return baseUrl + "media/" + path.replace(" ", "%20"); }

    void putMedia(String path, byte[] data, String type) {
        media.put(path, data);
        mediaTypes.put(path, type);
    }

    JsonObject snapshot() {
        JsonObject s = new JsonObject();
        tables.forEach((k, v) -> s.add(k, el(v.rows.values().stream().map(JsonObject::deepCopy).toList())));
        return s;
    }

    // JSON, date and time-span helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (!(v instanceof Iterable)) return new JsonPrimitive(v.toString());
        JsonArray a = new JsonArray();
        ((Iterable<?>) v).forEach(x -> a.add(el(x)));
        return a;
    }

    /** o with every key of m. */
    static JsonObject merge(JsonObject o, JsonObject m) {
        m.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** Adds the keys of d that o lacks. */
    static void defaults(JsonObject o, JsonObject d) {
        d.entrySet().forEach(e -> { if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue()); });
    }

    /** The DTO view of a row. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }

    static boolean has(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull(); }

    static String str(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsString() : null; }

    static int num(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsInt() : 0; }

    static double dbl(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsDouble() : 0; }

    static boolean flag(JsonObject o, String k) { return has(o, k) && o.get(k).getAsBoolean(); }

    /** The array under k (added to o when missing). */
    static JsonArray arr(JsonObject o, String k) {
        if (!has(o, k) && o != null) o.add(k, new JsonArray());
        return o == null ? new JsonArray() : o.getAsJsonArray(k);
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(x -> l.add(x.getAsJsonObject()));
        return l;
    }

    static String iso(Instant t) { return t == null ? null : ISO.format(t); }

    /**
     * Gson's default format for java.util.Date, which the app's client writes for Date fields (a
     * MeasuresGroupDTO's TimeStamp and TestDate): en-US, the device's local time, no zone. Gson
     * puts a comma after the year on Java 9+, not on Android; newer JDKs put U+202F before AM/PM.
     */
    private static final DateTimeFormatter GSON_DATE = new DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("MMM d, yyyy[,] h:mm:ss a").toFormatter(Locale.US);

    /** ISO with "Z", "+00:00", "+0000" or no offset, a date, epoch ms, or Gson's default date format (read in this JVM's zone). */
    static Instant time(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        if (s.matches("-?\\d{9,}")) return Instant.ofEpochMilli(Long.parseLong(s));
        try {
            return LocalDateTime.parse(s.replaceAll("[\\s\\u00a0\\u202f]+", " "), GSON_DATE).atZone(ZoneId.systemDefault()).toInstant();
        } catch (RuntimeException ignored) { }
        // a "+" sent unencoded in a query arrives as a space
        s = s.replaceFirst(" (\\d\\d:?\\d\\d)$", "+$1").replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2");
        try { return OffsetDateTime.parse(s).toInstant(); } catch (RuntimeException ignored) { }
        try { return LocalDateTime.parse(s).toInstant(ZoneOffset.UTC); } catch (RuntimeException ignored) { }
        try { return LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant(); } catch (RuntimeException ignored) { }
        throw ApiError.bad("InvalidDate", "Not a date: " + s);
    }

    /** A .NET TimeSpan string: "[d.]HH:mm:ss". */
    static String span(long secs) {
        String hms = String.format("%02d:%02d:%02d", secs % 86400 / 3600, secs % 3600 / 60, secs % 60);
        return secs >= 86400 ? secs / 86400 + "." + hms : hms;
    }

    static long secs(String span) {
        if (span == null || span.isBlank()) return 0;
        String[] dt = span.split("\\.(?=\\d+:)"), p = dt[dt.length - 1].split(":");
        return (dt.length > 1 ? Long.parseLong(dt[0]) * 86400 : 0) + Long.parseLong(p[0]) * 3600 + Long.parseLong(p[1]) * 60 + (long) Double.parseDouble(p[2]);
    }
}
