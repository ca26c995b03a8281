// Stand-in replacement of the app's REST backend, for tests and local runs.
// ClubsApi: clubs and joining, classes and bookings (credits or subscription, waiting list, refunds)
// and live trainings (recurrent lives, live classes, their sessions).
package fit.uptivo.backend;

import static fit.uptivo.backend.World.array;
import static fit.uptivo.backend.World.flag;
import static fit.uptivo.backend.World.found;
import static fit.uptivo.backend.World.has;
import static fit.uptivo.backend.World.integer;
import static fit.uptivo.backend.World.iso;
import static fit.uptivo.backend.World.merge;
import static fit.uptivo.backend.World.object;
import static fit.uptivo.backend.World.objects;
import static fit.uptivo.backend.World.pick;
import static fit.uptivo.backend.World.string;
import static fit.uptivo.backend.World.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

final class ClubsApi {
    private ClubsApi() {
    }

    static final String PARTICIPANT = "Participant";
    static final String IN_QUEUE = "InQueue";
    static final String IN_SITE = "InSite";
    static final String REMOTE = "Remote";

    static void register(BackendServer server) {
        server.on("GET", "api/Clubs/{clubId}/publicinfo", request -> pick(request.world.club(request.id(0)), UsersApi.CLUB));
        server.on("POST", "api/Clubs/{clubId}/athletes", ClubsApi::join);

        server.on("GET", "api/Clubs/{clubId}/classes/published", request -> {
            request.member(request.id(0));
            if (request.queryInteger("forUserId") != null) {
                request.self(request.queryInteger("forUserId"));
            }
            List<String> modes = request.url.queryParameterValues("bookingMode");
            return activities(request.world).filter(activity -> integer(activity, "ClubId") == request.id(0)
                    && inRange(activity, request.queryTime("from"), request.queryTime("to"))
                    && (modes.isEmpty() || modes.stream().anyMatch(mode -> mode.equalsIgnoreCase(string(activity, "BookingMode")))))
                    .map(activity -> summary(request.world, activity, request.userId())).toList();
        });
        server.me("GET", "api/Users/{userId}/classes", request -> {
            Instant from = request.query("from") == null ? Instant.now().truncatedTo(ChronoUnit.DAYS) : request.queryTime("from");
            boolean withLive = !"false".equals(request.query("withLive"));
            return activities(request.world).filter(activity -> booking(activity, request.userId()) != null
                    && inRange(activity, from, request.queryTime("to")) && (withLive || !flag(activity, "IsLive")))
                    .map(activity -> summary(request.world, activity, request.userId())).toList();
        });
        server.on("GET", "api/Classes/{classId}/details", request -> {
            JsonObject activity = activity(request);
            JsonObject details = summary(request.world, activity, request.userId());
            for (String key : new String[]{"Description", "Location", "BookingMode", "PictureUri", "Days"}) {
                details.add(key, activity.get(key));
            }
            for (String key : new String[]{"CreditsCostInSite", "CreditsCostRemote", "SubscriptionCostInSite", "SubscriptionCostRemote"}) {
                details.addProperty(key, integer(activity, key));
            }
            details.add("TrainerPictureUri", has(activity, "TrainerId") ? request.world.user(integer(activity, "TrainerId")).get("PictureUri") : null);
            details.addProperty("BookBefore", iso(limit(activity, "BookBeforeMins", ChronoUnit.MINUTES)));
            details.addProperty("CancelBefore", iso(limit(activity, "CancelBeforeHours", ChronoUnit.HOURS)));
            return details;
        });
        server.on("POST", "api/Classes/{classId}/participants", ClubsApi::book);
        server.on("DELETE", "api/Classes/{classId}/participants/{userId}", ClubsApi::cancel);

        server.me("GET", "api/Users/{userId}/live", request -> request.table("lives").all()
                .filter(live -> request.world.clubsOf(request.userId()).contains(integer(live, "ClubId")))
                .map(live -> live(request.world, live, request.userId())).toList());
        server.on("GET", "api/Live/recurrent/{id}/details", request -> {
            JsonObject live = recurrent(request);
            JsonObject trainer = request.world.user(integer(live, "TrainerId"));
            JsonArray participants = array(live, "Participants");
            return merge(pick(live, "RecurrentLiveTrainingId", "ClubId", "Title", "Description", "TrainerId", "MaxParticipants",
                    "SubscriptionType", "LiveId"), object("UserIsParticipant", participants.contains(new JsonPrimitive(request.userId())),
                    "TrainerName", trainer.get("Nickname"), "TrainerPictureUri", trainer.get("PictureUri"), "Participants", participants.size()));
        });
        server.on("POST", "api/Live/recurrent/{id}/participants/{userId}", request -> {
            JsonArray participants = array(recurrent(request), "Participants");
            request.self(request.id(1));
            boolean joined = participants.contains(new JsonPrimitive(request.userId()));
            if (participants.size() >= integer(recurrent(request), "MaxParticipants") && !joined) {
                throw ApiError.bad("ClassFull", "The live training is full");
            }
            if (!joined) {
                participants.add(request.userId());
            }
            return null;
        });
        server.on("DELETE", "api/Live/recurrent/{id}/participants/{userId}", request -> {
            JsonArray participants = array(recurrent(request), "Participants");
            request.self(request.id(1));
            if (!participants.remove(new JsonPrimitive(request.userId()))) {
                throw ApiError.notFound("Participant");
            }
            return null;
        });
        server.on("POST", "api/Live/recurrent/{id}:startLive", request -> startLive(request, recurrent(request),
                array(recurrent(request), "Participants").asList().stream().map(JsonElement::getAsInt)));
        server.on("POST", "api/Live/classes/{classId}:startLive", request -> {
            if (!flag(activity(request), "IsLive")) {
                throw ApiError.bad("InvalidPaymentOption", "Not a live class");
            }
            return startLive(request, activity(request), participants(activity(request)).stream()
                    .filter(participant -> PARTICIPANT.equals(string(participant, "State"))).map(participant -> integer(participant, "UserId")));
        });
        server.on("GET", "api/Live/trainings/{liveId}/joindata", request -> joinData(request, found(session(request), "Live " + request.parameter(0))));
        server.on("GET", "api/Live/trainings/{liveId}/Status", request -> session(request) == null ? "NotRunning" : session(request).get("Status"));
        server.on("POST", "api/Live/trainings/{liveId}/Status", request -> {
            if (request.string().isEmpty()) {
                throw ApiError.bad("InvalidBody", "A status is required");
            }
            opened(request).addProperty("Status", request.string());
            return request.string();
        });
        server.on("POST", "api/Live/trainings/{liveId}/presence", request -> {
            opened(request).getAsJsonObject("Presence").addProperty(String.valueOf(request.userId()), request.string());
            return null;
        });
        server.on("DELETE", "api/Live/trainings/{liveId}", request -> {
            JsonObject session = session(request);
            if (session != null && integer(session, "HostId") != request.userId()) {
                throw ApiError.forbidden("Only the host ends the live training");
            }
            if (session == null) {
                return null;
            }
            request.table("liveSessions").remove(integer(session, "SessionId"));
            for (String table : new String[]{"lives", "classes"}) {
                request.table(table).all().filter(row -> string(session, "LiveId").equals(string(row, "LiveId")))
                        .forEach(row -> row.add("LiveId", null));
            }
            return null;
        });
    }

