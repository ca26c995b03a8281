// Stand-in replacement of the app's REST backend, for tests and local runs.
// TrainingsApi: training upload and journal, sample streams, statistics, rankings, challenges and
// badges, all computed from the stored trainings.
package fit.uptivo.backend;

import static fit.uptivo.backend.World.SAMPLE_KINDS;
import static fit.uptivo.backend.World.array;
import static fit.uptivo.backend.World.decimal;
import static fit.uptivo.backend.World.flag;
import static fit.uptivo.backend.World.found;
import static fit.uptivo.backend.World.has;
import static fit.uptivo.backend.World.integer;
import static fit.uptivo.backend.World.iso;
import static fit.uptivo.backend.World.object;
import static fit.uptivo.backend.World.objects;
import static fit.uptivo.backend.World.pick;
import static fit.uptivo.backend.World.seconds;
import static fit.uptivo.backend.World.span;
import static fit.uptivo.backend.World.string;
import static fit.uptivo.backend.World.time;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

final class TrainingsApi {
    private TrainingsApi() {
    }

    private static final boolean[] ALL_ZONES = {true, true, true, true, true, true};

    static void register(BackendServer server) {
        server.on("POST", "api/Trainings", TrainingsApi::addTraining);
        server.on("GET", "api/Trainings/{trainingId}", request -> view(own(request)));
        server.on("GET", "api/Trainings/{trainingId}/next", request -> neighbour(request, 1));
        server.on("GET", "api/Trainings/{trainingId}/prev", request -> neighbour(request, -1));
        server.on("DELETE", "api/Trainings/{trainingId}", request -> {
            JsonObject training = own(request);
            request.table("trainings").remove(request.id(0));
            Samples.remove(request.world, request.userId(), begin(training), time(string(training, "End")));
            return view(training);
        });
        server.on("PUT", "api/Trainings/{trainingId}/trainingtype", request -> {
            JsonObject training = own(request);
            if (request.string().isEmpty()) {
                throw ApiError.bad("InvalidBody", "A training type is required");
            }
            training.addProperty("TrainingType", request.string());
            return view(training);
        });
        server.me("GET", "api/Users/{userId}/trainings/summaries", request -> between(request.world.trainingsOf(request.userId()),
                request.queryTime("from"), request.queryTime("to")).stream().map(TrainingsApi::view).toList());
        server.me("GET", "api/Users/{userId}/trainings/next/Ref", request -> view(request.world.trainingsOf(request.userId()).stream()
                .filter(training -> request.queryTime("date") == null || !begin(training).isBefore(request.queryTime("date")))
                .findFirst().orElseThrow(() -> ApiError.notFound("Next training"))));
        server.me("GET", "api/Users/{userId}/trainings/prev/Ref", request -> view(request.world.trainingsOf(request.userId()).stream()
                .filter(training -> request.queryTime("date") == null || begin(training).isBefore(request.queryTime("date")))
                .reduce((earlier, later) -> later).orElseThrow(() -> ApiError.notFound("Previous training"))));
        for (String kind : SAMPLE_KINDS) {
            server.me("GET", "api/Users/{userId}/" + kind, request -> Samples.range(request.world, request.userId(), kind,
                    request.queryTime("from"), request.queryTime("to")));
        }
        for (String kind : new String[]{"heartbeats", "geopositions"}) {
            server.me("POST", "api/Users/{userId}/" + kind, request -> {
                Samples.store(request.world, request.userId(), kind, request.json());
                return null;
            });
        }

        server.me("GET", "api/Users/{userId}/stats", request -> stats(request.world, request.userId()));
        server.on("GET", "api/Clubs/{clubId}/athletes/rankings/monthly", request -> {
            if (flag(request.member(request.id(0)), "DisableUserRankings")) {
                return List.of();
            }
            return clubMonth(request.world, request.id(0), period(request.query("period"))).stream()
                    .filter(row -> integer(row, "Trainings") > 0).map(row -> pick(row, "UserId", "Points", "Calories", "Gender", "PictureUri",
                            "Nickname", "Trainings", "TotalDuration", "TargetZoneTime")).toList();
        });
        server.me("GET", "api/Users/{userId}/rankings/byclubs/monthly", request -> {
            List<JsonObject> ranks = new ArrayList<>();
            for (int clubId : request.world.clubsOf(request.userId())) {
                List<JsonObject> rows = clubMonth(request.world, clubId, period(request.query("period"))).stream()
                        .filter(row -> integer(row, "Trainings") > 0 || integer(row, "UserId") == request.userId()).toList();
                rows.stream().filter(row -> integer(row, "UserId") == request.userId()).findFirst().ifPresent(mine -> ranks.add(object(
                        "ClubId", clubId, "Calories", mine.get("Calories"), "CaloriesRank", rank(rows, mine, "Calories"),
                        "Points", mine.get("Points"), "PointsRank", rank(rows, mine, "Points"), "TargetZonePrc", mine.get("TargetZonePrc"),
                        "TargetZonePrcRank", rank(rows, mine, "TargetZonePrc"), "Participants", rows.size())));
            }
            return ranks;
        });

        server.me("GET", "api/Users/{userId}/challenges", TrainingsApi::challengesOfUser);
        server.on("GET", "api/Challenges/{challengeId}/details", request -> {
            JsonObject challenge = challenge(request, request.id(0));
            JsonObject details = challenge.deepCopy();
            details.addProperty("InProgress", state(challenge).equals("InProgress"));
            details.addProperty("ParticipantsCount", participants(request.world, challenge).size());
            objects(array(details, "Goals")).forEach(goal -> goal.remove("BadgeId"));
            objects(array(details, "Awards")).forEach(award -> award.remove("BadgeId"));
            return details;
        });
        server.on("GET", "api/Challenges/{challengeId}/rankings", request -> {
            JsonObject challenge = challenge(request, request.id(0));
            return object("ChallengeSummary", pick(challenge, "TrainingChallengeId", "Name", "Color", "RankingCriteria", "From", "To",
                    "OwnerClubId"), "Rankings", standings(request.world, challenge).stream().map(row -> pick(row, "UserId", "Nickname",
                    "PictureUri", "Rank", "RankPrc", "Points", "Calories", "Trainings", "TrainingTime", "ValidZonesPoints")).toList());
        });
        server.me("GET", "api/users/{userId}/challenges/{challengeId}/totals", request -> totals(request.world,
                challenge(request, request.id(1)), request.userId()).json());
        server.me("GET", "api/Users/{userId}/badges", request -> {
            List<JsonObject> wins = wins(request.world, request.userId());
            return request.table("badges").all().map(badge -> {
                List<JsonObject> won = wins.stream().filter(win -> integer(win, "BadgeId") == integer(badge, "BadgeId")).toList();
                if (won.isEmpty()) {
                    return null;
                }
                return object("BadgeId", badge.get("BadgeId"), "Name", badge.get("Name"), "PictureUri", badge.get("PictureUri"),
                        "Count", won.size(), "LastWin", won.get(0).get("WinDate"));
            }).filter(Objects::nonNull).toList();
        });
        server.me("GET", "api/Users/{userId}/badges/{badgeId}/details", request -> {
            JsonObject badge = found(request.table("badges").get(request.id(1)), "Badge " + request.parameter(1));
            return object("BadgeId", badge.get("BadgeId"), "Name", badge.get("Name"), "PictureUri", badge.get("PictureUri"),
                    "History", wins(request.world, request.userId()).stream().filter(win -> integer(win, "BadgeId") == request.id(1))
                            .map(win -> pick(win, "WinDate", "ChallengeAwardedDetails", "ChallengeGoalDetails")).toList());
        });
    }

