// Stand-in replacement of the app's REST backend, for tests and local runs.
// UsersApi: profile, e-mail and avatar, clubs and roles, notifications and push installations,
// feedback, measures, videos, workout sheets, files, connected services, media.
package fit.uptivo.backend;

import static fit.uptivo.backend.World.array;
import static fit.uptivo.backend.World.decimal;
import static fit.uptivo.backend.World.flag;
import static fit.uptivo.backend.World.found;
import static fit.uptivo.backend.World.has;
import static fit.uptivo.backend.World.integer;
import static fit.uptivo.backend.World.iso;
import static fit.uptivo.backend.World.object;
import static fit.uptivo.backend.World.pick;
import static fit.uptivo.backend.World.string;
import static fit.uptivo.backend.World.time;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Comparator;
import java.util.List;

import okhttp3.MultipartReader;
import okio.Buffer;

final class UsersApi {
    private UsersApi() {
    }

    static final String[] PERSON = {"UserId", "Email", "FirstMidName", "LastName", "Nickname", "FirstDayOfWeek", "DateFormat",
            "TimeFormat", "UnitsSystem", "SendEmailAfterTraining", "SendWeeklySummaryEmail", "Language", "Zone0Bpm", "Zone1Bpm",
            "Zone2Bpm", "Zone3Bpm", "Zone4Bpm", "Zone5Bpm", "TargetZoneLowBpm", "TargetZoneHighBpm", "Gender", "Weight", "Height",
            "CountryCode", "SendFitnessTestNotification", "CustomHBZones", "TimeZoneCode", "CustomTargetZone", "PictureUri", "BirthDate"};
    static final String[] CLUB = {"ClubId", "Name", "PictureUri", "Address", "Phone", "Email", "WebSiteUri", "ClubPolicyUri",
            "CountryCode", "TimeZoneCode", "UnitsSystem", "EnableTrainerAwards", "EnableLiveTrainings", "EnableActivities",
            "EnableStore", "EnableGeoloc", "EnableVideos", "EnableOnlinePayments", "DisableUserRankings", "CustomBrandingId", "SensorTypes"};
    static final String[] NOTE = {"NotificationId", "ClubId", "Event", "Actor", "Target", "State", "TimeStamp", "ExternalUri"};
    static final String[] FILE = {"FileName", "Length", "ContentType", "SharedAt", "OwnerName", "Tags", "Uri", "Folder"};