    /** By invite link (?linkId) or e-mail invitation (?email); the body is the user id. */
    private static Object join(BackendServer.Request request) {
        JsonObject club = request.world.club(request.id(0));
        JsonElement body = request.json();
        request.self(body.isJsonPrimitive() ? body.getAsInt() : -1);
        String link = request.query("linkId");
        String email = request.query("email") == null ? null : request.query("email").toLowerCase();
        if (link == null && email == null) {
            throw ApiError.bad("InvalidQuery", "linkId or email is required");
        }
        boolean invited = link != null ? link.equals(string(club, "InviteLinkId")) : array(club, "Invitations").remove(new JsonPrimitive(email));
        if (!invited) {
            throw ApiError.notFound(link != null ? "Invite link" : "Invitation");
        }
        if (request.world.membership(request.userId(), request.id(0)) == null) {
            request.table("memberships").add(object("UserId", request.userId(), "ClubId", request.id(0), "Roles", List.of("Athlete"), "Credits", 0));
            request.world.notify(request.userId(), request.id(0), email != null ? "InvitationAccepted" : "CreatedUser", null,
                    object("UserId", request.userId(), "Nickname", request.user.get("Nickname")));
        }
        return null;
    }

    // classes

    private static Stream<JsonObject> activities(World world) {
        return world.table("classes").all().sorted(Comparator.comparing(ClubsApi::begin));
    }

