// Stand-in replacement of the app's REST backend, for tests and local runs.
// ClubsApi: clubs and joining, classes and bookings (credits or subscription, waiting list, refunds)
// and live trainings (recurrent lives, live classes, their sessions).
package fit.uptivo.backend;

import static fit.uptivo.backend.World.*;

import com.google.gson.*;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;

final class ClubsApi {
    private ClubsApi() { }

    static final String PARTICIPANT = "Participant", IN_QUEUE = "InQueue", IN_SITE = "InSite", REMOTE = "Remote";

    static void register(BackendServer s) {
        s.on("GET", "api/Clubs/{clubId}/publicinfo", r -> pick(r.w.club(r.i(0)), UsersApi.CLUB));
        s.on("POST", "api/Clubs/{clubId}/athletes", ClubsApi::join);

        s.on("GET", "api/Clubs/{clubId}/classes/published", r -> {
            r.member(r.i(0));
            if (r.qi("forUserId") != null) r.self(r.qi("forUserId"));
            List<String> modes = r.url.queryParameterValues("bookingMode");
            return classes(r.w).filter(c -> num(c, "ClubId") == r.i(0) && inRange(c, r.qt("from"), r.qt("to"))
                    && (modes.isEmpty() || modes.stream().anyMatch(m -> m.equalsIgnoreCase(str(c, "BookingMode"))))).map(c -> summary(r.w, c, r.uid()))
                    .toList();
        });
        s.me("GET", "api/Users/{userId}/classes", r -> {
            Instant from = r.q("from") == null ? Instant.now().truncatedTo(ChronoUnit.DAYS) : r.qt("from");
            boolean withLive = !"false".equals(r.q("withLive"));
            return classes(r.w).filter(c -> mine(c, r.uid()) != null && inRange(c, from, r.qt("to")) && (withLive || !flag(c, "IsLive")))
                    .map(c -> summary(r.w, c, r.uid())).toList();
        });
        s.on("GET", "api/Classes/{classId}/details", r -> {
            JsonObject c = klass(r), d = summary(r.w, c, r.uid());
            for (String k : new String[]{"Description", "Location", "BookingMode", "PictureUri", "Days"}) d.add(k, c.get(k));
            for (String k : new String[]{"CreditsCostInSite", "CreditsCostRemote", "SubscriptionCostInSite",
                    "SubscriptionCostRemote"}) d.addProperty(k, num(c, k));
            d.add("TrainerPictureUri", has(c, "TrainerId") ? r.w.user(num(c, "TrainerId")).get("PictureUri") : null);
            d.addProperty("BookBefore", iso(limit(c, "BookBeforeMins", ChronoUnit.MINUTES)));
            d.addProperty("CancelBefore", iso(limit(c, "CancelBeforeHours", ChronoUnit.HOURS)));
            return d;
        });
        s.on("POST", "api/Classes/{classId}/participants", ClubsApi::book);
        s.on("DELETE", "api/Classes/{classId}/participants/{userId}", ClubsApi::cancel);

        s.me("GET", "api/Users/{userId}/live", r -> r.w.t("lives").all().filter(l -> r.w.clubsOf(r.uid()).contains(num(l, "ClubId")))
                .map(l -> live(r.w, l, r.uid())).toList());
        s.on("GET", "api/Live/recurrent/{id}/details", r -> {
            JsonObject l = recurrent(r), t = r.w.user(num(l, "TrainerId"));
            return merge(pick(l, "RecurrentLiveTrainingId", "ClubId", "Title", "Description", "TrainerId", "MaxParticipants", "SubscriptionType", "LiveId"),
                    obj("UserIsParticipant", arr(l, "Participants").contains(new JsonPrimitive(r.uid())), "TrainerName", t.get("Nickname"),
                            "TrainerPictureUri", t.get("PictureUri"), "Participants", arr(l, "Participants").size()));
        });
        s.on("POST", "api/Live/recurrent/{id}/participants/{userId}", r -> {
            JsonArray p = arr(recurrent(r), "Participants");
            r.self(r.i(1));
            if (p.size() >= num(recurrent(r), "MaxParticipants") && !p.contains(new JsonPrimitive(r.uid())))
                throw ApiError.bad("ClassFull", "The live training is full");
            if (!p.contains(new JsonPrimitive(r.uid()))) p.add(r.uid());
            return null;
        });
        s.on("DELETE", "api/Live/recurrent/{id}/participants/{userId}", r -> {
            JsonArray p = arr(recurrent(r), "Participants");
            r.self(r.i(1));
            if (!p.remove(new JsonPrimitive(r.uid()))) throw ApiError.notFound("Participant");
            return null;
        });
        s.on("POST", "api/Live/recurrent/{id}:startLive", r -> startLive(r, recurrent(r), arr(recurrent(r),
                "Participants").asList().stream().map(JsonElement::getAsInt)));
        s.on("POST", "api/Live/classes/{classId}:startLive", r -> {
            if (!flag(klass(r), "IsLive")) throw ApiError.bad("InvalidPaymentOption", "Not a live class");
            return startLive(r, klass(r), participants(klass(r)).stream().filter(p -> PARTICIPANT.equals(str(p, "State"))).map(p -> num(p, "UserId")));
        });
        s.on("GET", "api/Live/trainings/{liveId}/joindata", r -> joinData(r, found(session(r), "Live " + r.s(0))));
        s.on("GET", "api/Live/trainings/{liveId}/Status", r -> session(r) == null ? "NotRunning" : session(r).get("Status"));
        s.on("POST", "api/Live/trainings/{liveId}/Status", r -> {
            if (r.string().isEmpty()) throw ApiError.bad("InvalidBody", "A status is required");
            opened(r).addProperty("Status", r.string());
            return r.string();
        });
        s.on("POST", "api/Live/trainings/{liveId}/presence", r -> {
            opened(r).getAsJsonObject("Presence").addProperty(String.valueOf(r.uid()), r.string());
            return null;
        });
        s.on("DELETE", "api/Live/trainings/{liveId}", r -> {
            JsonObject x = session(r);
            if (x != null && num(x, "HostId") != r.uid()) throw ApiError.forbidden("Only the host ends the live training");
            if (x == null) return null;
            r.w.t("liveSessions").remove(num(x, "SessionId"));
            for (String t : new String[]{"lives", "classes"}) r.w.t(t).all().filter(c -> str(x, "LiveId").equals(str(c,
                    "LiveId"))).forEach(c -> c.add("LiveId", null));
            return null;
        });
    }

