// Stand-in replacement of the app's REST backend, for tests and local runs.
// TrainingsApi: training upload and journal, sample streams, statistics, rankings, challenges and
// badges, all computed from the stored trainings.
package fit.uptivo.backend;

import static fit.uptivo.backend.World.*;

import com.google.gson.JsonObject;

import java.time.*;
import java.util.*;

final class TrainingsApi {
    private TrainingsApi() { }

    private static final boolean[] ALL_ZONES = {true, true, true, true, true, true};

    static void register(BackendServer s) {
        s.on("POST", "api/Trainings", TrainingsApi::addTraining);
        s.on("GET", "api/Trainings/{trainingId}", r -> view(own(r)));
        s.on("GET", "api/Trainings/{trainingId}/next", r -> neighbour(r, 1));
        s.on("GET", "api/Trainings/{trainingId}/prev", r -> neighbour(r, -1));
        s.on("DELETE", "api/Trainings/{trainingId}", r -> {
            JsonObject tr = own(r);
            r.w.t("trainings").remove(r.i(0));
            Samples.remove(r.w, r.uid(), begin(tr), time(str(tr, "End")));
            return view(tr);
        });
        s.on("PUT", "api/Trainings/{trainingId}/trainingtype", r -> {
            JsonObject tr = own(r);
            if (r.string().isEmpty()) throw ApiError.bad("InvalidBody", "A training type is required");
            tr.addProperty("TrainingType", r.string());
            return view(tr);
        });
        s.me("GET", "api/Users/{userId}/trainings/summaries", r -> between(r.w.trainingsOf(r.uid()), r.qt("from"), r.qt("to")).stream()
                .map(TrainingsApi::view).toList());
        s.me("GET", "api/Users/{userId}/trainings/next/Ref", r -> view(r.w.trainingsOf(r.uid()).stream()
                .filter(x -> r.qt("date") == null || !begin(x).isBefore(r.qt("date"))).findFirst().orElseThrow(() -> ApiError.notFound("Next training"))));
        s.me("GET", "api/Users/{userId}/trainings/prev/Ref", r -> view(r.w.trainingsOf(r.uid()).stream()
                .filter(x -> r.qt("date") == null || begin(x).isBefore(r.qt("date"))).reduce((a,
                        b) -> b).orElseThrow(() -> ApiError.notFound("Previous training"))));
        for (String kind : SAMPLE_KINDS) s.me("GET", "api/Users/{userId}/" + kind, r -> Samples.range(r.w, r.uid(), kind, r.qt("from"), r.qt("to")));
        for (String kind : new String[]{"heartbeats", "geopositions"}) s.me("POST", "api/Users/{userId}/" + kind, r -> {
            Samples.store(r.w, r.uid(), kind, r.json());
            return null;
        });

        s.me("GET", "api/Users/{userId}/stats", r -> stats(r.w, r.uid()));
        s.on("GET", "api/Clubs/{clubId}/athletes/rankings/monthly", r -> flag(r.member(r.i(0)), "DisableUserRankings") ? List.of()
                : clubMonth(r.w, r.i(0), period(r.q("period"))).stream().filter(x -> num(x, "Trainings") > 0).map(x -> pick(x, "UserId", "Points",
                "Calories", "Gender", "PictureUri", "Nickname", "Trainings", "TotalDuration", "TargetZoneTime")).toList());
        s.me("GET", "api/Users/{userId}/rankings/byclubs/monthly", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (int clubId : r.w.clubsOf(r.uid())) {
                List<JsonObject> rows = clubMonth(r.w, clubId, period(r.q("period"))).stream()
                        .filter(x -> num(x, "Trainings") > 0 || num(x, "UserId") == r.uid()).toList();
                rows.stream().filter(x -> num(x, "UserId") == r.uid()).findFirst().ifPresent(me -> out.add(obj("ClubId", clubId,
                        "Calories", me.get("Calories"), "CaloriesRank", rank(rows, me, "Calories"), "Points", me.get("Points"),
                        "PointsRank", rank(rows, me, "Points"), "TargetZonePrc", me.get("TargetZonePrc"),
                        "TargetZonePrcRank", rank(rows, me, "TargetZonePrc"), "Participants", rows.size())));
            }
            return out;
        });

