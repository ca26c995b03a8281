// Stand-in replacement of the app's REST backend, for tests and local runs.
// UsersApi: profile, e-mail and avatar, clubs and roles, notifications and push installations,
// feedback, measures, videos, workout sheets, files, connected services, media.
package fit.uptivo.backend;

import static fit.uptivo.backend.World.*;

import com.google.gson.*;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.*;

import okhttp3.MultipartReader;
import okio.Buffer;

final class UsersApi {
    private UsersApi() { }

    static final String[] PERSON = {"UserId", "Email", "FirstMidName", "LastName", "Nickname", "FirstDayOfWeek", "DateFormat",
            "TimeFormat", "UnitsSystem", "SendEmailAfterTraining", "SendWeeklySummaryEmail", "Language", "Zone0Bpm", "Zone1Bpm",
            "Zone2Bpm", "Zone3Bpm", "Zone4Bpm", "Zone5Bpm", "TargetZoneLowBpm", "TargetZoneHighBpm", "Gender", "Weight", "Height",
            "CountryCode", "SendFitnessTestNotification", "CustomHBZones", "TimeZoneCode", "CustomTargetZone", "PictureUri", "BirthDate"};
    static final String[] CLUB = {"ClubId", "Name", "PictureUri", "Address", "Phone", "Email", "WebSiteUri", "ClubPolicyUri",
            "CountryCode", "TimeZoneCode", "UnitsSystem", "EnableTrainerAwards", "EnableLiveTrainings", "EnableActivities",
            "EnableStore", "EnableGeoloc", "EnableVideos", "EnableOnlinePayments", "DisableUserRankings", "CustomBrandingId", "SensorTypes"};
    static final String[] NOTE = {"NotificationId", "ClubId", "Event", "Actor", "Target", "State", "TimeStamp", "ExternalUri"};
    static final String[] FILE = {"FileName", "Length", "ContentType", "SharedAt", "OwnerName", "Tags", "Uri", "Folder"};