    /** By invite link (?linkId) or e-mail invitation (?email); the body is the user id. */
    private static Object join(BackendServer.Req r) {
        JsonObject club = r.w.club(r.i(0));
        JsonElement body = r.json();
        r.self(body.isJsonPrimitive() ? body.getAsInt() : -1);
        String link = r.q("linkId"), email = r.q("email") == null ? null : r.q("email").toLowerCase();
        if (link == null && email == null) throw ApiError.bad("InvalidQuery", "linkId or email is required");
        if (link != null ? !link.equals(str(club, "InviteLinkId")) : !arr(club, "Invitations").remove(new JsonPrimitive(email)))
            throw ApiError.notFound(link != null ? "Invite link" : "Invitation");
        if (r.w.membership(r.uid(), r.i(0)) == null) {
            r.w.t("memberships").add(obj("UserId", r.uid(), "ClubId", r.i(0), "Roles", List.of("Athlete"), "Credits", 0));
            r.w.notify(r.uid(), r.i(0), email != null ? "InvitationAccepted" : "CreatedUser", null, obj("UserId", r.uid(), "Nickname", r.user.get("Nickname")));
        }
        return null;
    }

    // classes

    private static java.util.stream.Stream<JsonObject> classes(World w) { return w.t("classes").all().sorted(Comparator.comparing(ClubsApi::begin)); }

    private static JsonObject klass(BackendServer.Req r) {
        JsonObject c = found(r.w.t("classes").get(r.i(0)), "Class " + r.s(0));
        r.member(num(c, "ClubId"));
        return c;
    }

    /** Days: the lessons (Begin, DurationMins). */
    static Instant begin(JsonObject c) { return time(str(objects(arr(c, "Days")).get(0), "Begin")); }

    static Instant end(JsonObject c) {
        JsonObject last = objects(arr(c, "Days")).get(arr(c, "Days").size() - 1);
        return time(str(last, "Begin")).plus(num(last, "DurationMins"), ChronoUnit.MINUTES);
    }

    /** The begin less c[key] units; no key: no limit. */
    private static Instant limit(JsonObject c, String key, ChronoUnit unit) { return has(c, key) ? begin(c).minus(num(c, key), unit) : null; }

    private static boolean inRange(JsonObject c, Instant from, Instant to) {
        return (from == null || end(c).isAfter(from)) && (to == null || begin(c).isBefore(to));
    }

    static List<JsonObject> participants(JsonObject c) { return objects(arr(c, "Participants")); }

    private static JsonObject mine(JsonObject c, int uid) {
        return participants(c).stream().filter(p -> num(p, "UserId") == uid).findFirst().orElse(null);
    }

    private static long count(JsonObject c, String mode, String state) {
        return participants(c).stream().filter(p -> mode.equals(str(p, "Mode")) && state.equals(str(p, "State"))).count();
    }