        s.me("GET", "api/Users/{userId}/challenges", TrainingsApi::challengesOfUser);
        s.on("GET", "api/Challenges/{challengeId}/details", r -> {
            JsonObject ch = challenge(r, r.i(0)), d = ch.deepCopy();
            d.addProperty("InProgress", state(ch).equals("InProgress"));
            d.addProperty("ParticipantsCount", participants(r.w, ch).size());
            objects(arr(d, "Goals")).forEach(g -> g.remove("BadgeId"));
            objects(arr(d, "Awards")).forEach(a -> a.remove("BadgeId"));
            return d;
        });
        s.on("GET", "api/Challenges/{challengeId}/rankings", r -> {
            JsonObject ch = challenge(r, r.i(0));
            return obj("ChallengeSummary", pick(ch, "TrainingChallengeId", "Name", "Color", "RankingCriteria", "From", "To", "OwnerClubId"),
                    "Rankings", standings(r.w, ch).stream().map(x -> pick(x, "UserId", "Nickname", "PictureUri", "Rank", "RankPrc", "Points",
                            "Calories", "Trainings", "TrainingTime", "ValidZonesPoints")).toList());
        });
        s.me("GET", "api/users/{userId}/challenges/{challengeId}/totals", r -> totals(r.w, challenge(r, r.i(1)), r.uid()).json());
        s.me("GET", "api/Users/{userId}/badges", r -> {
            List<JsonObject> wins = wins(r.w, r.uid());
            return r.w.t("badges").all().map(b -> {
                List<JsonObject> mine = wins.stream().filter(x -> num(x, "BadgeId") == num(b, "BadgeId")).toList();
                return mine.isEmpty() ? null : obj("BadgeId", b.get("BadgeId"), "Name", b.get("Name"), "PictureUri", b.get("PictureUri"),
                        "Count", mine.size(), "LastWin", mine.get(0).get("WinDate"));
            }).filter(Objects::nonNull).toList();
        });
        s.me("GET", "api/Users/{userId}/badges/{badgeId}/details", r -> {
            JsonObject b = found(r.w.t("badges").get(r.i(1)), "Badge " + r.s(1));
            return obj("BadgeId", b.get("BadgeId"), "Name", b.get("Name"), "PictureUri", b.get("PictureUri"), "History", wins(r.w, r.uid()).stream()
                    .filter(x -> num(x, "BadgeId") == r.i(1)).map(x -> pick(x, "WinDate", "ChallengeAwardedDetails", "ChallengeGoalDetails")).toList());
        });
    }

    // trainings

    private static Object addTraining(BackendServer.Req r) {
        if (num(r.obj(), "UserId") > 0) r.self(num(r.obj(), "UserId"));
        return addTraining(r.w, r.user, r.obj());
    }

    /** A training of user u; the same AlternateId again answers 409 {"TrainingId": n}. */
    static JsonObject addTraining(World w, JsonObject u, JsonObject body) {
        JsonObject tr = body.deepCopy();
        int uid = num(u, "UserId");
        Instant begin = time(str(body, "Begin"));
        if (begin == null) throw ApiError.bad("InvalidTraining", "Begin is required");
        String alt = has(body, "AlternateId") ? str(body, "AlternateId") : UUID.randomUUID().toString();
        JsonObject repeat = w.t("trainings").first(x -> num(x, "UserId") == uid && alt.equals(str(x, "AlternateId")));
        if (repeat != null) throw new ApiError(409, obj("TrainingId", repeat.get("TrainingId")));
        tr.remove("Id");
        tr.remove("TrainingId");
        tr.addProperty("UserId", uid);
        tr.addProperty("AlternateId", alt);
        if (!has(tr, "End") && has(tr, "Duration")) tr.addProperty("End", iso(begin.plusSeconds(secs(str(tr, "Duration")))));
        if (!has(tr, "End")) throw ApiError.bad("InvalidTraining", "End or Duration is required");
        if (!has(tr, "Duration")) tr.addProperty("Duration", span(time(str(tr, "End")).getEpochSecond() - begin.getEpochSecond()));
        w.summarize(tr, u);
        JsonObject out = view(w.t("trainings").add(tr));
        if (body.has("Id")) out.add("Id", body.get("Id"));
        return out;
    }

    /** Without the uploading device's local "Id". */
    static JsonObject view(JsonObject tr) {
        JsonObject v = tr.deepCopy();
        v.remove("Id");
        return v;
    }

    private static JsonObject own(BackendServer.Req r) {
        JsonObject tr = r.w.t("trainings").get(r.i(0));
        return found(tr != null && num(tr, "UserId") == r.uid() ? tr : null, "Training " + r.s(0));
    }

    private static Object neighbour(BackendServer.Req r, int step) {
        List<JsonObject> all = r.w.trainingsOf(r.uid());
        int i = all.indexOf(own(r)) + step;
        if (i < 0 || i >= all.size()) throw ApiError.notFound(step > 0 ? "Next training" : "Previous training");
        return view(all.get(i));
    }

    private static Instant begin(JsonObject tr) { return time(str(tr, "Begin")); }

    static List<JsonObject> between(List<JsonObject> trainings, Instant from, Instant to) {
        return trainings.stream().filter(x -> (from == null || !begin(x).isBefore(from)) && (to == null || begin(x).isBefore(to))).toList();
    }

    // totals, stats, rankings

    /** Sums; "valid" zones give valid-zone seconds and points. */
    static final class Totals {
        int trainings, calories, distance, points, validPoints;
        long secs, targetSecs, validSecs;
        double bpmSum;
        Instant last;

        Totals(List<JsonObject> list, boolean[] valid) {
            for (JsonObject tr : list) {
                long s = secs(str(tr, "Duration")), v = 0;
                for (int z = 0; z <= 5; z++) if (valid[z]) v += secs(str(tr, "Zone" + z + "Time"));
                trainings++;
                calories += num(tr, "CaloriesTotal");
                distance += num(tr, "Distance");
                points += num(tr, "Points");
                validPoints += s > 0 ? Math.round(num(tr, "Points") * (float) Math.min(v, s) / s) : 0;
                secs += s;
                targetSecs += secs(str(tr, "TargetZoneTime"));
                validSecs += v;
                bpmSum += num(tr, "AvgBpm");
                if (last == null || begin(tr).isAfter(last)) last = begin(tr);
            }
        }

        int targetPrc() { return secs > 0 ? (int) (targetSecs * 100 / secs) : 0; }

        JsonObject json() {
            return obj("Trainings", trainings, "TrainingSecs", secs, "Calories", calories, "Distance", distance, "Points", points,
                    "TargetZoneSecs", targetSecs, "ValidZonesPoints", validPoints, "ValidZonesSecs", validSecs);
        }
    }

    /** Level: 1 + points / 1500 (max 10); periods: past months in a row with enough points. */
    static JsonObject stats(World w, int uid) {
        List<JsonObject> all = w.trainingsOf(uid);
        Totals t = new Totals(all, ALL_ZONES);
        YearMonth now = YearMonth.now(ZoneOffset.UTC);
        int level = Math.min(10, 1 + t.points / 1500), required = 300 + 100 * level, periods = 0;
        while (periods < 12 && new Totals(inMonth(all, now.minusMonths(periods + 1)), ALL_ZONES).points >= required) periods++;
        return obj("UserId", uid, "BadgesInfo", obj("TotalBadges", wins(w, uid).size()),
                "TrainingsTotal", obj("Calories", t.calories, "Distance", t.distance, "Duration", span(t.secs), "Points", t.points,
                        "AvgBpm", t.trainings > 0 ? Math.round(t.bpmSum / t.trainings * 10) / 10.0 : 0, "TargetZoneTime", span(t.targetSecs),
                        "Trainings", t.trainings, "LastTraining", iso(t.last)),
                "LevelInfo", obj("Level", level, "CurrentPeriodPoints", new Totals(inMonth(all, now), ALL_ZONES).points,
                        "RequiredPeriodPoints", required, "CurrentLevelPeriods", periods, "RequiredNextLevelPeriods", level < 10 ? 3 : 0));
    }

    private static List<JsonObject> inMonth(List<JsonObject> trainings, YearMonth m) {
        return between(trainings, m.atDay(1).atStartOfDay(ZoneOffset.UTC).toInstant(), m.plusMonths(1).atDay(1).atStartOfDay(ZoneOffset.UTC).toInstant());
    }

    /** "yyyy-MM" or any date in the month; none: this month. */
    static YearMonth period(String p) {
        if (p == null || p.isBlank()) return YearMonth.now(ZoneOffset.UTC);
        try {
            return p.trim().length() <= 7 ? YearMonth.parse(p.trim()) : YearMonth.from(time(p).atZone(ZoneOffset.UTC));
        } catch (RuntimeException e) {
            throw ApiError.bad("InvalidQuery", "period=" + p);
        }
    }

    /** Athletes by month points (trainings in the club or in none). */
    static List<JsonObject> clubMonth(World w, int clubId, YearMonth m) {
        List<JsonObject> rows = new ArrayList<>();
        for (int uid : w.athletesOf(clubId)) {
            JsonObject u = w.user(uid);
            Totals t = new Totals(inMonth(w.trainingsOf(uid), m).stream().filter(x -> num(x, "ClubId") <= 0 || num(x, "ClubId") == clubId)
                    .toList(), ALL_ZONES);
            rows.add(obj("UserId", uid, "Points", t.points, "Calories", t.calories, "Gender", u.get("Gender"), "PictureUri", u.get("PictureUri"),
                    "Nickname", u.get("Nickname"), "Trainings", t.trainings, "TotalDuration", span(t.secs), "TargetZoneTime", span(t.targetSecs),
                    "TargetZonePrc", t.targetPrc()));
        }
        rows.sort(Comparator.comparingInt(x -> -num(x, "Points")));
        return rows;
    }

    private static int rank(List<JsonObject> rows, JsonObject me, String key) {
        return 1 + (int) rows.stream().filter(x -> num(x, key) > num(me, key)).count();
    }

    // challenges and badges

    private static JsonObject challenge(BackendServer.Req r, int id) {
        JsonObject ch = r.w.t("challenges").get(id);
        return found(ch != null && r.w.clubsOf(r.uid()).contains(num(ch, "OwnerClubId")) ? ch : null, "Challenge " + id);
    }

    static String state(JsonObject ch) {
        return time(str(ch, "From")).isAfter(Instant.now()) ? "Future" : time(str(ch, "To")).isBefore(Instant.now()) ? "Terminated" : "InProgress";
    }

    static List<Integer> participants(World w, JsonObject ch) {
        String gender = String.valueOf(str(ch, "Gender"));
        return w.athletesOf(num(ch, "OwnerClubId")).stream().filter(uid -> gender.equals("null") || gender.equalsIgnoreCase("Any")
                || gender.equalsIgnoreCase(str(w.user(uid), "Gender"))).toList();
    }

    /** Trainings in the dates, of the origin (Any, Club, Personal), with enough target-zone time. */
    static Totals totals(World w, JsonObject ch, int uid) {
        Instant from = time(str(ch, "From")), to = time(str(ch, "To"));
        String origin = String.valueOf(str(ch, "Origin"));
        boolean[] valid = new boolean[6];
        boolean any = false;
        for (int z = 0; z <= 5; z++) any |= valid[z] = flag(ch, "Zone" + z + "IsValid");
        return new Totals(w.trainingsOf(uid).stream().filter(x -> !begin(x).isBefore(from) && !begin(x).isAfter(to)
                && (!origin.equals("Club") || num(x, "ClubId") == num(ch, "OwnerClubId")) && (!origin.equals("Personal") || num(x, "ClubId") <= 0)
                && new Totals(List.of(x), ALL_ZONES).targetPrc() >= num(ch, "MinTargetZonePrc")).toList(), any ? valid : ALL_ZONES);
    }

    /** Best first; ties share a rank. */
    static List<JsonObject> standings(World w, JsonObject ch) {
        List<JsonObject> rows = new ArrayList<>();
        for (int uid : participants(w, ch)) {
            Totals t = totals(w, ch, uid);
            JsonObject u = w.user(uid);
            double score = switch (String.valueOf(str(ch, "RankingCriteria"))) {
                case "Calories" -> t.calories;
                case "Trainings" -> t.trainings;
                case "ValidZonesPoints" -> t.validPoints;
                default -> t.points;
            };
            rows.add(obj("UserId", uid, "Nickname", u.get("Nickname"), "PictureUri", u.get("PictureUri"), "Points", t.points, "Calories", t.calories,
                    "Trainings", t.trainings, "TrainingTime", span(t.secs), "ValidZonesPoints", t.validPoints, "Score", score, "Totals", t.json(),
                    "Last", iso(t.last)));
        }
        rows.sort(Comparator.comparingDouble(x -> -dbl(x, "Score")));
        for (JsonObject row : rows) {
            int rank = 1 + (int) rows.stream().filter(x -> dbl(x, "Score") > dbl(row, "Score")).count();
            row.addProperty("Rank", rank);
            row.addProperty("RankPrc", Math.round(rank * 100f / rows.size()));
        }
        return rows;
    }

    private static JsonObject mine(World w, JsonObject ch, int uid) {
        return standings(w, ch).stream().filter(x -> num(x, "UserId") == uid).findFirst().orElse(null);
    }

    private static boolean reached(JsonObject goal, JsonObject me) {
        JsonObject totals = me.getAsJsonObject("Totals");
        return totals.keySet().stream().noneMatch(k -> has(goal, k) && num(totals, k) < num(goal, k));
    }

    /** "terminated", "inprogress", "future" pick states (none: all). */
    private static Object challengesOfUser(BackendServer.Req r) {
        boolean none = !r.qb("terminated") && !r.qb("inprogress") && !r.qb("future");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : r.w.t("challenges").where(c -> r.w.clubsOf(r.uid()).contains(num(c, "OwnerClubId")))) {
            if (!none && !r.qb(state(ch).toLowerCase())) continue;
            JsonObject me = mine(r.w, ch, r.uid());
            boolean ranked = me != null && r.qb("withRankings"), steps = me != null && r.qb("withMaxGoalSteps");
            out.add(obj("TrainingChallengeId", ch.get("TrainingChallengeId"), "Name", ch.get("Name"), "Color", ch.get("Color"), "From", ch.get("From"),
                    "To", ch.get("To"), "OwnerClubId", ch.get("OwnerClubId"), "Participants", participants(r.w, ch).size(),
                    "Rank", ranked ? me.get("Rank") : null, "Score", ranked ? me.get("Score") : null, "RankingCriteria", ch.get("RankingCriteria"),
                    "AwardGoals", arr(ch, "Goals").size() > 0, "MaxGoalStep", steps ? objects(arr(ch, "Goals")).stream()
                            .filter(g -> reached(g, me)).mapToInt(g -> num(g, "GoalStep")).max().orElse(0) : null));
        }
        return out;
    }

    /** Goals reached (or at the end if AwardGoalsAtEnd), places when a challenge ends, seed wins; newest first. */
    static List<JsonObject> wins(World w, int uid) {
        List<JsonObject> wins = new ArrayList<>();
        for (JsonObject ch : w.t("challenges").where(c -> w.clubsOf(uid).contains(num(c, "OwnerClubId")) && !state(c).equals("Future"))) {
            JsonObject me = mine(w, ch, uid);
            if (me == null || num(me, "Trainings") == 0) continue;
            boolean ended = state(ch).equals("Terminated");
            for (JsonObject g : objects(arr(ch, "Goals"))) if ((ended || !flag(ch, "AwardGoalsAtEnd")) && reached(g, me))
                wins.add(obj("BadgeId", g.get("BadgeId"), "WinDate", ended ? ch.get("To") : me.get("Last"), "ChallengeAwardedDetails", null,
                        "ChallengeGoalDetails", obj("ChallengeName", ch.get("Name"), "ClubId", ch.get("OwnerClubId"), "GoalStep", g.get("GoalStep"))));
            for (JsonObject a : objects(arr(ch, "Awards"))) if (ended && num(a, "Rank") == num(me, "Rank"))
                wins.add(obj("BadgeId", a.get("BadgeId"), "WinDate", ch.get("To"), "ChallengeGoalDetails", null, "ChallengeAwardedDetails",
                        obj("Name", ch.get("Name"), "ClubId", ch.get("OwnerClubId"), "RankingCriteria", ch.get("RankingCriteria"),
                                "Score", me.get("Score"), "Rank", me.get("Rank"))));
        }
        wins.addAll(w.t("badgeWins").where(x -> num(x, "UserId") == uid));
        wins.removeIf(x -> w.t("badges").get(num(x, "BadgeId")) == null);
        wins.sort(Comparator.comparing((JsonObject x) -> time(str(x, "WinDate"))).reversed());
        return wins;
    }
}