    static void register(BackendServer server) {
        server.on("GET", "api/Users/self", request -> person(request.user));
        server.me("GET", "api/Users/{userId}", request -> person(request.user));
        server.me("POST", "api/Users/{userId}", UsersApi::updateUser);
        server.me("POST", "api/Users/{userId}/profileimage", UsersApi::uploadImage);
        server.me("GET", "api/Users/{userId}/clubs/summaries", request -> request.world.clubsOf(request.userId()).stream()
                .map(clubId -> pick(request.world.club(clubId), CLUB)).toList());
        server.me("GET", "api/Users/{userId}/clubs/{clubId}/roles", request -> {
            request.world.club(request.id(1));
            return object("UserId", request.userId(), "Athlete", request.world.hasRole(request.userId(), request.id(1), "Athlete"),
                    "Trainer", request.world.hasRole(request.userId(), request.id(1), "Trainer"),
                    "Manager", request.world.hasRole(request.userId(), request.id(1), "Manager"));
        });
        server.on("GET", "internalapi/tokens/firebase", request -> BackendServer.Reply.text(BackendServer.tokenFor(string(request.user, "Email"))));

        // notifications, push installations, feedback
        server.me("GET", "api/Users/{userId}/notifications", request -> notes(request).stream().map(note -> pick(note, NOTE)).toList());
        server.me("GET", "api/Users/{userId}/notifications/newest", request -> {
            List<JsonObject> notes = notes(request).stream()
                    .filter(note -> request.query("state") == null || request.query("state").equalsIgnoreCase(string(note, "State"))).toList();
            int count = request.queryInteger("count") == null ? 0 : request.queryInteger("count");
            return object("Total", notes.size(), "Notifications", notes.stream().limit(count).map(note -> pick(note, NOTE)).toList());
        });
        server.me("PUT", "api/Users/{userId}/notifications/state", request -> {
            Integer toId = request.queryInteger("toId");
            String state = request.string();
            notes(request).stream().filter(note -> toId == null || integer(note, "NotificationId") <= toId)
                    .forEach(note -> note.addProperty("State", state));
            return null;
        });
        server.on("PUT", "api/Notifications/{notificationId}/state", request -> {
            JsonObject note = request.table("notifications").get(request.id(0));
            if (note == null || integer(note, "UserId") != request.userId()) {
                throw ApiError.notFound("Notification " + request.parameter(0));
            }
            note.addProperty("State", request.string());
            return pick(note, NOTE);
        });
        server.on("POST", "appapi/PushNotifications/installations", request -> {
            JsonObject body = request.object();
            if (!has(body, "InstallationId")) {
                throw ApiError.bad("InvalidBody", "InstallationId is required");
            }
            request.table("installations").rows.values()
                    .removeIf(installation -> string(installation, "InstallationId").equals(string(body, "InstallationId")));
            request.table("installations").add(object("UserId", request.userId(), "InstallationId", body.get("InstallationId"),
                    "Handle", body.get("Handle"), "Template", body.get("Template"), "CreatedAt", iso(Instant.now())));
            return null;
        });
        server.on("DELETE", "appapi/PushNotifications/installations/{installationId}", request -> {
            request.table("installations").rows.values().removeIf(installation -> string(installation, "InstallationId")
                    .equals(request.parameter(0)) && integer(installation, "UserId") == request.userId());
            return null;
        });
        server.on("POST", "appapi/userfeedbacks", request -> {
            JsonObject body = request.object();
            if (!has(body, "Feedback") && !has(body, "Text")) {
                throw ApiError.bad("InvalidBody", "Feedback or Text is required");
            }
            request.table("feedback").add(object("UserId", request.userId(), "Feedback", body.get("Feedback"), "Text", body.get("Text"),
                    "CreatedAt", iso(Instant.now())));
            return null;
        });

        // measures
        server.me("GET", "api/Users/{userId}/measures", request -> {
            Instant from = request.queryTime("from");
            Instant to = request.queryTime("to");
            Integer type = request.queryInteger("typeId");
            return request.table("measures").all().filter(measure -> integer(measure, "UserId") == request.userId()
                    && (type == null || integer(measure, "MeasureTypeId") == type)
                    && (from == null || !time(string(measure, "Timestamp")).isBefore(from))
                    && (to == null || !time(string(measure, "Timestamp")).isAfter(to)))
                    .sorted(Comparator.comparing(measure -> time(string(measure, "Timestamp"))))
                    .map(UsersApi::measure).toList();
        });
        server.on("POST", "api/UserMeasures/groups", request -> addMeasuresGroup(request.world, request.userId(), request.object()));
        server.on("GET", "api/UserMeasures/groups/{id}", request -> {
            JsonObject group = request.table("measureGroups").get(request.id(0));
            if (group == null || integer(group, "UserId") != request.userId()) {
                throw ApiError.notFound("Measures group " + request.parameter(0));
            }
            return group;
        });

        // videos, workout sheets, files
        server.me("GET", "api/Users/{userId}/videos", request -> {
            List<Integer> clubs = request.world.clubsOf(request.userId()).stream()
                    .filter(clubId -> flag(request.world.club(clubId), "EnableVideos")).toList();
            return object("Videos", request.table("videos").where(video -> clubs.contains(integer(video, "ClubId")) && flag(video, "Enabled")),
                    "Collections", request.table("collections")
                            .where(collection -> clubs.contains(integer(collection, "ClubId")) && flag(collection, "Enabled")));
        });
        server.me("GET", "api/Users/{userId}/workoutsheets", request -> request.table("sheets").all().filter(sheet -> has(sheet, "SharedWith")
                ? array(sheet, "SharedWith").contains(new JsonPrimitive(request.userId()))
                : request.world.clubsOf(request.userId()).contains(integer(sheet, "ClubId")))
                .map(sheet -> pick(sheet, "Uri", "Name", "Metadata")).toList());
        server.me("GET", "api/Users/{userId}/files/personal", request -> request.table("files").all()
                .filter(file -> "personal".equals(string(file, "Folder")) && integer(file, "UserId") == request.userId())
                .map(file -> pick(file, FILE)).toList());
        server.me("GET", "api/Users/{userId}/files/shared/{folder}", request -> request.table("files").all()
                .filter(file -> request.parameter(1).equalsIgnoreCase(string(file, "Folder"))
                        && request.world.clubsOf(request.userId()).contains(integer(file, "ClubId")))
                .map(file -> pick(file, FILE)).toList());

        // connected services, any service name; opening the onboarding page completes the link
        server.me("GET", "api/Users/{userId}/connectedservices", request -> request.table("services").all()
                .filter(service -> integer(service, "UserId") == request.userId()).map(service -> pick(service, "Type", "Status")).toList());
        server.on("POST", "api/connectedservices/{service}/users/{userId}/onboarding", request -> {
            request.self(request.id(1));
            String callback = string(request.object(), "CallbackUri");
            if (callback == null) {
                throw ApiError.bad("InvalidBody", "CallbackUri is required");
            }
            service(request, true).addProperty("Status", "Onboarding");
            String query = "?user=" + request.userId() + "&callback=" + URLEncoder.encode(callback, StandardCharsets.UTF_8);
            return object("OnboardingUri", request.world.baseUrl + "connect/" + request.parameter(0) + query);
        });
        server.on("DELETE", "api/connectedservices/{service}/users/{userId}", request -> {
            request.self(request.id(1));
            JsonObject service = service(request, false);
            service.addProperty("Status", "Inactive");
            return pick(service, "Type", "Status");
        });
        server.open("GET", "connect/{service}", request -> {
            JsonObject service = request.table("services").first(row -> request.parameter(0).equalsIgnoreCase(string(row, "Type"))
                    && String.valueOf(integer(row, "UserId")).equals(request.query("user")));
            if (service == null || !"Onboarding".equals(string(service, "Status"))) {
                throw ApiError.notFound("Onboarding");
            }
            service.addProperty("Status", "Active");
            return BackendServer.Reply.text("The account is linked; go back to the app (" + request.query("callback") + ").");
        });

        // media, reached without a token: workout sheets, avatars and files
        server.open("GET", "media/workoutsheets/{id}.json", request -> found(request.table("sheets").get(request.id(0)), "Workout sheet")
                .get("Sheet"));
        server.open("GET", "media/{folder}/{name}", request -> media(request, request.parameter(0) + "/" + request.parameter(1)));
        server.open("GET", "media/{folder}/{id}/{name}", request -> media(request, request.parameter(0) + "/" + request.parameter(1) + "/"
                + request.parameter(2)));
    }