    // trainings

    private static Object addTraining(BackendServer.Request request) {
        if (integer(request.object(), "UserId") > 0) {
            request.self(integer(request.object(), "UserId"));
        }
        return addTraining(request.world, request.user, request.object());
    }

    /** A training of the user; the same AlternateId again answers 409 {"TrainingId": n}. */
    static JsonObject addTraining(World world, JsonObject user, JsonObject body) {
        JsonObject training = body.deepCopy();
        int userId = integer(user, "UserId");
        Instant begin = time(string(body, "Begin"));
        if (begin == null) {
            throw ApiError.bad("InvalidTraining", "Begin is required");
        }
        String alternateId = has(body, "AlternateId") ? string(body, "AlternateId") : UUID.randomUUID().toString();
        JsonObject repeat = world.table("trainings")
                .first(row -> integer(row, "UserId") == userId && alternateId.equals(string(row, "AlternateId")));
        if (repeat != null) {
            throw new ApiError(409, object("TrainingId", repeat.get("TrainingId")));
        }
        training.remove("Id");
        training.remove("TrainingId");
        training.addProperty("UserId", userId);
        training.addProperty("AlternateId", alternateId);
        if (!has(training, "End") && has(training, "Duration")) {
            training.addProperty("End", iso(begin.plusSeconds(seconds(string(training, "Duration")))));
        }
        if (!has(training, "End")) {
            throw ApiError.bad("InvalidTraining", "End or Duration is required");
        }
        if (!has(training, "Duration")) {
            training.addProperty("Duration", span(time(string(training, "End")).getEpochSecond() - begin.getEpochSecond()));
        }
        world.summarize(training, user);
        JsonObject stored = view(world.table("trainings").add(training));
        if (body.has("Id")) {
            stored.add("Id", body.get("Id"));
        }
        return stored;
    }