    private static JsonObject activity(BackendServer.Request request) {
        JsonObject activity = found(request.table("classes").get(request.id(0)), "Class " + request.parameter(0));
        request.member(integer(activity, "ClubId"));
        return activity;
    }

    /** Days: the lessons (Begin, DurationMins). */
    static Instant begin(JsonObject activity) {
        return time(string(objects(array(activity, "Days")).get(0), "Begin"));
    }

    static Instant end(JsonObject activity) {
        JsonObject last = objects(array(activity, "Days")).get(array(activity, "Days").size() - 1);
        return time(string(last, "Begin")).plus(integer(last, "DurationMins"), ChronoUnit.MINUTES);
    }

    /** The begin less the key's units; no key: no limit. */
    private static Instant limit(JsonObject activity, String key, ChronoUnit unit) {
        return has(activity, key) ? begin(activity).minus(integer(activity, key), unit) : null;
    }

    private static boolean inRange(JsonObject activity, Instant from, Instant to) {
        return (from == null || end(activity).isAfter(from)) && (to == null || begin(activity).isBefore(to));
    }

    static List<JsonObject> participants(JsonObject activity) {
        return objects(array(activity, "Participants"));
    }

    private static JsonObject booking(JsonObject activity, int userId) {
        return participants(activity).stream().filter(participant -> integer(participant, "UserId") == userId).findFirst().orElse(null);
    }

    private static long count(JsonObject activity, String mode, String state) {
        return participants(activity).stream()
                .filter(participant -> mode.equals(string(participant, "Mode")) && state.equals(string(participant, "State"))).count();
    }

    static JsonObject summary(World world, JsonObject activity, int userId) {
        JsonObject booking = booking(activity, userId);
        List<JsonObject> queue = participants(activity).stream().filter(participant -> IN_QUEUE.equals(string(participant, "State"))
                && booking != null && string(participant, "Mode").equals(string(booking, "Mode"))).toList();
        JsonObject view = pick(activity, "ClubId", "ClassId", "Name", "ClassType", "TrainerId", "Color", "LiveId", "TrainingType", "CalendarType");
        return merge(view, object("ClubName", world.club(integer(activity, "ClubId")).get("Name"), "Begin", iso(begin(activity)),
                "End", iso(end(activity)), "BookAfter", iso(limit(activity, "BookAfterHours", ChronoUnit.HOURS)),
                "InSiteSubscriptionForUser", StoreApi.subscriptionFor(world, activity, userId, "SubscriptionCostInSite"),
                "RemoteSubscriptionForUser", StoreApi.subscriptionFor(world, activity, userId, "SubscriptionCostRemote"),
                "QueuePosition", queue.contains(booking) ? queue.indexOf(booking) + 1 : null,
                "InSiteParticipants", count(activity, IN_SITE, PARTICIPANT), "MaxInSiteParticipants", integer(activity, "MaxInSiteParticipants"),
                "RemoteParticipants", count(activity, REMOTE, PARTICIPANT), "MaxRemoteParticipants", integer(activity, "MaxRemoteParticipants"),
                "ParticipationState", booking == null ? "None" : string(booking, "State"),
                "ParticipationMode", booking == null ? null : string(booking, "Mode"), "IsLive", flag(activity, "IsLive"),
                "TrainerName", has(activity, "TrainerId") ? world.user(integer(activity, "TrainerId")).get("Nickname") : null));
    }