    static void register(BackendServer s) {
        s.on("GET", "api/Users/self", r -> pick(r.user, PERSON));
        s.me("GET", "api/Users/{userId}", r -> pick(r.user, PERSON));
        s.me("POST", "api/Users/{userId}", UsersApi::updateUser);
        s.me("POST", "api/Users/{userId}/profileimage", UsersApi::uploadImage);
        s.me("GET", "api/Users/{userId}/clubs/summaries", r -> r.w.clubsOf(r.uid()).stream().map(id -> pick(r.w.club(id), CLUB)).toList());
        s.me("GET", "api/Users/{userId}/clubs/{clubId}/roles", r -> {
            r.w.club(r.i(1));
            return obj("UserId", r.uid(), "Athlete", r.w.hasRole(r.uid(), r.i(1), "Athlete"),
                    "Trainer", r.w.hasRole(r.uid(), r.i(1), "Trainer"), "Manager", r.w.hasRole(r.uid(), r.i(1), "Manager"));
        });
        s.on("GET", "internalapi/tokens/firebase", r -> BackendServer.Reply.text(BackendServer.tokenFor(str(r.user, "Email"))));

        // notifications, push installations, feedback
        s.me("GET", "api/Users/{userId}/notifications", r -> notes(r).stream().map(n -> pick(n, NOTE)).toList());
        s.me("GET", "api/Users/{userId}/notifications/newest", r -> {
            List<JsonObject> list = notes(r).stream().filter(n -> r.q("state") == null || r.q("state").equalsIgnoreCase(str(n, "State"))).toList();
            int count = r.qi("count") == null ? 0 : r.qi("count");
            return obj("Total", list.size(), "Notifications", list.stream().limit(count).map(n -> pick(n, NOTE)).toList());
        });
        s.me("PUT", "api/Users/{userId}/notifications/state", r -> {
            Integer toId = r.qi("toId");
            String state = r.string();
            notes(r).stream().filter(n -> toId == null || num(n, "NotificationId") <= toId).forEach(n -> n.addProperty("State", state));
            return null;
        });
        s.on("PUT", "api/Notifications/{notificationId}/state", r -> {
            JsonObject n = r.w.t("notifications").get(r.i(0));
            if (n == null || num(n, "UserId") != r.uid()) throw ApiError.notFound("Notification " + r.s(0));
            n.addProperty("State", r.string());
            return pick(n, NOTE);
        });
        s.on("POST", "appapi/PushNotifications/installations", r -> {
            JsonObject b = r.obj();
            if (!has(b, "InstallationId")) throw ApiError.bad("InvalidBody", "InstallationId is required");
            r.w.t("installations").rows.values().removeIf(i -> str(i, "InstallationId").equals(str(b, "InstallationId")));
            r.w.t("installations").add(obj("UserId", r.uid(), "InstallationId", b.get("InstallationId"), "Handle", b.get("Handle"),
                    "Template", b.get("Template"), "CreatedAt", iso(Instant.now())));
            return null;
        });
        s.on("DELETE", "appapi/PushNotifications/installations/{installationId}", r -> {
            r.w.t("installations").rows.values().removeIf(i -> str(i, "InstallationId").equals(r.s(0)) && num(i, "UserId") == r.uid());
            return null;
        });
        s.on("POST", "appapi/userfeedbacks", r -> {
            JsonObject b = r.obj();
            if (!has(b, "Feedback") && !has(b, "Text")) throw ApiError.bad("InvalidBody", "Feedback or Text is required");
            r.w.t("feedback").add(obj("UserId", r.uid(), "Feedback", b.get("Feedback"), "Text", b.get("Text"), "CreatedAt", iso(Instant.now())));
            return null;
        });

        // measures
        s.me("GET", "api/Users/{userId}/measures", r -> {
            Instant from = r.qt("from"), to = r.qt("to");
            Integer type = r.qi("typeId");
            return r.w.t("measures").all().filter(m -> num(m, "UserId") == r.uid() && (type == null || num(m, "MeasureTypeId") == type)
                    && (from == null || !time(str(m, "Timestamp")).isBefore(from)) && (to == null || !time(str(m, "Timestamp")).isAfter(to)))
                    .sorted(Comparator.comparing(m -> time(str(m, "Timestamp"))))
                    .map(UsersApi::measure).toList();
        });
        s.on("POST", "api/UserMeasures/groups", r -> addMeasuresGroup(r.w, r.uid(), r.obj()));
        s.on("GET", "api/UserMeasures/groups/{id}", r -> {
            JsonObject g = r.w.t("measureGroups").get(r.i(0));
            if (g == null || num(g, "UserId") != r.uid()) throw ApiError.notFound("Measures group " + r.s(0));
            return g;
        });

        // videos, workout sheets, files
        s.me("GET", "api/Users/{userId}/videos", r -> {
            List<Integer> clubs = r.w.clubsOf(r.uid()).stream().filter(c -> flag(r.w.club(c), "EnableVideos")).toList();
            return obj("Videos", r.w.t("videos").where(v -> clubs.contains(num(v, "ClubId")) && flag(v, "Enabled")),
                    "Collections", r.w.t("collections").where(c -> clubs.contains(num(c, "ClubId")) && flag(c, "Enabled")));
        });
        s.me("GET", "api/Users/{userId}/workoutsheets", r -> r.w.t("sheets").all().filter(x -> has(x, "SharedWith")
                ? arr(x, "SharedWith").contains(new JsonPrimitive(r.uid())) : r.w.clubsOf(r.uid()).contains(num(x, "ClubId")))
                .map(x -> pick(x, "Uri", "Name", "Metadata")).toList());
        s.me("GET", "api/Users/{userId}/files/personal", r -> r.w.t("files").all()
                .filter(f -> "personal".equals(str(f, "Folder")) && num(f, "UserId") == r.uid()).map(f -> pick(f, FILE)).toList());
        s.me("GET", "api/Users/{userId}/files/shared/{folder}", r -> r.w.t("files").all()
                .filter(f -> r.s(1).equalsIgnoreCase(str(f, "Folder")) && r.w.clubsOf(r.uid()).contains(num(f, "ClubId")))
                .map(f -> pick(f, FILE)).toList());

        // connected services, any service name; opening the onboarding page completes the link
        s.me("GET", "api/Users/{userId}/connectedservices", r -> r.w.t("services").all().filter(x -> num(x, "UserId") == r.uid())
                .map(x -> pick(x, "Type", "Status")).toList());
        s.on("POST", "api/connectedservices/{service}/users/{userId}/onboarding", r -> {
            r.self(r.i(1));
            String callback = str(r.obj(), "CallbackUri");
            if (callback == null) throw ApiError.bad("InvalidBody", "CallbackUri is required");
            service(r, true).addProperty("Status", "Onboarding");
            String query = "?user=" + r.uid() + "&callback=" + URLEncoder.encode(callback, StandardCharsets.UTF_8);
            return obj("OnboardingUri", r.w.baseUrl + "connect/" + r.s(0) + query);
        });
        s.on("DELETE", "api/connectedservices/{service}/users/{userId}", r -> {
            r.self(r.i(1));
            JsonObject x = service(r, false);
            x.addProperty("Status", "Inactive");
            return pick(x, "Type", "Status");
        });
        s.open("GET", "connect/{service}", r -> {
            JsonObject x = r.w.t("services").first(v -> r.s(0).equalsIgnoreCase(str(v, "Type")) && String.valueOf(num(v, "UserId")).equals(r.q("user")));
            if (x == null || !"Onboarding".equals(str(x, "Status"))) throw ApiError.notFound("Onboarding");
            x.addProperty("Status", "Active");
            return BackendServer.Reply.text("The account is linked; go back to the app (" + r.q("callback") + ").");
        });

        // media, reached without a token: workout sheets, avatars and files
        s.open("GET", "media/workoutsheets/{id}.json", r -> found(r.w.t("sheets").get(r.i(0)), "Workout sheet").get("Sheet"));
        s.open("GET", "media/{folder}/{name}", r -> media(r, r.s(0) + "/" + r.s(1)));
        s.open("GET", "media/{folder}/{id}/{name}", r -> media(r, r.s(0) + "/" + r.s(1) + "/" + r.s(2)));
    }