    /** Without the uploading device's local "Id". */
    static JsonObject view(JsonObject training) {
        JsonObject view = training.deepCopy();
        view.remove("Id");
        return view;
    }

    private static JsonObject own(BackendServer.Request request) {
        JsonObject training = request.table("trainings").get(request.id(0));
        return found(training != null && integer(training, "UserId") == request.userId() ? training : null, "Training " + request.parameter(0));
    }

    private static Object neighbour(BackendServer.Request request, int step) {
        List<JsonObject> all = request.world.trainingsOf(request.userId());
        int index = all.indexOf(own(request)) + step;
        if (index < 0 || index >= all.size()) {
            throw ApiError.notFound(step > 0 ? "Next training" : "Previous training");
        }
        return view(all.get(index));
    }

    private static Instant begin(JsonObject training) {
        return time(string(training, "Begin"));
    }

    static List<JsonObject> between(List<JsonObject> trainings, Instant from, Instant to) {
        return trainings.stream()
                .filter(training -> (from == null || !begin(training).isBefore(from)) && (to == null || begin(training).isBefore(to))).toList();
    }

    // totals, stats, rankings

    /** Sums; "valid" zones give valid-zone seconds and points. */
    static final class Totals {
        int trainings;
        int calories;
        int distance;
        int points;
        int validPoints;
        long seconds;
        long targetSeconds;
        long validSeconds;
        double bpmSum;
        Instant last;

        Totals(List<JsonObject> list, boolean[] valid) {
            for (JsonObject training : list) {
                long length = seconds(string(training, "Duration"));
                long inValidZones = 0;
                for (int zone = 0; zone <= 5; zone++) {
                    if (valid[zone]) {
                        inValidZones += seconds(string(training, "Zone" + zone + "Time"));
                    }
                }
                trainings++;
                calories += integer(training, "CaloriesTotal");
                distance += integer(training, "Distance");
                points += integer(training, "Points");
                validPoints += length > 0 ? Math.round(integer(training, "Points") * (float) Math.min(inValidZones, length) / length) : 0;
                seconds += length;
                targetSeconds += seconds(string(training, "TargetZoneTime"));
                validSeconds += inValidZones;
                bpmSum += integer(training, "AvgBpm");
                if (last == null || begin(training).isAfter(last)) {
                    last = begin(training);
                }
            }
        }

