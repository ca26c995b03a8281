// Stand-in replacement of the app's REST backend, for tests and local runs.
// TrainerApi: a club's trainer (kiosk) devices: registration with the club's code and device tokens;
// the club's athletes with their heart-rate sensors, its settings and generic devices; group
// trainings, and the trainings, heart beats and measures a device sends for its athletes. Also the
// countries and their time zones.
package fit.uptivo.backend;

import static fit.uptivo.backend.World.array;
import static fit.uptivo.backend.World.flag;
import static fit.uptivo.backend.World.found;
import static fit.uptivo.backend.World.has;
import static fit.uptivo.backend.World.integer;
import static fit.uptivo.backend.World.iso;
import static fit.uptivo.backend.World.merge;
import static fit.uptivo.backend.World.object;
import static fit.uptivo.backend.World.pick;
import static fit.uptivo.backend.World.string;
import static fit.uptivo.backend.World.time;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.UUID;

final class TrainerApi {
    private TrainerApi() {
    }

    static final String DEVICE_TOKEN = "device-token:";
    static final long TOKEN_MINUTES = 60;
    static final String[] ATHLETE = {"UserId", "Email", "FirstMidName", "LastName", "Nickname", "PictureUri", "BirthDate", "Zone0Bpm",
            "Zone1Bpm", "Zone2Bpm", "Zone3Bpm", "Zone4Bpm", "Zone5Bpm", "TargetZoneLowBpm", "TargetZoneHighBpm", "Gender", "Weight", "Height"};
    static final String[] SENSOR = {"SensorId", "UserId", "HardwareId", "Name", "Model"};
    static final String[] GROUP = {"GroupTrainingId", "ClubId", "Begin", "End", "Duration", "Participants", "CaloriesTotal",
            "AvgTargetZoneTime", "Distance", "AvgSpeed", "IsLive", "UppsTotal"};

    static void register(BackendServer server) {
        server.on("GET", "api/Countries", request -> request.table("countries").all().map(country -> country.get("Code")).toList());
        server.on("GET", "api/Countries/{countryId}/timezones", request -> {
            JsonObject country = found(request.table("countries").first(row -> request.parameter(0).equalsIgnoreCase(string(row, "Code"))),
                    "Country " + request.parameter(0));
            return array(country, "TimeZones").asList().stream().map(zone -> object("Code", zone, "Country", country.get("Code"))).toList();
        });

        // registration: the code a club gives its devices; the answer is sent back for each new token
        server.open("POST", "appapi/UptivoApps/self", request -> {
            String code = request.query("registrationCode");
            JsonObject club = found(code == null ? null : request.table("clubs").first(row -> code.equals(string(row, "RegistrationCode"))),
                    "Registration code");
            return pick(request.table("devices").add(object("ClubId", club.get("ClubId"), "DeviceSecret", UUID.randomUUID().toString(),
                    "Info", request.json(), "RegisteredAt", iso(Instant.now()))), "DeviceId", "DeviceSecret");
        });
        server.open("POST", "appapi/UptivoApps/token", request -> {
            JsonObject body = request.object();
            JsonObject device = request.table("devices").get(integer(body, "DeviceId"));
            if (device == null || !string(device, "DeviceSecret").equals(string(body, "DeviceSecret"))) {
                throw ApiError.unauthorized("Unknown device");
            }
            JsonObject tokens = has(device, "Tokens") ? device.getAsJsonObject("Tokens") : new JsonObject();
            tokens.entrySet().removeIf(token -> time(token.getValue().getAsString()).isBefore(Instant.now()));
            String token = DEVICE_TOKEN + UUID.randomUUID();
            String expires = iso(Instant.now().plus(TOKEN_MINUTES, ChronoUnit.MINUTES));
            tokens.addProperty(token, expires);
            device.add("Tokens", tokens);
            return object("Token", token, "Expires", expires);
        });

        server.device("GET", "appapi/UptivoApps/club", request -> pick(club(request), UsersApi.CLUB));
        server.device("GET", "appapi/UptivoApps/devices/generic", request -> array(club(request), "GenericDevices"));
        server.device("GET", "appapi/UptivoApps/athletes", request -> request.world.athletesOf(clubId(request)).stream()
                .map(userId -> athleteView(request, request.world.user(userId))).toList());

        // a sensor is worn by one athlete of the club: pairing it again moves it
        server.device("POST", "appapi/UptivoApps/sensors", request -> {
            JsonObject body = request.object();
            athlete(request, integer(body, "UserId"));
            if (!has(body, "HardwareId")) {
                throw ApiError.bad("InvalidBody", "HardwareId is required");
            }
            request.table("sensors").rows.values()
                    .removeIf(sensor -> integer(sensor, "ClubId") == clubId(request) && string(body, "HardwareId").equals(string(sensor, "HardwareId")));
            JsonObject sensor = merge(pick(body, "UserId", "HardwareId", "Name", "Model"), object("ClubId", clubId(request)));
            return pick(request.table("sensors").add(sensor), SENSOR);
        });
        server.device("DELETE", "appapi/UptivoApps/sensors/{sensorId}", request -> {
            JsonObject sensor = request.table("sensors").get(request.id(0));
            if (sensor == null || integer(sensor, "ClubId") != clubId(request)) {
                throw ApiError.notFound("Sensor " + request.parameter(0));
            }
            return pick(request.table("sensors").remove(request.id(0)), SENSOR);
        });

        // group trainings: the same device and Begin again answers 409 {"GroupTrainingId": n}
        server.device("POST", "appapi/UptivoApps/grouptrainings", request -> {
            JsonObject body = request.object();
            Instant begin = time(string(body, "Begin"));
            if (begin == null) {
                throw ApiError.bad("InvalidTraining", "Begin is required");
            }
            JsonObject repeat = request.table("groupTrainings").first(row -> integer(row, "DeviceId") == integer(request.device, "DeviceId")
                    && begin.equals(time(string(row, "Begin"))));
            if (repeat != null) {
                throw new ApiError(409, object("GroupTrainingId", repeat.get("GroupTrainingId")));
            }
            JsonObject group = merge(pick(body, GROUP), object("ClubId", clubId(request), "DeviceId", request.device.get("DeviceId")));
            group.remove("GroupTrainingId");
            return group(request.table("groupTrainings").add(group), body);
        });
        server.device("POST", "appapi/UptivoApps/grouptrainings/{groupTrainingId}/uploading", request -> {
            JsonObject group = groupTraining(request, request.id(0));
            JsonObject body = request.object();
            for (String key : GROUP) {
                if (body.has(key) && !List.of("GroupTrainingId", "ClubId").contains(key)) {
                    group.add(key, body.get(key).deepCopy());
                }
            }
            return group(group, body);
        });

        // an athlete's training, heart beats and measures, sent by the device
        server.device("POST", "appapi/UptivoApps/trainings", request -> {
            JsonObject body = request.object();
            if (has(body, "GroupTrainingId")) {
                groupTraining(request, integer(body, "GroupTrainingId"));
            }
            if (!has(body, "ClubId")) {
                body.addProperty("ClubId", clubId(request));
            }
            return TrainingsApi.addTraining(request.world, athlete(request, integer(body, "UserId")), body);
        });
        server.device("POST", "appapi/UptivoApps/users/{userId}/heartbeats", request -> {
            Samples.store(request.world, integer(athlete(request, request.id(0)), "UserId"), "heartbeats", request.json());
            return null;
        });
        server.device("POST", "appapi/UptivoApps/usermeasures/groups", request -> {
            JsonObject athlete = athlete(request, integer(request.object(), "UserId"));
            return UsersApi.addMeasuresGroup(request.world, integer(athlete, "UserId"), request.object());
        });
    }