    /** The same path takes a PersonDTO (profile) or an EmailDTO (only "Email"). */
    private static Object updateUser(BackendServer.Req r) {
        JsonObject b = r.obj(), u = r.user;
        if (has(b, "Email") && b.keySet().stream().allMatch(k -> k.equals("Email") || k.equals("UserId"))) {
            String email = str(b, "Email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+")) throw ApiError.bad("InvalidEmail", email);
            if (r.w.t("users").first(x -> email.equalsIgnoreCase(str(x, "Email")) && x != u) != null) throw ApiError.conflict("The e-mail is in use");
            u.addProperty("Email", email);
            r.w.logins.put(email.toLowerCase(), r.uid());
            return obj("Email", email);
        }
        if (b.keySet().stream().noneMatch(List.of(PERSON)::contains)) throw ApiError.bad("InvalidBody", "No profile fields");
        for (String k : PERSON) if (b.has(k) && !List.of("UserId", "Email", "PictureUri").contains(k)) u.add(k, b.get(k).deepCopy());
        return pick(u, PERSON);
    }

    private static Object uploadImage(BackendServer.Req r) throws Exception {
        String type = String.valueOf(r.raw.getHeader("Content-Type"));
        if (!type.contains("boundary=")) throw ApiError.bad("InvalidBody", "A multipart body is expected");
        try (MultipartReader reader = new MultipartReader(new Buffer().write(r.bytes), type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"))) {
            MultipartReader.Part part = reader.nextPart();
            byte[] image = part == null ? new byte[0] : part.body().readByteArray();
            if (image.length == 0) throw ApiError.bad("InvalidBody", "No image");
            String path = "avatars/" + r.uid() + "-" + Instant.now().toEpochMilli() + ".jpg", partType = part.headers().get("Content-Type");
            r.w.putMedia(path, image, partType == null ? "image/jpeg" : partType);
            r.user.addProperty("PictureUri", r.w.mediaUrl(path));
        }
        return null;
    }

    private static List<JsonObject> notes(BackendServer.Req r) {
        return r.w.t("notifications").all().filter(n -> num(n, "UserId") == r.uid())
                .sorted(Comparator.comparing((JsonObject n) -> time(str(n, "TimeStamp"))).reversed()).toList();
    }

    /** A MeasureValueDTO: its Timestamp in whole seconds since the epoch, as the app's charts read it. */
    private static JsonObject measure(JsonObject m) {
        JsonObject v = pick(m, "Value", "Timestamp", "MeasureTypeId", "MeasureEventId");
        v.addProperty("Timestamp", time(str(m, "Timestamp")).getEpochSecond());
        return v;
    }

    /** A fitness test adds its score as measure type 9; the same time and type again: 409. Dates are kept as ISO. */
    static JsonObject addMeasuresGroup(World w, int uid, JsonObject body) {
        JsonObject g = body.deepCopy();
        Instant stamp = time(has(g, "TimeStamp") ? str(g, "TimeStamp") : str(g, "TestDate"));
        if (stamp == null) throw ApiError.bad("InvalidBody", "TimeStamp is required");
        JsonObject repeat = w.t("measureGroups").first(x -> num(x, "UserId") == uid && stamp.equals(time(str(x, "TimeStamp")))
                && String.valueOf(str(g, "MeasureType")).equals(String.valueOf(str(x, "MeasureType"))));
        if (repeat != null) throw new ApiError(409, obj("MeasureEventId", repeat.get("MeasureEventId")));
        g.remove("MeasureEventId");
        g.addProperty("UserId", uid);
        g.addProperty("TimeStamp", iso(stamp));
        if (has(g, "TestDate")) g.addProperty("TestDate", iso(time(str(g, "TestDate"))));
        w.t("measureGroups").add(g);
        JsonObject data = has(g, "CustomData") && g.get("CustomData").isJsonObject() ? g.getAsJsonObject("CustomData") : null;
        if ("FitnessTest".equalsIgnoreCase(str(g, "MeasureType")) && has(data, "Score")) w.t("measures").add(obj("UserId", uid,
                "MeasureTypeId", 9, "Value", dbl(data, "Score"), "Timestamp", iso(stamp), "MeasureEventId", g.get("MeasureEventId")));
        return g;
    }

    private static JsonObject service(BackendServer.Req r, boolean create) {
        JsonObject x = r.w.t("services").first(v -> num(v, "UserId") == r.uid() && r.s(0).equalsIgnoreCase(str(v, "Type")));
        if (x != null || !create) return found(x, "Service " + r.s(0));
        return r.w.t("services").add(obj("UserId", r.uid(), "Type", r.s(0), "Status", "Inactive"));
    }

    private static Object media(BackendServer.Req r, String path) {
        if (!r.w.media.containsKey(path)) throw ApiError.notFound("Media " + path);
        return new BackendServer.Reply(200, r.w.media.get(path), r.w.mediaTypes.get(path));
    }
}