        int targetPercent() {
            return seconds > 0 ? (int) (targetSeconds * 100 / seconds) : 0;
        }

        JsonObject json() {
            return object("Trainings", trainings, "TrainingSecs", seconds, "Calories", calories, "Distance", distance, "Points", points,
                    "TargetZoneSecs", targetSeconds, "ValidZonesPoints", validPoints, "ValidZonesSecs", validSeconds);
        }
    }

    /** Level: 1 + points / 1500 (max 10); periods: past months in a row with enough points. */
    static JsonObject stats(World world, int userId) {
        List<JsonObject> all = world.trainingsOf(userId);
        Totals totals = new Totals(all, ALL_ZONES);
        YearMonth now = YearMonth.now(ZoneOffset.UTC);
        int level = Math.min(10, 1 + totals.points / 1500);
        int required = 300 + 100 * level;
        int periods = 0;
        while (periods < 12 && new Totals(inMonth(all, now.minusMonths(periods + 1)), ALL_ZONES).points >= required) {
            periods++;
        }
        double averageBpm = totals.trainings > 0 ? Math.round(totals.bpmSum / totals.trainings * 10) / 10.0 : 0;
        return object("UserId", userId, "BadgesInfo", object("TotalBadges", wins(world, userId).size()),
                "TrainingsTotal", object("Calories", totals.calories, "Distance", totals.distance, "Duration", span(totals.seconds),
                        "Points", totals.points, "AvgBpm", averageBpm, "TargetZoneTime", span(totals.targetSeconds),
                        "Trainings", totals.trainings, "LastTraining", iso(totals.last)),
                "LevelInfo", object("Level", level, "CurrentPeriodPoints", new Totals(inMonth(all, now), ALL_ZONES).points,
                        "RequiredPeriodPoints", required, "CurrentLevelPeriods", periods, "RequiredNextLevelPeriods", level < 10 ? 3 : 0));
    }

    private static List<JsonObject> inMonth(List<JsonObject> trainings, YearMonth month) {
        return between(trainings, month.atDay(1).atStartOfDay(ZoneOffset.UTC).toInstant(),
                month.plusMonths(1).atDay(1).atStartOfDay(ZoneOffset.UTC).toInstant());
    }

    /** "yyyy-MM" or any date in the month; none: this month. */
    static YearMonth period(String period) {
        if (period == null || period.isBlank()) {
            return YearMonth.now(ZoneOffset.UTC);
        }
        try {
            return period.trim().length() <= 7 ? YearMonth.parse(period.trim()) : YearMonth.from(time(period).atZone(ZoneOffset.UTC));
        } catch (RuntimeException e) {
            throw ApiError.bad("InvalidQuery", "period=" + period);
        }
    }

    /** Athletes by month points (trainings in the club or in none). */
    static List<JsonObject> clubMonth(World world, int clubId, YearMonth month) {
        List<JsonObject> rows = new ArrayList<>();
        for (int userId : world.athletesOf(clubId)) {
            JsonObject user = world.user(userId);
            Totals totals = new Totals(inMonth(world.trainingsOf(userId), month).stream()
                    .filter(training -> integer(training, "ClubId") <= 0 || integer(training, "ClubId") == clubId).toList(), ALL_ZONES);
            rows.add(object("UserId", userId, "Points", totals.points, "Calories", totals.calories, "Gender", user.get("Gender"),
                    "PictureUri", user.get("PictureUri"), "Nickname", user.get("Nickname"), "Trainings", totals.trainings,
                    "TotalDuration", span(totals.seconds), "TargetZoneTime", span(totals.targetSeconds), "TargetZonePrc", totals.targetPercent()));
        }
        rows.sort(Comparator.comparingInt(row -> -integer(row, "Points")));
        return rows;
    }