    /** ?paymentMode=Credits|Subscription, body {UserId, Mode, State}; a full class: waiting list. */
    private static Object book(BackendServer.Request request) {
        JsonObject activity = activity(request);
        JsonObject body = request.object();
        int userId = has(body, "UserId") ? integer(body, "UserId") : request.userId();
        request.self(userId);
        String mode = has(body, "Mode") ? string(body, "Mode") : IN_SITE;
        Instant now = Instant.now();
        Instant opens = limit(activity, "BookAfterHours", ChronoUnit.HOURS);
        Instant closes = limit(activity, "BookBeforeMins", ChronoUnit.MINUTES);
        int maximum = integer(activity, IN_SITE.equals(mode) ? "MaxInSiteParticipants" : "MaxRemoteParticipants");
        if ("NotBookable".equalsIgnoreCase(string(activity, "BookingMode")) || maximum <= 0 || !List.of(IN_SITE, REMOTE).contains(mode)) {
            throw ApiError.bad("InvalidPaymentOption", "No " + mode + " booking for this class");
        }
        if (end(activity).isBefore(now)) {
            throw ApiError.bad("ClassIsFinished", "The class is over");
        }
        if (begin(activity).isBefore(now)) {
            throw ApiError.bad("ClassHasStarted", "The class has started");
        }
        if (opens != null && opens.isAfter(now)) {
            throw ApiError.bad("ClassBookingIsEarly", "Booking opens at " + iso(opens));
        }
        if (closes != null && closes.isBefore(now)) {
            throw ApiError.bad("ClassBookingIsPastDue", "Booking closed at " + iso(closes));
        }
        if (booking(activity, userId) != null) {
            throw ApiError.conflict("Already booked");
        }
        String payment = request.query("paymentMode") == null ? "Credits" : request.query("paymentMode");
        JsonObject participant = object("UserId", userId, "Mode", mode, "State", IN_QUEUE, "PaymentMode", payment, "At", iso(now));
        if (count(activity, mode, PARTICIPANT) < maximum) {
            StoreApi.charge(request.world, activity, participant);
        } else {
            StoreApi.check(request.world, activity, participant);
        }
        array(activity, "Participants").add(participant);
        if (has(activity, "TrainerId")) {
            request.world.notify(integer(activity, "TrainerId"), integer(activity, "ClubId"), "ClassSubscription", userId,
                    object("ClassName", activity.get("Name")));
        }
        return object("Mode", mode, "State", string(participant, "State"), "TotalCredits", request.world.credits(userId, integer(activity, "ClubId")));
    }

    /** By the user, or a trainer/manager; a held place is paid back and goes to the first who waits and can pay. */
    private static Object cancel(BackendServer.Request request) {
        JsonObject activity = activity(request);
        int userId = request.id(1);
        int clubId = integer(activity, "ClubId");
        if (!request.world.hasRole(request.userId(), clubId, "Trainer") && !request.world.hasRole(request.userId(), clubId, "Manager")) {
            request.self(userId);
        }
        JsonObject participant = found(booking(activity, userId), "Booking");
        Instant deadline = limit(activity, "CancelBeforeHours", ChronoUnit.HOURS);
        boolean held = PARTICIPANT.equals(string(participant, "State"));
        boolean late = begin(activity).isBefore(Instant.now()) || deadline != null && deadline.isBefore(Instant.now());
        if (held && userId == request.userId() && late) {
            throw ApiError.bad("CancelTimeIsPastDue", "Cancelling closed at " + iso(deadline));
        }
        array(activity, "Participants").remove(participant);
        if (held) {
            StoreApi.refund(request.world, activity, participant);
            for (JsonObject next : participants(activity)) {
                if (!IN_QUEUE.equals(string(next, "State")) || !string(next, "Mode").equals(string(participant, "Mode"))) {
                    continue;
                }
                try {
                    StoreApi.charge(request.world, activity, next);
                    request.world.notify(integer(next, "UserId"), clubId, "ClassSubscription", null, object("ClassName", activity.get("Name")));
                    break;
                } catch (ApiError e) {
                    array(activity, "Participants").remove(next);
                }
            }
        }
        if (userId != request.userId()) {
            request.world.notify(userId, clubId, "ClassUnsubscription", request.userId(), object("ClassName", activity.get("Name")));
        } else if (has(activity, "TrainerId")) {
            request.world.notify(integer(activity, "TrainerId"), clubId, "ClassUnsubscription", userId, object("ClassName", activity.get("Name")));
        }
        return object("TotalCredits", request.world.credits(userId, clubId));
    }