    static JsonObject summary(World w, JsonObject c, int uid) {
        JsonObject me = mine(c, uid);
        List<JsonObject> queue = participants(c).stream().filter(p -> IN_QUEUE.equals(str(p, "State")) && me != null && str(p, "Mode").equals(str(me, "Mode")))
                .toList();
        JsonObject v = pick(c, "ClubId", "ClassId", "Name", "ClassType", "TrainerId", "Color", "LiveId", "TrainingType", "CalendarType");
        return merge(v, obj("ClubName", w.club(num(c, "ClubId")).get("Name"), "Begin", iso(begin(c)), "End", iso(end(c)),
                "BookAfter", iso(limit(c, "BookAfterHours", ChronoUnit.HOURS)),
                "InSiteSubscriptionForUser", StoreApi.subscriptionFor(w, c, uid, "SubscriptionCostInSite"),
                "RemoteSubscriptionForUser", StoreApi.subscriptionFor(w, c, uid, "SubscriptionCostRemote"),
                "QueuePosition", queue.contains(me) ? queue.indexOf(me) + 1 : null, "InSiteParticipants", count(c, IN_SITE, PARTICIPANT),
                "MaxInSiteParticipants", num(c, "MaxInSiteParticipants"), "RemoteParticipants", count(c, REMOTE, PARTICIPANT),
                "MaxRemoteParticipants", num(c, "MaxRemoteParticipants"), "ParticipationState", me == null ? "None" : str(me, "State"),
                "ParticipationMode", me == null ? null : str(me, "Mode"), "IsLive", flag(c, "IsLive"),
                "TrainerName", has(c, "TrainerId") ? w.user(num(c, "TrainerId")).get("Nickname") : null));
    }

    /** ?paymentMode=Credits|Subscription, body {UserId, Mode, State}; a full class: waiting list. */
    private static Object book(BackendServer.Req r) {
        JsonObject c = klass(r), b = r.obj();
        int uid = has(b, "UserId") ? num(b, "UserId") : r.uid();
        r.self(uid);
        String mode = has(b, "Mode") ? str(b, "Mode") : IN_SITE;
        Instant now = Instant.now(), opens = limit(c, "BookAfterHours", ChronoUnit.HOURS), closes = limit(c, "BookBeforeMins", ChronoUnit.MINUTES);
        int max = num(c, IN_SITE.equals(mode) ? "MaxInSiteParticipants" : "MaxRemoteParticipants");
        if ("NotBookable".equalsIgnoreCase(str(c, "BookingMode")) || max <= 0 || !List.of(IN_SITE, REMOTE).contains(mode))
            throw ApiError.bad("InvalidPaymentOption", "No " + mode + " booking for this class");
        if (end(c).isBefore(now)) throw ApiError.bad("ClassIsFinished", "The class is over");
        if (begin(c).isBefore(now)) throw ApiError.bad("ClassHasStarted", "The class has started");
        if (opens != null && opens.isAfter(now)) throw ApiError.bad("ClassBookingIsEarly", "Booking opens at " + iso(opens));
        if (closes != null && closes.isBefore(now)) throw ApiError.bad("ClassBookingIsPastDue", "Booking closed at " + iso(closes));
        if (mine(c, uid) != null) throw ApiError.conflict("Already booked");
        JsonObject p = obj("UserId", uid, "Mode", mode, "State", IN_QUEUE, "PaymentMode", r.q("paymentMode") == null ? "Credits" : r.q("paymentMode"),
                "At", iso(now));
        if (count(c, mode, PARTICIPANT) < max) StoreApi.charge(r.w, c, p);
        else StoreApi.check(r.w, c, p);
        arr(c, "Participants").add(p);
        if (has(c, "TrainerId")) r.w.notify(num(c, "TrainerId"), num(c, "ClubId"), "ClassSubscription", uid, obj("ClassName", c.get("Name")));
        return obj("Mode", mode, "State", str(p, "State"), "TotalCredits", r.w.credits(uid, num(c, "ClubId")));
    }