    private static int rank(List<JsonObject> rows, JsonObject mine, String key) {
        return 1 + (int) rows.stream().filter(row -> integer(row, key) > integer(mine, key)).count();
    }

    // challenges and badges

    private static JsonObject challenge(BackendServer.Request request, int id) {
        JsonObject challenge = request.table("challenges").get(id);
        boolean visible = challenge != null && request.world.clubsOf(request.userId()).contains(integer(challenge, "OwnerClubId"));
        return found(visible ? challenge : null, "Challenge " + id);
    }

    static String state(JsonObject challenge) {
        if (time(string(challenge, "From")).isAfter(Instant.now())) {
            return "Future";
        }
        return time(string(challenge, "To")).isBefore(Instant.now()) ? "Terminated" : "InProgress";
    }

    static List<Integer> participants(World world, JsonObject challenge) {
        String gender = String.valueOf(string(challenge, "Gender"));
        return world.athletesOf(integer(challenge, "OwnerClubId")).stream().filter(userId -> gender.equals("null")
                || gender.equalsIgnoreCase("Any") || gender.equalsIgnoreCase(string(world.user(userId), "Gender"))).toList();
    }

    /** Trainings in the dates, of the origin (Any, Club, Personal), with enough target-zone time. */
    static Totals totals(World world, JsonObject challenge, int userId) {
        Instant from = time(string(challenge, "From"));
        Instant to = time(string(challenge, "To"));
        String origin = String.valueOf(string(challenge, "Origin"));
        boolean[] valid = new boolean[6];
        boolean any = false;
        for (int zone = 0; zone <= 5; zone++) {
            valid[zone] = flag(challenge, "Zone" + zone + "IsValid");
            any |= valid[zone];
        }
        List<JsonObject> counted = world.trainingsOf(userId).stream().filter(training -> !begin(training).isBefore(from)
                && !begin(training).isAfter(to)
                && (!origin.equals("Club") || integer(training, "ClubId") == integer(challenge, "OwnerClubId"))
                && (!origin.equals("Personal") || integer(training, "ClubId") <= 0)
                && new Totals(List.of(training), ALL_ZONES).targetPercent() >= integer(challenge, "MinTargetZonePrc")).toList();
        return new Totals(counted, any ? valid : ALL_ZONES);
    }

    /** Best first; ties share a rank. */
    static List<JsonObject> standings(World world, JsonObject challenge) {
        List<JsonObject> rows = new ArrayList<>();
        for (int userId : participants(world, challenge)) {
            Totals totals = totals(world, challenge, userId);
            JsonObject user = world.user(userId);
            double score = switch (String.valueOf(string(challenge, "RankingCriteria"))) {
                case "Calories" -> totals.calories;
                case "Trainings" -> totals.trainings;
                case "ValidZonesPoints" -> totals.validPoints;
                default -> totals.points;
            };
            rows.add(object("UserId", userId, "Nickname", user.get("Nickname"), "PictureUri", user.get("PictureUri"), "Points", totals.points,
                    "Calories", totals.calories, "Trainings", totals.trainings, "TrainingTime", span(totals.seconds),
                    "ValidZonesPoints", totals.validPoints, "Score", score, "Totals", totals.json(), "Last", iso(totals.last)));
        }
        rows.sort(Comparator.comparingDouble(row -> -decimal(row, "Score")));
        for (JsonObject row : rows) {
            int rank = 1 + (int) rows.stream().filter(other -> decimal(other, "Score") > decimal(row, "Score")).count();
            row.addProperty("Rank", rank);
            row.addProperty("RankPrc", Math.round(rank * 100f / rows.size()));
        }
        return rows;
    }

    private static JsonObject standing(World world, JsonObject challenge, int userId) {
        return standings(world, challenge).stream().filter(row -> integer(row, "UserId") == userId).findFirst().orElse(null);
    }

    private static boolean reached(JsonObject goal, JsonObject standing) {
        JsonObject totals = standing.getAsJsonObject("Totals");
        return totals.keySet().stream().noneMatch(key -> has(goal, key) && integer(totals, key) < integer(goal, key));
    }

