// Stand-in replacement of the app's REST backend, for tests and local runs.
// TrainerApi: a club's trainer (kiosk) devices: registration with the club's code and device tokens;
// the club's athletes with their heart-rate sensors, its settings and generic devices; group
// trainings, and the trainings, heart beats and measures a device sends for its athletes. Also the
// countries and their time zones.
package fit.uptivo.backend;

import static fit.uptivo.backend.World.*;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.UUID;

final class TrainerApi {
    private TrainerApi() { }

    static final String DEVICE_TOKEN = "device-token:";
    static final long TOKEN_MINUTES = 60;
    static final String[] ATHLETE = {"UserId", "Email", "FirstMidName", "LastName", "Nickname", "PictureUri", "BirthDate", "Zone0Bpm",
            "Zone1Bpm", "Zone2Bpm", "Zone3Bpm", "Zone4Bpm", "Zone5Bpm", "TargetZoneLowBpm", "TargetZoneHighBpm", "Gender", "Weight", "Height"};
    static final String[] SENSOR = {"SensorId", "UserId", "HardwareId", "Name", "Model"};
    static final String[] GROUP = {"GroupTrainingId", "ClubId", "Begin", "End", "Duration", "Participants", "CaloriesTotal",
            "AvgTargetZoneTime", "Distance", "AvgSpeed", "IsLive", "UppsTotal"};

    static void register(BackendServer s) {
        s.on("GET", "api/Countries", r -> r.w.t("countries").all().map(c -> c.get("Code")).toList());
        s.on("GET", "api/Countries/{countryId}/timezones", r -> {
            JsonObject c = found(r.w.t("countries").first(x -> r.s(0).equalsIgnoreCase(str(x, "Code"))), "Country " + r.s(0));
            return arr(c, "TimeZones").asList().stream().map(z -> obj("Code", z, "Country", c.get("Code"))).toList();
        });

        // registration: the code a club gives its devices; the answer is sent back for each new token
        s.open("POST", "appapi/UptivoApps/self", r -> {
            String code = r.q("registrationCode");
            JsonObject club = found(code == null ? null : r.w.t("clubs").first(c -> code.equals(str(c, "RegistrationCode"))), "Registration code");
            return pick(r.w.t("devices").add(obj("ClubId", club.get("ClubId"), "DeviceSecret", UUID.randomUUID().toString(),
                    "Info", r.json(), "RegisteredAt", iso(Instant.now()))), "DeviceId", "DeviceSecret");
        });
        s.open("POST", "appapi/UptivoApps/token", r -> {
            JsonObject b = r.obj(), d = r.w.t("devices").get(num(b, "DeviceId"));
            if (d == null || !str(d, "DeviceSecret").equals(str(b, "DeviceSecret"))) throw ApiError.unauthorized("Unknown device");
            JsonObject tokens = has(d, "Tokens") ? d.getAsJsonObject("Tokens") : new JsonObject();
            tokens.entrySet().removeIf(t -> time(t.getValue().getAsString()).isBefore(Instant.now()));
            String token = DEVICE_TOKEN + UUID.randomUUID(), expires = iso(Instant.now().plus(TOKEN_MINUTES, ChronoUnit.MINUTES));
            tokens.addProperty(token, expires);
            d.add("Tokens", tokens);
            return obj("Token", token, "Expires", expires);
        });

        s.device("GET", "appapi/UptivoApps/club", r -> pick(club(r), UsersApi.CLUB));
        s.device("GET", "appapi/UptivoApps/devices/generic", r -> arr(club(r), "GenericDevices"));
        s.device("GET", "appapi/UptivoApps/athletes", r -> r.w.athletesOf(clubId(r)).stream().map(uid -> athleteView(r, r.w.user(uid))).toList());

        // a sensor is worn by one athlete of the club: pairing it again moves it
        s.device("POST", "appapi/UptivoApps/sensors", r -> {
            JsonObject b = r.obj();
            athlete(r, num(b, "UserId"));
            if (!has(b, "HardwareId")) throw ApiError.bad("InvalidBody", "HardwareId is required");
            r.w.t("sensors").rows.values().removeIf(x -> num(x, "ClubId") == clubId(r) && str(b, "HardwareId").equals(str(x, "HardwareId")));
            return pick(r.w.t("sensors").add(merge(pick(b, "UserId", "HardwareId", "Name", "Model"), obj("ClubId", clubId(r)))), SENSOR);
        });
        s.device("DELETE", "appapi/UptivoApps/sensors/{sensorId}", r -> {
            JsonObject x = r.w.t("sensors").get(r.i(0));
            if (x == null || num(x, "ClubId") != clubId(r)) throw ApiError.notFound("Sensor " + r.s(0));
            return pick(r.w.t("sensors").remove(r.i(0)), SENSOR);
        });

        // group trainings: the same device and Begin again answers 409 {"GroupTrainingId": n}
        s.device("POST", "appapi/UptivoApps/grouptrainings", r -> {
            JsonObject b = r.obj();
            Instant begin = time(str(b, "Begin"));
            if (begin == null) throw ApiError.bad("InvalidTraining", "Begin is required");
            JsonObject repeat = r.w.t("groupTrainings").first(x -> num(x, "DeviceId") == num(r.device, "DeviceId") && begin.equals(time(str(x, "Begin"))));
            if (repeat != null) throw new ApiError(409, obj("GroupTrainingId", repeat.get("GroupTrainingId")));
            JsonObject g = merge(pick(b, GROUP), obj("ClubId", clubId(r), "DeviceId", r.device.get("DeviceId")));
            g.remove("GroupTrainingId");
            return group(r.w.t("groupTrainings").add(g), b);
        });
        s.device("POST", "appapi/UptivoApps/grouptrainings/{groupTrainingId}/uploading", r -> {
            JsonObject g = groupTraining(r, r.i(0)), b = r.obj();
            for (String k : GROUP) if (b.has(k) && !List.of("GroupTrainingId", "ClubId").contains(k)) g.add(k, b.get(k).deepCopy());
            return group(g, b);
        });

        // an athlete's training, heart beats and measures, sent by the device
        s.device("POST", "appapi/UptivoApps/trainings", r -> {
            JsonObject b = r.obj();
            if (has(b, "GroupTrainingId")) groupTraining(r, num(b, "GroupTrainingId"));
            if (!has(b, "ClubId")) b.addProperty("ClubId", clubId(r));
            return TrainingsApi.addTraining(r.w, athlete(r, num(b, "UserId")), b);
        });
        s.device("POST", "appapi/UptivoApps/users/{userId}/heartbeats", r -> {
            Samples.store(r.w, num(athlete(r, r.i(0)), "UserId"), "heartbeats", r.json());
            return null;
        });
        s.device("POST", "appapi/UptivoApps/usermeasures/groups", r -> UsersApi.addMeasuresGroup(r.w, num(athlete(r, num(r.obj(), "UserId")),
                "UserId"), r.obj()));
    }