    /** By the user, or a trainer/manager; a held place is paid back and goes to the first who waits and can pay. */
    private static Object cancel(BackendServer.Req r) {
        JsonObject c = klass(r);
        int uid = r.i(1), clubId = num(c, "ClubId");
        if (!r.w.hasRole(r.uid(), clubId, "Trainer") && !r.w.hasRole(r.uid(), clubId, "Manager")) r.self(uid);
        JsonObject p = found(mine(c, uid), "Booking");
        Instant deadline = limit(c, "CancelBeforeHours", ChronoUnit.HOURS);
        boolean held = PARTICIPANT.equals(str(p, "State"));
        if (held && uid == r.uid() && (begin(c).isBefore(Instant.now()) || deadline != null && deadline.isBefore(Instant.now())))
            throw ApiError.bad("CancelTimeIsPastDue", "Cancelling closed at " + iso(deadline));
        arr(c, "Participants").remove(p);
        if (held) {
            StoreApi.refund(r.w, c, p);
            for (JsonObject next : participants(c)) {
                if (!IN_QUEUE.equals(str(next, "State")) || !str(next, "Mode").equals(str(p, "Mode"))) continue;
                try {
                    StoreApi.charge(r.w, c, next);
                    r.w.notify(num(next, "UserId"), clubId, "ClassSubscription", null, obj("ClassName", c.get("Name")));
                    break;
                } catch (ApiError e) {
                    arr(c, "Participants").remove(next);
                }
            }
        }
        if (uid != r.uid()) r.w.notify(uid, clubId, "ClassUnsubscription", r.uid(), obj("ClassName", c.get("Name")));
        else if (has(c, "TrainerId")) r.w.notify(num(c, "TrainerId"), clubId, "ClassUnsubscription", uid, obj("ClassName", c.get("Name")));
        return obj("TotalCredits", r.w.credits(uid, clubId));
    }

    // live trainings

    private static JsonObject recurrent(BackendServer.Req r) {
        JsonObject l = found(r.w.t("lives").get(r.i(0)), "Live training " + r.s(0));
        r.member(num(l, "ClubId"));
        return l;
    }

    private static JsonObject live(World w, JsonObject l, int uid) {
        JsonObject club = w.club(num(l, "ClubId")), t = w.user(num(l, "TrainerId"));
        JsonObject session = w.t("liveSessions").first(x -> String.valueOf(str(l, "LiveId")).equals(str(x, "LiveId")));
        return merge(pick(l, "RecurrentLiveTrainingId", "ClubId", "TrainerId", "LiveId", "Title", "Description", "SubscriptionType"), obj("ClubName",
                club.get("Name"), "MaxParticipants", num(l, "MaxParticipants"), "ParticipantsCount", arr(l, "Participants").size(),
                "Participating", arr(l, "Participants").contains(new JsonPrimitive(uid)), "ClubPictureUri", club.get("PictureUri"),
                "TrainerNickname", t.get("Nickname"), "TrainerPictureUri", t.get("PictureUri"), "LiveCreatedAtUtc", session == null ? null
                        : session.get("CreatedAt")));
    }

    /** The trainer opens the meeting; participants are told. Starting again returns the open one. */
    private static Object startLive(BackendServer.Req r, JsonObject ref, java.util.stream.Stream<Integer> viewers) {
        if (num(ref, "TrainerId") != r.uid()) throw ApiError.forbidden("Only the trainer starts the live training");
        JsonObject open = r.w.t("liveSessions").first(x -> String.valueOf(str(ref, "LiveId")).equals(str(x, "LiveId")));
        if (open != null) return joinData(r, open);
        String liveId = UUID.randomUUID().toString();
        ref.addProperty("LiveId", liveId);
        viewers.forEach(uid -> r.w.notify(uid, num(ref, "ClubId"), "StartedLive", r.uid(), obj("Title", ref.has("Title") ? ref.get("Title")
                : ref.get("Name"))));
        return joinData(r, r.w.t("liveSessions").add(obj("LiveId", liveId, "MeetingNumber", String.valueOf(1_000_000_000L
                + Math.abs((long) liveId.hashCode()) % 9_000_000_000L), "HostId", r.uid(), "Status", "NotRunning", "CreatedAt", iso(Instant.now()),
                "Options", r.string(), "Presence", new JsonObject())));
    }

    /** A live by its id or its meeting number (the app sends both), or null. */
    private static JsonObject session(BackendServer.Req r) {
        return r.w.t("liveSessions").first(x -> r.s(0).equals(str(x, "LiveId")) || r.s(0).equals(str(x, "MeetingNumber")));
    }

    /** Status and presence may name a meeting the server did not start: it is recorded from then on. */
    private static JsonObject opened(BackendServer.Req r) {
        JsonObject x = session(r);
        return x != null ? x : r.w.t("liveSessions").add(obj("LiveId", r.s(0), "MeetingNumber", r.s(0), "HostId", r.uid(), "Status", "NotRunning",
                "CreatedAt", iso(Instant.now()), "Presence", new JsonObject()));
    }

    private static JsonObject joinData(BackendServer.Req r, JsonObject x) {
        return obj("LiveId", x.get("LiveId"), "MeetingNumber", x.get("MeetingNumber"), "MeetingPassword", Integer.toHexString(str(x, "LiveId").hashCode()),
                "DisplayName", r.user.get("Nickname"), "IsHost", num(x, "HostId") == r.uid(), "Status", x.get("Status"));
    }
}