    /** "terminated", "inprogress", "future" pick states (none: all). */
    private static Object challengesOfUser(BackendServer.Request request) {
        boolean all = !request.queryFlag("terminated") && !request.queryFlag("inprogress") && !request.queryFlag("future");
        List<JsonObject> challenges = new ArrayList<>();
        for (JsonObject challenge : request.table("challenges")
                .where(row -> request.world.clubsOf(request.userId()).contains(integer(row, "OwnerClubId")))) {
            if (!all && !request.queryFlag(state(challenge).toLowerCase())) {
                continue;
            }
            JsonObject standing = standing(request.world, challenge, request.userId());
            boolean ranked = standing != null && request.queryFlag("withRankings");
            boolean steps = standing != null && request.queryFlag("withMaxGoalSteps");
            Integer maxGoalStep = steps ? objects(array(challenge, "Goals")).stream().filter(goal -> reached(goal, standing))
                    .map(goal -> integer(goal, "GoalStep")).max(Integer::compare).orElse(null) : null;
            challenges.add(object("TrainingChallengeId", challenge.get("TrainingChallengeId"), "Name", challenge.get("Name"),
                    "Color", challenge.get("Color"), "From", challenge.get("From"), "To", challenge.get("To"),
                    "OwnerClubId", challenge.get("OwnerClubId"), "Participants", participants(request.world, challenge).size(),
                    "Rank", ranked ? standing.get("Rank") : null, "Score", ranked ? standing.get("Score") : null,
                    "RankingCriteria", challenge.get("RankingCriteria"), "AwardGoals", array(challenge, "Goals").size() > 0,
                    "MaxGoalStep", maxGoalStep));
        }
        return challenges;
    }

    /** Goals reached (or at the end if AwardGoalsAtEnd), places when a challenge ends, seed wins; newest first. */
    static List<JsonObject> wins(World world, int userId) {
        List<JsonObject> wins = new ArrayList<>();
        for (JsonObject challenge : world.table("challenges")
                .where(row -> world.clubsOf(userId).contains(integer(row, "OwnerClubId")) && !state(row).equals("Future"))) {
            JsonObject standing = standing(world, challenge, userId);
            if (standing == null || integer(standing, "Trainings") == 0) {
                continue;
            }
            boolean ended = state(challenge).equals("Terminated");
            for (JsonObject goal : objects(array(challenge, "Goals"))) {
                if ((ended || !flag(challenge, "AwardGoalsAtEnd")) && reached(goal, standing)) {
                    wins.add(object("BadgeId", goal.get("BadgeId"), "WinDate", ended ? challenge.get("To") : standing.get("Last"),
                            "ChallengeAwardedDetails", null, "ChallengeGoalDetails", object("ChallengeName", challenge.get("Name"),
                                    "ClubId", challenge.get("OwnerClubId"), "GoalStep", goal.get("GoalStep"))));
                }
            }
            for (JsonObject award : objects(array(challenge, "Awards"))) {
                if (ended && integer(award, "Rank") == integer(standing, "Rank")) {
                    wins.add(object("BadgeId", award.get("BadgeId"), "WinDate", challenge.get("To"), "ChallengeGoalDetails", null,
                            "ChallengeAwardedDetails", object("Name", challenge.get("Name"), "ClubId", challenge.get("OwnerClubId"),
                                    "RankingCriteria", challenge.get("RankingCriteria"), "Score", standing.get("Score"),
                                    "Rank", standing.get("Rank"))));
                }
            }
        }
        wins.addAll(world.table("badgeWins").where(win -> integer(win, "UserId") == userId));
        wins.removeIf(win -> world.table("badges").get(integer(win, "BadgeId")) == null);
        wins.sort(Comparator.comparing((JsonObject win) -> time(string(win, "WinDate"))).reversed());
        return wins;
    }
}