    /** The device holding this unexpired token (a device's tokens stay valid until they expire). */
    static JsonObject device(World w, String token) {
        JsonObject d = w.t("devices").first(x -> has(x, "Tokens") && x.getAsJsonObject("Tokens").has(token));
        if (d == null || time(str(d.getAsJsonObject("Tokens"), token)).isBefore(Instant.now())) throw ApiError.unauthorized("Invalid or expired device token");
        return d;
    }

    private static int clubId(BackendServer.Req r) { return num(r.device, "ClubId"); }

    private static JsonObject club(BackendServer.Req r) { return r.w.club(clubId(r)); }

    private static JsonObject athlete(BackendServer.Req r, int userId) {
        if (!r.w.athletesOf(clubId(r)).contains(userId)) throw ApiError.forbidden("User " + userId + " is no athlete of club " + clubId(r));
        return r.w.user(userId);
    }

    /** An AthletesDTO: the birth date with its zone, as the trainer app reads it, and the athlete's sensors in this club. */
    private static JsonObject athleteView(BackendServer.Req r, JsonObject u) {
        return merge(pick(u, ATHLETE), obj("BirthDate", iso(time(str(u, "BirthDate"))), "IsDemo", flag(u, "IsDemo"), "Sensors", r.w.t("sensors").all()
                .filter(x -> num(x, "ClubId") == clubId(r) && num(x, "UserId") == num(u, "UserId")).map(x -> pick(x, SENSOR)).toList()));
    }

    private static JsonObject groupTraining(BackendServer.Req r, int id) {
        JsonObject g = r.w.t("groupTrainings").get(id);
        return found(g != null && num(g, "ClubId") == clubId(r) ? g : null, "Group training " + id);
    }

    /** The DTO view, with the device's local "Id" of the request. */
    private static JsonObject group(JsonObject g, JsonObject request) {
        JsonObject v = pick(g, GROUP);
        if (request.has("Id")) v.add("Id", request.get("Id"));
        return v;
    }
}
