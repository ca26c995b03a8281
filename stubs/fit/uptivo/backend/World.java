// Stand-in replacement of the app's REST backend, for tests and local runs.
// World: the whole server state, in memory, loaded from seed.json and changed by the API calls.
package fit.uptivo.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

final class World {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);
    static final String SEED_RESOURCE = "/fit/uptivo/backend/seed.json";
    static final String SEED_FILE = "stubs/fit/uptivo/backend/seed.json";
    static final String[] SAMPLE_KINDS = {"heartbeats", "geopositions", "cadences", "powers", "hits"};
    /** Watts the power zones start at, as parts of the cycling FTP (no user has one of their own). */
    static final int CYCLING_FTP = 200;
    static final double[] POWER_ZONE_FACTORS = {0.5, 0.6, 0.7, 0.8, 0.9, 1.0};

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
        int nextId = 1;

        Table(String idKey) {
            this.idKey = idKey;
        }

        JsonObject get(int id) {
            return rows.get(id);
        }

        JsonObject add(JsonObject row) {
            int id = has(row, idKey) ? row.get(idKey).getAsInt() : nextId;
            row.addProperty(idKey, id);
            rows.put(id, row);
            nextId = Math.max(nextId, id + 1);
            return row;
        }

        JsonObject remove(int id) {
            return rows.remove(id);
        }

        Stream<JsonObject> all() {
            return new ArrayList<>(rows.values()).stream();
        }

        List<JsonObject> where(Predicate<JsonObject> condition) {
            return all().filter(condition).toList();
        }

        JsonObject first(Predicate<JsonObject> condition) {
            return all().filter(condition).findFirst().orElse(null);
        }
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
        for (String table : TABLES) {
            tables.put(table.split(":")[0], new Table(table.split(":")[1]));
        }
    }

    Table table(String name) {
        return tables.get(name);
    }

    // loading

    static World load(String baseUrl) {
        World world = new World(baseUrl);
        Instant today = Instant.now().truncatedTo(ChronoUnit.DAYS);
        JsonObject seed = resolve(JsonParser.parseString(readSeed()), today, baseUrl).getAsJsonObject();
        seed.entrySet().forEach(entry -> {
            if (world.table(entry.getKey()) != null) {
                entry.getValue().getAsJsonArray().forEach(row -> world.table(entry.getKey()).add(row.getAsJsonObject()));
            }
        });
        world.table("users").all().forEach(user -> {
            world.logins.put(string(user, "Email").toLowerCase(), integer(user, "UserId"));
            world.completeUser(user);
        });
        world.table("classes").all().forEach(lesson -> defaults(lesson, object("ClassType", "Single", "CalendarType", "Club",
                "BookingMode", "Open", "IsLive", false, "BookAfterHours", 168, "BookBeforeMins", 30, "CancelBeforeHours", 4)));
        world.table("trainings").all().forEach(world::completeSeedTraining);
        world.table("memberships").all().filter(membership -> integer(membership, "Credits") > 0).forEach(membership -> world.table("creditOps")
                .add(object("UserId", membership.get("UserId"), "ClubId", membership.get("ClubId"), "Credits", membership.get("Credits"),
                        "DateTimeUtc", iso(today.minus(30, ChronoUnit.DAYS)), "Details", object("ActorId", null, "ActorName", "Club desk",
                                "ClassName", null), "TotalCredits", membership.get("Credits"))));
        world.table("files").all().forEach(file -> {
            String path = "files/" + integer(file, "FileId") + "/" + string(file, "FileName");
            world.putMedia(path, Docs.pdf(string(file, "FileName").replace(".pdf", ""), string(file, "Text")), "application/pdf");
            file.addProperty("Length", world.media.get(path).length);
            file.addProperty("Uri", world.mediaUrl(path));
            file.remove("Text");
        });
        world.table("sheets").all().forEach(sheet -> sheet.addProperty("Uri",
                world.mediaUrl("workoutsheets/" + integer(sheet, "WorkoutSheetId") + ".json")));
        world.table("notifications").all().filter(note -> "ClubMessage".equals(string(note, "Event"))).forEach(world::publishClubMessage);
        return world;
    }

    /** -Dbackend.seed names a file; else the classpath resource; else the file under stubs/. */
    private static String readSeed() {
        try {
            if (System.getProperty("backend.seed") != null) {
                return Files.readString(Path.of(System.getProperty("backend.seed")));
            }
            try (InputStream input = World.class.getResourceAsStream(SEED_RESOURCE)) {
                if (input != null) {
                    return new String(input.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return Files.readString(Path.of(SEED_FILE));
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the backend seed " + SEED_RESOURCE, e);
        }
    }

    private static final Pattern RELATIVE = Pattern.compile("@([+-]?\\d+)([dhm])(?:(\\d\\d):(\\d\\d))?");

    /** "@<n>d[HH:mm]" (n days from today, UTC), "@<n>h", "@<n>m" (from now) become dates, "~/" the base URL. */
    static JsonElement resolve(JsonElement element, Instant today, String baseUrl) {
        if (element.isJsonObject()) {
            JsonObject resolved = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(entry -> resolved.add(entry.getKey(), resolve(entry.getValue(), today, baseUrl)));
            return resolved;
        }
        if (element.isJsonArray()) {
            JsonArray resolved = new JsonArray();
            element.getAsJsonArray().forEach(item -> resolved.add(resolve(item, today, baseUrl)));
            return resolved;
        }
        String text = element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() ? element.getAsString() : "";
        if (text.startsWith("~/")) {
            return new JsonPrimitive(baseUrl + text.substring(2));
        }
        Matcher matcher = RELATIVE.matcher(text);
        if (!matcher.matches()) {
            return element;
        }
        long count = Long.parseLong(matcher.group(1));
        Instant time = matcher.group(2).equals("d") ? today.plus(count, ChronoUnit.DAYS) : Instant.now().truncatedTo(ChronoUnit.MINUTES)
                .plus(count, matcher.group(2).equals("h") ? ChronoUnit.HOURS : ChronoUnit.MINUTES);
        if (matcher.group(3) != null) {
            time = time.plus(Integer.parseInt(matcher.group(3)) * 60L + Integer.parseInt(matcher.group(4)), ChronoUnit.MINUTES);
        }
        return new JsonPrimitive(iso(time));
    }

    // users and clubs

    /** E-mails whose tokens are refused, as for a disabled account. */
    final Set<String> refused = new HashSet<>();

    /** The first sign-in with an e-mail makes the account; a refused e-mail's token gets a 401. */
    JsonObject signIn(String email) {
        if (refused.contains(email)) {
            throw ApiError.unauthorized("The account is disabled");
        }
        Integer id = logins.get(email);
        if (id == null) {
            JsonObject user = table("users").first(row -> email.equalsIgnoreCase(string(row, "Email")));
            if (user == null) {
                user = table("users").add(object("Email", email, "Nickname", email.substring(0, email.indexOf('@'))));
                completeUser(user);
            }
            id = integer(user, "UserId");
            logins.put(email, id);
        }
        return table("users").get(id);
    }

    /** A new account has no names, weight or height: the app asks for them. */
    private void completeUser(JsonObject user) {
        defaults(user, object("FirstMidName", null, "LastName", null, "FirstDayOfWeek", "Monday", "DateFormat", "ddmmyyyy",
                "TimeFormat", "h24", "UnitsSystem", "Metric", "SendEmailAfterTraining", false, "SendWeeklySummaryEmail", false,
                "Language", "en", "Gender", "Unspecified", "Weight", 0.0, "Height", 0.0, "CountryCode", null,
                "SendFitnessTestNotification", false, "CustomHBZones", false, "TimeZoneCode", "UTC", "CustomTargetZone", false,
                "PictureUri", null, "BirthDate", null));
        if (has(user, "Zone5Bpm")) {
            return;
        }
        Instant birth = time(string(user, "BirthDate"));
        int age = birth == null ? 35 : (int) ChronoUnit.YEARS.between(LocalDate.ofInstant(birth, ZoneOffset.UTC), LocalDate.now(ZoneOffset.UTC));
        int maximum = 220 - age;
        for (int zone = 0; zone <= 5; zone++) {
            user.addProperty("Zone" + zone + "Bpm", Math.round(maximum * (0.5 + zone * 0.1)));
        }
        user.add("TargetZoneLowBpm", user.get("Zone2Bpm"));
        user.add("TargetZoneHighBpm", user.get("Zone4Bpm"));
    }

    JsonObject user(int id) {
        return found(table("users").get(id), "User " + id);
    }

    JsonObject club(int id) {
        return found(table("clubs").get(id), "Club " + id);
    }

    static JsonObject found(JsonObject row, String what) {
        if (row == null) {
            throw ApiError.notFound(what);
        }
        return row;
    }

    JsonObject membership(int userId, int clubId) {
        return table("memberships").first(membership -> integer(membership, "UserId") == userId && integer(membership, "ClubId") == clubId);
    }

    boolean hasRole(int userId, int clubId, String role) {
        JsonObject membership = membership(userId, clubId);
        return membership != null && array(membership, "Roles").contains(new JsonPrimitive(role));
    }

    List<Integer> clubsOf(int userId) {
        return table("memberships").all().filter(membership -> integer(membership, "UserId") == userId)
                .map(membership -> integer(membership, "ClubId")).toList();
    }

    List<Integer> athletesOf(int clubId) {
        return table("memberships").all()
                .filter(membership -> integer(membership, "ClubId") == clubId && hasRole(integer(membership, "UserId"), clubId, "Athlete"))
                .map(membership -> integer(membership, "UserId")).toList();
    }

    int credits(int userId, int clubId) {
        return integer(membership(userId, clubId), "Credits");
    }

    /** Adds (a negative amount takes) credits and records the operation. */
    void addCredits(int userId, int clubId, int amount, JsonObject details) {
        JsonObject membership = membership(userId, clubId);
        if (membership == null) {
            throw ApiError.forbidden("Not a member of club " + clubId);
        }
        membership.addProperty("Credits", integer(membership, "Credits") + amount);
        table("creditOps").add(object("UserId", userId, "ClubId", clubId, "Credits", amount, "DateTimeUtc", iso(Instant.now()),
                "Details", details, "TotalCredits", membership.get("Credits")));
    }

    JsonObject notify(int userId, Integer clubId, String event, Integer actorId, JsonObject target) {
        JsonObject actor = actorId == null ? null : object("UserId", actorId, "Nickname", user(actorId).get("Nickname"));
        return table("notifications").add(object("UserId", userId, "ClubId", clubId, "Event", event, "Actor", actor, "Target", target,
                "State", "Unread", "TimeStamp", iso(Instant.now()), "ExternalUri", null));
    }

    /** A club's message to its athletes, as the club's console sends it: a notification each, and its page. */
    List<JsonObject> sendClubMessage(int clubId, String title, String text) {
        List<JsonObject> notes = new ArrayList<>();
        for (int userId : athletesOf(clubId)) {
            JsonObject note = notify(userId, clubId, "ClubMessage", null, object("Title", title, "Description", text));
            publishClubMessage(note);
            notes.add(note);
        }
        return notes;
    }

    /** A club message's page, served below media/messages/ and named by the notification's ExternalUri. */
    private void publishClubMessage(JsonObject note) {
        JsonObject target = note.getAsJsonObject("Target");
        String path = "messages/" + integer(note, "NotificationId") + ".html";
        putMedia(path, Docs.page(string(target, "Title"), string(target, "Description")), "text/html");
        note.addProperty("ExternalUri", mediaUrl(path));
    }

    // trainings and samples

    TreeMap<Long, double[]> samples(int userId, String kind) {
        return samples.computeIfAbsent(userId, key -> new HashMap<>()).computeIfAbsent(kind, key -> new TreeMap<>());
    }

    /** Seed trainings give Begin and Minutes (and AvgBpm/MaxBpm for their samples). */
    private void completeSeedTraining(JsonObject training) {
        Instant begin = time(string(training, "Begin"));
        long length = integer(training, "Minutes") * 60L;
        training.remove("Minutes");
        training.addProperty("End", iso(begin.plusSeconds(length)));
        training.addProperty("Duration", span(length));
        String seedName = "seed-" + integer(training, "TrainingId");
        training.addProperty("AlternateId", UUID.nameUUIDFromBytes(seedName.getBytes(StandardCharsets.UTF_8)).toString());
        Samples.generate(this, training, begin, length);
        summarize(training, user(integer(training, "UserId")));
    }

    /** Fills what a training lacks: the user's zones; the streams' figures; bpm, zone times, points, calories from stored beats. */
    void summarize(JsonObject training, JsonObject user) {
        for (String key : new String[]{"Zone0Bpm", "Zone1Bpm", "Zone2Bpm", "Zone3Bpm", "Zone4Bpm", "Zone5Bpm", "TargetZoneLowBpm",
                "TargetZoneHighBpm"}) {
            if (!has(training, key)) {
                training.add(key, user.get(key));
            }
        }
        Instant begin = time(string(training, "Begin"));
        Instant end = time(string(training, "End"));
        summarizeStreams(training, begin, end);
        SortedMap<Long, double[]> beats = samples(integer(training, "UserId"), "heartbeats").subMap(begin.toEpochMilli(), end.toEpochMilli() + 1);
        if (beats.isEmpty()) {
            return;
        }
        long[] zoneSeconds = new long[6];
        long target = 0;
        long step = Math.max(1, (end.getEpochSecond() - begin.getEpochSecond()) / beats.size());
        int minimum = 999;
        int maximum = 0;
        double sum = 0;
        for (double[] row : beats.values()) {
            int bpm = (int) row[1];
            int zone = 0;
            for (int next = 1; next <= 5; next++) {
                if (bpm >= integer(training, "Zone" + next + "Bpm")) {
                    zone = next;
                }
            }
            zoneSeconds[zone] += step;
            if (bpm >= integer(training, "TargetZoneLowBpm") && bpm <= integer(training, "TargetZoneHighBpm")) {
                target += step;
            }
            minimum = Math.min(minimum, bpm);
            maximum = Math.max(maximum, bpm);
            sum += bpm;
        }
        int points = 0;
        for (int zone = 0; zone <= 5; zone++) {
            if (!has(training, "Zone" + zone + "Time")) {
                training.addProperty("Zone" + zone + "Time", span(zoneSeconds[zone]));
            }
            points += zoneSeconds[zone] * Math.min(zone, 4) / 60;
        }
        double average = sum / beats.size();
        double weight = decimal(user, "Weight") > 0 ? decimal(user, "Weight") : 70;
        long calories = Math.round((end.getEpochSecond() - begin.getEpochSecond()) / 60.0 * Math.max(2, (average - 60) * weight / 700));
        JsonObject computed = object("AvgBpm", Math.round(average), "MinBpm", minimum, "MaxBpm", maximum, "TargetZoneTime", span(target),
                "Points", points, "CaloriesTotal", calories);
        computed.entrySet().forEach(entry -> {
            if (!has(training, entry.getKey())) {
                training.add(entry.getKey(), entry.getValue());
            }
        });
    }

    /**
     * Fills the figures of the other streams a training lacks, 0 where it has no stream: distance
     * and speeds (km/h) from the positions, cadence, power and the power zones (of the cycling FTP)
     * from cadences and powers, the hit totals from the hits (a point a hit).
     */
    private void summarizeStreams(JsonObject training, Instant begin, Instant end) {
        int userId = integer(training, "UserId");
        long from = begin.toEpochMilli();
        long to = end.toEpochMilli() + 1;
        List<double[]> positions = new ArrayList<>(samples(userId, "geopositions").subMap(from, to).values());
        List<double[]> cadences = new ArrayList<>(samples(userId, "cadences").subMap(from, to).values());
        List<double[]> powers = new ArrayList<>(samples(userId, "powers").subMap(from, to).values());
        List<double[]> hits = new ArrayList<>(samples(userId, "hits").subMap(from, to).values());
        long length = Math.max(1, end.getEpochSecond() - begin.getEpochSecond());

        double distance = positions.isEmpty() ? 0 : positions.get(positions.size() - 1)[1];
        double maximumSpeed = 0;
        double minimumSpeed = positions.size() > 1 ? Double.MAX_VALUE : 0;
        for (int index = 1; index < positions.size(); index++) {
            double hours = (positions.get(index)[0] - positions.get(index - 1)[0]) / 3_600_000;
            double speed = hours > 0 ? (positions.get(index)[1] - positions.get(index - 1)[1]) / 1000 / hours : 0;
            maximumSpeed = Math.max(maximumSpeed, speed);
            minimumSpeed = Math.min(minimumSpeed, speed);
        }
        int ftp = CYCLING_FTP;
        long[] powerZoneSeconds = new long[6];
        double powerSum = 0;
        double maximumPower = 0;
        for (double[] row : powers) {
            int zone = 0;
            for (int next = 1; next <= 5; next++) {
                if (row[1] >= ftp * POWER_ZONE_FACTORS[next]) {
                    zone = next;
                }
            }
            powerZoneSeconds[zone] += length / powers.size();
            powerSum += row[1];
            maximumPower = Math.max(maximumPower, row[1]);
        }
        double cadenceSum = 0;
        for (double[] row : cadences) {
            cadenceSum += row[1];
        }
        int hitCount = 0;
        double hitPower = 0;
        double hitSpeed = 0;
        double hitTime = 0;
        for (double[] row : hits) {
            hitCount += (int) row[1];
            hitPower += row[1] * row[2];
            hitSpeed += row[1] * row[3];
            hitTime += row[1] * (row[4] + row[5]);
        }
        JsonObject computed = object("Distance", Math.round(distance), "AvgSpeed", distance / 1000 / (length / 3600.0),
                "MaxSpeed", maximumSpeed, "MinSpeed", minimumSpeed,
                "AvgCadence", cadences.isEmpty() ? 0 : Math.round(cadenceSum / cadences.size()),
                "AvgPower", powers.isEmpty() ? 0 : Math.round(powerSum / powers.size()), "MaxPower", Math.round(maximumPower),
                "CyclingFTP", ftp, "HitsACount", hitCount, "HitsAPowerAvg", hitCount > 0 ? hitPower / hitCount : 0,
                "HitsASpeedAvg", hitCount > 0 ? hitSpeed / hitCount : 0, "HitsATimeAvg", hitCount > 0 ? Math.round(hitTime / hitCount) : 0,
                "HitsPoints", hitCount);
        for (int zone = 0; zone <= 5; zone++) {
            computed.addProperty("Zone" + zone + "Power", Math.round(ftp * POWER_ZONE_FACTORS[zone]));
            computed.addProperty("PowerZone" + zone + "Time", span(powerZoneSeconds[zone]));
        }
        defaults(training, computed);
    }

    List<JsonObject> trainingsOf(int userId) {
        return table("trainings").all().filter(training -> integer(training, "UserId") == userId)
                .sorted(Comparator.comparing(training -> time(string(training, "Begin")))).toList();
    }

    // media

    String mediaUrl(String path) {
        return baseUrl + "media/" + path.replace(" ", "%20");
    }

    void putMedia(String path, byte[] data, String type) {
        media.put(path, data);
        mediaTypes.put(path, type);
    }

    JsonObject snapshot() {
        JsonObject snapshot = new JsonObject();
        tables.forEach((name, table) -> snapshot.add(name, element(table.rows.values().stream().map(JsonObject::deepCopy).toList())));
        return snapshot;
    }

    // JSON, date and time-span helpers

    static JsonObject object(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int index = 0; index < keysAndValues.length; index += 2) {
            object.add((String) keysAndValues[index], element(keysAndValues[index + 1]));
        }
        return object;
    }

    static JsonElement element(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (!(value instanceof Iterable)) {
            return new JsonPrimitive(value.toString());
        }
        JsonArray array = new JsonArray();
        ((Iterable<?>) value).forEach(item -> array.add(element(item)));
        return array;
    }

    /** The row with every key of the other. */
    static JsonObject merge(JsonObject row, JsonObject other) {
        other.entrySet().forEach(entry -> row.add(entry.getKey(), entry.getValue()));
        return row;
    }

    /** Adds the keys of the defaults that the row lacks. */
    static void defaults(JsonObject row, JsonObject defaults) {
        defaults.entrySet().forEach(entry -> {
            if (!row.has(entry.getKey())) {
                row.add(entry.getKey(), entry.getValue());
            }
        });
    }

    /** The DTO view of a row. */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject view = new JsonObject();
        for (String key : keys) {
            view.add(key, row.has(key) ? row.get(key).deepCopy() : JsonNull.INSTANCE);
        }
        return view;
    }

    static boolean has(JsonObject row, String key) {
        return row != null && row.has(key) && !row.get(key).isJsonNull();
    }

    static String string(JsonObject row, String key) {
        return has(row, key) ? row.get(key).getAsString() : null;
    }

    static int integer(JsonObject row, String key) {
        return has(row, key) ? row.get(key).getAsInt() : 0;
    }

    static double decimal(JsonObject row, String key) {
        return has(row, key) ? row.get(key).getAsDouble() : 0;
    }

    static boolean flag(JsonObject row, String key) {
        return has(row, key) && row.get(key).getAsBoolean();
    }

    /** The array under the key (added to the row when missing). */
    static JsonArray array(JsonObject row, String key) {
        if (row == null) {
            return new JsonArray();
        }
        if (!has(row, key)) {
            row.add(key, new JsonArray());
        }
        return row.getAsJsonArray(key);
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        array.forEach(item -> objects.add(item.getAsJsonObject()));
        return objects;
    }

    static String iso(Instant time) {
        return time == null ? null : ISO.format(time);
    }

    /**
     * Gson's default format for java.util.Date, which the app's client writes for Date fields (a
     * MeasuresGroupDTO's TimeStamp and TestDate): en-US, the device's local time, no zone. Gson
     * puts a comma after the year on Java 9+, not on Android; newer JDKs put U+202F before AM/PM.
     */
    private static final DateTimeFormatter GSON_DATE = new DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("MMM d, yyyy[,] h:mm:ss a").toFormatter(Locale.US);

    /** ISO with "Z", "+00:00", "+0000" or no offset, a date, epoch ms, or Gson's default date format (read in this JVM's zone). */
    static Instant time(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        String trimmed = text.trim();
        if (trimmed.matches("-?\\d{9,}")) {
            return Instant.ofEpochMilli(Long.parseLong(trimmed));
        }
        try {
            return LocalDateTime.parse(trimmed.replaceAll("[\\s\\u00a0\\u202f]+", " "), GSON_DATE).atZone(ZoneId.systemDefault()).toInstant();
        } catch (RuntimeException ignored) {
            // not Gson's format
        }
        // a "+" sent unencoded in a query arrives as a space
        String offset = trimmed.replaceFirst(" (\\d\\d:?\\d\\d)$", "+$1").replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2");
        try {
            return OffsetDateTime.parse(offset).toInstant();
        } catch (RuntimeException ignored) {
            // no offset
        }
        try {
            return LocalDateTime.parse(offset).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException ignored) {
            // no time of day
        }
        try {
            return LocalDate.parse(offset).atStartOfDay(ZoneOffset.UTC).toInstant();
        } catch (RuntimeException ignored) {
            throw ApiError.bad("InvalidDate", "Not a date: " + offset);
        }
    }

    /** A .NET TimeSpan string: "[d.]HH:mm:ss". */
    static String span(long seconds) {
        String clock = String.format("%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return seconds >= 86400 ? seconds / 86400 + "." + clock : clock;
    }

    static long seconds(String span) {
        if (span == null || span.isBlank()) {
            return 0;
        }
        String[] daysAndClock = span.split("\\.(?=\\d+:)");
        String[] clock = daysAndClock[daysAndClock.length - 1].split(":");
        long days = daysAndClock.length > 1 ? Long.parseLong(daysAndClock[0]) : 0;
        return days * 86400 + Long.parseLong(clock[0]) * 3600 + Long.parseLong(clock[1]) * 60 + (long) Double.parseDouble(clock[2]);
    }
}