    // live trainings

    private static JsonObject recurrent(BackendServer.Request request) {
        JsonObject live = found(request.table("lives").get(request.id(0)), "Live training " + request.parameter(0));
        request.member(integer(live, "ClubId"));
        return live;
    }

    private static JsonObject live(World world, JsonObject live, int userId) {
        JsonObject club = world.club(integer(live, "ClubId"));
        JsonObject trainer = world.user(integer(live, "TrainerId"));
        JsonObject session = world.table("liveSessions").first(row -> String.valueOf(string(live, "LiveId")).equals(string(row, "LiveId")));
        return merge(pick(live, "RecurrentLiveTrainingId", "ClubId", "TrainerId", "LiveId", "Title", "Description", "SubscriptionType"),
                object("ClubName", club.get("Name"), "MaxParticipants", integer(live, "MaxParticipants"),
                        "ParticipantsCount", array(live, "Participants").size(),
                        "Participating", array(live, "Participants").contains(new JsonPrimitive(userId)), "ClubPictureUri", club.get("PictureUri"),
                        "TrainerNickname", trainer.get("Nickname"), "TrainerPictureUri", trainer.get("PictureUri"),
                        "LiveCreatedAtUtc", session == null ? null : session.get("CreatedAt")));
    }

    /** The trainer opens the meeting; participants are told. Starting again returns the open one. */
    private static Object startLive(BackendServer.Request request, JsonObject live, Stream<Integer> viewers) {
        if (integer(live, "TrainerId") != request.userId()) {
            throw ApiError.forbidden("Only the trainer starts the live training");
        }
        JsonObject open = request.table("liveSessions").first(row -> String.valueOf(string(live, "LiveId")).equals(string(row, "LiveId")));
        if (open != null) {
            return joinData(request, open);
        }
        String liveId = UUID.randomUUID().toString();
        live.addProperty("LiveId", liveId);
        JsonElement title = live.has("Title") ? live.get("Title") : live.get("Name");
        viewers.forEach(userId -> request.world.notify(userId, integer(live, "ClubId"), "StartedLive", request.userId(), object("Title", title)));
        String meetingNumber = String.valueOf(1_000_000_000L + Math.abs((long) liveId.hashCode()) % 9_000_000_000L);
        return joinData(request, request.table("liveSessions").add(object("LiveId", liveId, "MeetingNumber", meetingNumber,
                "HostId", request.userId(), "Status", "NotRunning", "CreatedAt", iso(Instant.now()), "Options", request.string(),
                "Presence", new JsonObject())));
    }

    /** A live by its id or its meeting number (the app sends both), or null. */
    private static JsonObject session(BackendServer.Request request) {
        return request.table("liveSessions").first(session -> request.parameter(0).equals(string(session, "LiveId"))
                || request.parameter(0).equals(string(session, "MeetingNumber")));
    }

    /** Status and presence may name a meeting the server did not start: it is recorded from then on. */
    private static JsonObject opened(BackendServer.Request request) {
        JsonObject session = session(request);
        if (session != null) {
            return session;
        }
        return request.table("liveSessions").add(object("LiveId", request.parameter(0), "MeetingNumber", request.parameter(0),
                "HostId", request.userId(), "Status", "NotRunning", "CreatedAt", iso(Instant.now()), "Presence", new JsonObject()));
    }

    private static JsonObject joinData(BackendServer.Request request, JsonObject session) {
        return object("LiveId", session.get("LiveId"), "MeetingNumber", session.get("MeetingNumber"),
                "MeetingPassword", Integer.toHexString(string(session, "LiveId").hashCode()), "DisplayName", request.user.get("Nickname"),
                "IsHost", integer(session, "HostId") == request.userId(), "Status", session.get("Status"));
    }
}