    /** The same path takes a PersonDTO (profile) or an EmailDTO (only "Email"). */
    private static Object updateUser(BackendServer.Request request) {
        JsonObject body = request.object();
        JsonObject user = request.user;
        if (has(body, "Email") && body.keySet().stream().allMatch(key -> key.equals("Email") || key.equals("UserId"))) {
            String email = string(body, "Email").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+")) {
                throw ApiError.bad("InvalidEmail", email);
            }
            if (request.table("users").first(row -> email.equalsIgnoreCase(string(row, "Email")) && row != user) != null) {
                throw ApiError.conflict("The e-mail is in use");
            }
            user.addProperty("Email", email);
            request.world.logins.put(email.toLowerCase(), request.userId());
            return object("Email", email);
        }
        if (body.keySet().stream().noneMatch(List.of(PERSON)::contains)) {
            throw ApiError.bad("InvalidBody", "No profile fields");
        }
        for (String key : PERSON) {
            if (body.has(key) && !List.of("UserId", "Email", "PictureUri").contains(key)) {
                user.add(key, body.get(key).deepCopy());
            }
        }
        return person(user);
    }

    /** A PersonDTO: its BirthDate in the app's ISO form, as the seed may write it without a zone. */
    private static JsonObject person(JsonObject user) {
        JsonObject view = pick(user, PERSON);
        view.addProperty("BirthDate", iso(time(string(user, "BirthDate"))));
        return view;
    }

    private static Object uploadImage(BackendServer.Request request) throws Exception {
        String type = String.valueOf(request.raw.getHeader("Content-Type"));
        if (!type.contains("boundary=")) {
            throw ApiError.bad("InvalidBody", "A multipart body is expected");
        }
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
        try (MultipartReader reader = new MultipartReader(new Buffer().write(request.bytes), boundary)) {
            MultipartReader.Part part = reader.nextPart();
            byte[] image = part == null ? new byte[0] : part.body().readByteArray();
            if (image.length == 0) {
                throw ApiError.bad("InvalidBody", "No image");
            }
            String path = "avatars/" + request.userId() + "-" + Instant.now().toEpochMilli() + ".jpg";
            String partType = part.headers().get("Content-Type");
            request.world.putMedia(path, image, partType == null ? "image/jpeg" : partType);
            request.user.addProperty("PictureUri", request.world.mediaUrl(path));
        }
        return null;
    }

    private static List<JsonObject> notes(BackendServer.Request request) {
        return request.table("notifications").all().filter(note -> integer(note, "UserId") == request.userId())
                .sorted(Comparator.comparing((JsonObject note) -> time(string(note, "TimeStamp"))).reversed()).toList();
    }

    /** A MeasureValueDTO: its Timestamp in whole seconds since the epoch, as the app's charts read it. */
    private static JsonObject measure(JsonObject measure) {
        JsonObject view = pick(measure, "Value", "Timestamp", "MeasureTypeId", "MeasureEventId");
        view.addProperty("Timestamp", time(string(measure, "Timestamp")).getEpochSecond());
        return view;
    }

    /** A fitness test adds its score as measure type 9; the same time and type again: 409. Dates are kept as ISO. */
    static JsonObject addMeasuresGroup(World world, int userId, JsonObject body) {
        JsonObject group = body.deepCopy();
        Instant stamp = time(has(group, "TimeStamp") ? string(group, "TimeStamp") : string(group, "TestDate"));
        if (stamp == null) {
            throw ApiError.bad("InvalidBody", "TimeStamp is required");
        }
        JsonObject repeat = world.table("measureGroups").first(row -> integer(row, "UserId") == userId && stamp.equals(time(string(row, "TimeStamp")))
                && String.valueOf(string(group, "MeasureType")).equals(String.valueOf(string(row, "MeasureType"))));
        if (repeat != null) {
            throw new ApiError(409, object("MeasureEventId", repeat.get("MeasureEventId")));
        }
        group.remove("MeasureEventId");
        group.addProperty("UserId", userId);
        group.addProperty("TimeStamp", iso(stamp));
        if (has(group, "TestDate")) {
            group.addProperty("TestDate", iso(time(string(group, "TestDate"))));
        }
        world.table("measureGroups").add(group);
        JsonObject data = has(group, "CustomData") && group.get("CustomData").isJsonObject() ? group.getAsJsonObject("CustomData") : null;
        if ("FitnessTest".equalsIgnoreCase(string(group, "MeasureType")) && has(data, "Score")) {
            world.table("measures").add(object("UserId", userId, "MeasureTypeId", 9, "Value", decimal(data, "Score"), "Timestamp", iso(stamp),
                    "MeasureEventId", group.get("MeasureEventId")));
        }
        return group;
    }

    private static JsonObject service(BackendServer.Request request, boolean create) {
        JsonObject service = request.table("services")
                .first(row -> integer(row, "UserId") == request.userId() && request.parameter(0).equalsIgnoreCase(string(row, "Type")));
        if (service != null || !create) {
            return found(service, "Service " + request.parameter(0));
        }
        return request.table("services").add(object("UserId", request.userId(), "Type", request.parameter(0), "Status", "Inactive"));
    }

    private static Object media(BackendServer.Request request, String path) {
        if (!request.world.media.containsKey(path)) {
            throw ApiError.notFound("Media " + path);
        }
        return new BackendServer.Reply(200, request.world.media.get(path), request.world.mediaTypes.get(path));
    }
}