    /** The device holding this unexpired token (a device's tokens stay valid until they expire). */
    static JsonObject device(World world, String token) {
        JsonObject device = world.table("devices").first(row -> has(row, "Tokens") && row.getAsJsonObject("Tokens").has(token));
        if (device == null || time(string(device.getAsJsonObject("Tokens"), token)).isBefore(Instant.now())) {
            throw ApiError.unauthorized("Invalid or expired device token");
        }
        return device;
    }

    private static int clubId(BackendServer.Request request) {
        return integer(request.device, "ClubId");
    }

    private static JsonObject club(BackendServer.Request request) {
        return request.world.club(clubId(request));
    }

    private static JsonObject athlete(BackendServer.Request request, int userId) {
        if (!request.world.athletesOf(clubId(request)).contains(userId)) {
            throw ApiError.forbidden("User " + userId + " is no athlete of club " + clubId(request));
        }
        return request.world.user(userId);
    }

    /** An AthletesDTO: the birth date with its zone, as the trainer app reads it, and the athlete's sensors in this club. */
    private static JsonObject athleteView(BackendServer.Request request, JsonObject user) {
        List<JsonObject> sensors = request.table("sensors").all()
                .filter(sensor -> integer(sensor, "ClubId") == clubId(request) && integer(sensor, "UserId") == integer(user, "UserId"))
                .map(sensor -> pick(sensor, SENSOR)).toList();
        return merge(pick(user, ATHLETE), object("BirthDate", iso(time(string(user, "BirthDate"))), "IsDemo", flag(user, "IsDemo"),
                "Sensors", sensors));
    }

    private static JsonObject groupTraining(BackendServer.Request request, int id) {
        JsonObject group = request.table("groupTrainings").get(id);
        return found(group != null && integer(group, "ClubId") == clubId(request) ? group : null, "Group training " + id);
    }

    /** The DTO view, with the device's local "Id" of the request. */
    private static JsonObject group(JsonObject group, JsonObject request) {
        JsonObject view = pick(group, GROUP);
        if (request.has("Id")) {
            view.add("Id", request.get("Id"));
        }
        return view;
    }
}
