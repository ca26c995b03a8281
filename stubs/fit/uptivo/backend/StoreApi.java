// Stand-in replacement of the app's REST backend, for tests and local runs.
// StoreApi: credits and their operations, paying for bookings, the store (credit packages,
// subscriptions and plans, payment orders), users' subscriptions and their usage, trainer awards.
package fit.uptivo.backend;

import static fit.uptivo.backend.World.array;
import static fit.uptivo.backend.World.flag;
import static fit.uptivo.backend.World.found;
import static fit.uptivo.backend.World.has;
import static fit.uptivo.backend.World.integer;
import static fit.uptivo.backend.World.iso;
import static fit.uptivo.backend.World.object;
import static fit.uptivo.backend.World.objects;
import static fit.uptivo.backend.World.pick;
import static fit.uptivo.backend.World.string;
import static fit.uptivo.backend.World.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;

final class StoreApi {
    private StoreApi() {
    }

    static void register(BackendServer server) {
        server.on("GET", "api/Clubs/{clubId}/athletes/{userId}/credits", request -> {
            request.member(request.id(0));
            request.self(request.id(1));
            return request.world.credits(request.userId(), request.id(0));
        });
        server.on("GET", "api/Clubs/{clubId}/athletes/{userId}/credits/transactions", request -> {
            request.member(request.id(0));
            request.self(request.id(1));
            List<JsonObject> operations = request.table("creditOps").all()
                    .filter(operation -> integer(operation, "UserId") == request.userId() && integer(operation, "ClubId") == request.id(0))
                    .sorted(Comparator.comparing((JsonObject operation) -> time(string(operation, "DateTimeUtc")))
                            .thenComparing(operation -> integer(operation, "OperationId")).reversed())
                    .map(operation -> pick(operation, "Credits", "DateTimeUtc", "Details", "TotalCredits")).toList();
            return object("TotalCredits", request.world.credits(request.userId(), request.id(0)), "Operations", operations);
        });
        server.on("GET", "api/Clubs/{clubId}/payments/credits/packages", request -> request.table("packages")
                .where(creditPackage -> integer(creditPackage, "ClubId") == integer(request.member(request.id(0)), "ClubId")));
        server.on("GET", "api/Clubs/{clubId}/subscriptions/published", request -> request.table("subscriptions").all()
                .filter(subscription -> integer(subscription, "ClubId") == integer(request.member(request.id(0)), "ClubId"))
                .map(subscription -> limits(pick(subscription, "ClassSubscriptionId", "Name", "ShortDescription", "MaxWeeklyBookings",
                        "MaxMonthlyBookings", "Plans"))).toList());
        server.on("GET", "api/Clubs/{clubId}/payments/accounts/types", request -> flag(request.member(request.id(0)), "EnableOnlinePayments")
                ? array(request.world.club(request.id(0)), "PaymentTypes") : List.of());
        server.on("GET", "api/Subscriptions/{subscriptionId}", request -> limits(pick(subscription(request), "ClubId", "ClassSubscriptionId", "Name",
                "ShortDescription", "LongDescription", "MaxWeeklyBookings", "MaxMonthlyBookings")));
        server.on("GET", "api/Subscriptions/{subscriptionId}/plans", request -> limits(pick(subscription(request), "Plans")).get("Plans"));
        server.me("GET", "api/Users/{userId}/clubs/{clubId}/subscriptions", request -> owned(request).stream()
                .map(owned -> ownedView(request.world, owned)).toList());
        server.me("GET", "api/Users/{userId}/clubs/{clubId}/subscriptions/usages", request -> owned(request).stream()
                .map(owned -> object("ClassSubscriptionId", owned.get("ClassSubscriptionId"), "MonthlyUsage", usage(request.world, owned, false),
                        "WeeklyUsage", usage(request.world, owned, true))).toList());
        server.on("POST", "api/payments/orders", StoreApi::createOrder);
        server.on("POST", "api/payments/orders/{orderId}/complete", StoreApi::completeOrder);

        server.me("GET", "api/Users/{userId}/clubs/{clubId}/trainerawards", request -> {
            JsonObject awards = awards(request);
            Map<Integer, Integer> given = given(awards);
            int used = given.values().stream().mapToInt(Integer::intValue).sum();
            // Every trainer of the club, with the points this user has given them (0 for none yet).
            List<JsonObject> trainers = request.table("memberships").all()
                    .filter(membership -> integer(membership, "ClubId") == request.id(1))
                    .filter(membership -> request.world.hasRole(integer(membership, "UserId"), request.id(1), "Trainer"))
                    .map(membership -> {
                        JsonObject trainer = request.world.user(integer(membership, "UserId"));
                        return object("TrainerId", trainer.get("UserId"), "Points", given.getOrDefault(integer(trainer, "UserId"), 0),
                                "Nickname", trainer.get("Nickname"), "PictureUri", trainer.get("PictureUri"));
                    }).toList();
            return object("ClubId", awards.get("ClubId"), "TotalPoints", integer(awards, "TotalPoints"),
                    "AvailablePoints", integer(awards, "TotalPoints") - used, "Assigned", trainers);
        });
        // The points sent are given on top of those given before.
        server.me("POST", "api/Users/{userId}/clubs/{clubId}/trainerawards/assigned", request -> {
            if (!flag(request.member(request.id(1)), "EnableTrainerAwards")) {
                throw ApiError.forbidden("Trainer awards are off in this club");
            }
            JsonElement body = request.json();
            JsonObject awards = awards(request);
            Map<Integer, Integer> given = given(awards);
            for (JsonObject award : objects(body.isJsonArray() ? body.getAsJsonArray() : new JsonArray())) {
                if (!request.world.hasRole(integer(award, "TrainerId"), request.id(1), "Trainer")) {
                    throw ApiError.bad("InvalidTrainer", integer(award, "TrainerId") + " is no trainer here");
                }
                if (integer(award, "Points") < 0) {
                    throw ApiError.bad("InvalidPoints", "Points cannot be negative");
                }
                given.merge(integer(award, "TrainerId"), integer(award, "Points"), Integer::sum);
            }
            int total = given.values().stream().mapToInt(Integer::intValue).sum();
            if (total > integer(awards, "TotalPoints")) {
                throw ApiError.bad("NotEnoughPoints", total + " > " + integer(awards, "TotalPoints"));
            }
            JsonArray assigned = new JsonArray();
            given.forEach((trainerId, points) -> assigned.add(object("TrainerId", trainerId, "Points", points)));
            awards.add("Assigned", assigned);
            return null;
        });
    }

    /** The points this user has given each trainer. */
    private static Map<Integer, Integer> given(JsonObject awards) {
        Map<Integer, Integer> given = new LinkedHashMap<>();
        objects(array(awards, "Assigned")).forEach(award -> given.merge(integer(award, "TrainerId"), integer(award, "Points"), Integer::sum));
        return given;
    }

    private static JsonObject awards(BackendServer.Request request) {
        request.member(request.id(1));
        JsonObject awards = request.table("awards")
                .first(row -> integer(row, "UserId") == request.userId() && integer(row, "ClubId") == request.id(1));
        if (awards != null) {
            return awards;
        }
        return request.table("awards").add(object("UserId", request.userId(), "ClubId", request.id(1), "TotalPoints", 0,
                "Assigned", new JsonArray()));
    }

    /** The app reads a limit as a plain number, 0 for none; the data keeps none as null. */
    private static JsonObject limits(JsonObject view) {
        for (String key : new String[]{"MaxWeeklyBookings", "MaxMonthlyBookings", "MaxActivities"}) {
            if (view.has(key) && view.get(key).isJsonNull()) {
                view.addProperty(key, 0);
            }
        }
        if (has(view, "Plans")) {
            objects(array(view, "Plans")).forEach(StoreApi::limits);
        }
        return view;
    }

    // subscriptions and paying for bookings

    private static JsonObject subscription(BackendServer.Request request) {
        JsonObject subscription = found(request.table("subscriptions").get(request.id(0)), "Subscription " + request.parameter(0));
        request.member(integer(subscription, "ClubId"));
        return subscription;
    }

    /** The plan with this id (in this club, if clubId > 0). */
    private static JsonObject plan(World world, int planId, int clubId) {
        return world.table("subscriptions").all().filter(subscription -> clubId <= 0 || integer(subscription, "ClubId") == clubId)
                .flatMap(subscription -> objects(array(subscription, "Plans")).stream())
                .filter(plan -> integer(plan, "ClassSubscriptionPlanId") == planId).findFirst().orElse(null);
    }

    private static List<JsonObject> owned(BackendServer.Request request) {
        request.member(request.id(1));
        return request.table("userSubscriptions")
                .where(owned -> integer(owned, "UserId") == request.userId() && integer(owned, "ClubId") == request.id(1));
    }

    /** A user's subscription with its definition and plan. */
    private static JsonObject ownedView(World world, JsonObject owned) {
        JsonObject definition = world.table("subscriptions").get(integer(owned, "ClassSubscriptionId"));
        JsonObject plan = Objects.requireNonNullElse(plan(world, integer(owned, "ClassSubscriptionPlanId"), 0), new JsonObject());
        JsonObject view = pick(definition, "ClassSubscriptionId", "Name", "ShortDescription", "LongDescription", "ClubId", "MaxMonthlyBookings",
                "MaxWeeklyBookings");
        for (String key : new String[]{"MaxActivities", "DurationDays", "IntervalCount", "Interval"}) {
            view.add(key, plan.get(key));
        }
        for (String key : new String[]{"Disabled", "SuspendedDays", "IsSuspended", "ReactivationDate", "AvailableActivities", "From", "To"}) {
            view.add(key, owned.get(key));
        }
        return limits(view);
    }

    private static JsonObject validSubscription(World world, int userId, int clubId, Instant at) {
        return world.table("userSubscriptions").first(owned -> integer(owned, "UserId") == userId && integer(owned, "ClubId") == clubId
                && !flag(owned, "Disabled") && !flag(owned, "IsSuspended") && !time(string(owned, "From")).isAfter(at)
                && !time(string(owned, "To")).isBefore(at) && (!has(owned, "AvailableActivities") || integer(owned, "AvailableActivities") > 0));
    }

    /** NotAvailable, Unlimited / Allowed (the user's subscription covers it) or Available (to buy). */
    static String subscriptionFor(World world, JsonObject activity, int userId, String costKey) {
        if (!has(activity, costKey)) {
            return "NotAvailable";
        }
        JsonObject owned = validSubscription(world, userId, integer(activity, "ClubId"), ClubsApi.begin(activity));
        if (owned != null) {
            return has(owned, "AvailableActivities") ? "Allowed" : "Unlimited";
        }
        boolean sold = world.table("subscriptions").first(subscription -> integer(subscription, "ClubId") == integer(activity, "ClubId")) != null;
        return sold ? "Available" : "NotAvailable";
    }

    private static int cost(JsonObject activity, JsonObject participant) {
        String payment = string(participant, "PaymentMode");
        String key = payment + "Cost" + string(participant, "Mode");
        if (!List.of("Credits", "Subscription").contains(payment) || payment.equals("Subscription") && !has(activity, key)) {
            throw ApiError.bad("InvalidPaymentOption", "The class cannot be paid with " + payment);
        }
        return integer(activity, key);
    }

    /** Fails as paying would (the waiting list takes only payable bookings); gives the paying subscription. */
    static JsonObject check(World world, JsonObject activity, JsonObject participant) {
        int userId = integer(participant, "UserId");
        int cost = cost(activity, participant);
        if (string(participant, "PaymentMode").equals("Credits")) {
            if (world.credits(userId, integer(activity, "ClubId")) < cost) {
                throw ApiError.bad("NotEnoughCredits", "The class costs " + cost + " credits");
            }
            return null;
        }
        JsonObject owned = validSubscription(world, userId, integer(activity, "ClubId"), ClubsApi.begin(activity));
        if (owned == null) {
            throw ApiError.bad("NoValidSubscriptions", "No valid subscription for this class");
        }
        if (has(owned, "AvailableActivities") && integer(owned, "AvailableActivities") < cost) {
            throw ApiError.bad("SubscriptionLimitsExceeded", "Not enough uses left");
        }
        JsonObject definition = world.table("subscriptions").get(integer(owned, "ClassSubscriptionId"));
        for (boolean weekly : new boolean[]{true, false}) {
            String capKey = weekly ? "MaxWeeklyBookings" : "MaxMonthlyBookings";
            if (!has(definition, capKey)) {
                continue;
            }
            String period = period(ClubsApi.begin(activity), weekly);
            long used = usedIn(world, owned).stream().filter(other -> period(ClubsApi.begin(other), weekly).equals(period)).count();
            if (used >= integer(definition, capKey)) {
                throw ApiError.bad("SubscriptionLimitsExceeded", capKey + " reached");
            }
        }
        return owned;
    }

    /** Takes the place and its price in credits or subscription uses. */
    static void charge(World world, JsonObject activity, JsonObject participant) {
        JsonObject owned = check(world, activity, participant);
        int cost = cost(activity, participant);
        int userId = integer(participant, "UserId");
        if (owned != null) {
            if (has(owned, "AvailableActivities")) {
                owned.addProperty("AvailableActivities", integer(owned, "AvailableActivities") - cost);
            }
            participant.addProperty("UserSubscriptionId", integer(owned, "UserSubscriptionId"));
        } else if (cost > 0) {
            world.addCredits(userId, integer(activity, "ClubId"), -cost, object("ActorId", userId, "ActorName", world.user(userId).get("Nickname"),
                    "ClassName", activity.get("Name")));
        }
        participant.addProperty("Paid", cost);
        participant.addProperty("State", ClubsApi.PARTICIPANT);
    }

    static void refund(World world, JsonObject activity, JsonObject participant) {
        int userId = integer(participant, "UserId");
        int paid = integer(participant, "Paid");
        JsonObject owned = world.table("userSubscriptions").get(integer(participant, "UserSubscriptionId"));
        if (owned != null && has(owned, "AvailableActivities")) {
            owned.addProperty("AvailableActivities", integer(owned, "AvailableActivities") + paid);
        } else if (owned == null && paid > 0) {
            world.addCredits(userId, integer(activity, "ClubId"), paid, object("ActorId", userId, "ActorName", world.user(userId).get("Nickname"),
                    "ClassName", activity.get("Name")));
        }
    }

    private static String period(Instant at, boolean weekly) {
        LocalDate day = LocalDate.ofInstant(at, ZoneOffset.UTC);
        LocalDate first = weekly ? day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) : day.withDayOfMonth(1);
        return iso(first.atStartOfDay(ZoneOffset.UTC).toInstant());
    }

    private static List<JsonObject> usedIn(World world, JsonObject owned) {
        return world.table("classes").where(activity -> ClubsApi.participants(activity).stream()
                .anyMatch(participant -> ClubsApi.PARTICIPANT.equals(string(participant, "State"))
                        && integer(participant, "UserSubscriptionId") == integer(owned, "UserSubscriptionId")));
    }

    /** Uses per week or month, counted against the subscription's limit for that period (none without one). */
    private static List<JsonObject> usage(World world, JsonObject owned, boolean weekly) {
        JsonObject definition = world.table("subscriptions").get(integer(owned, "ClassSubscriptionId"));
        if (!has(definition, weekly ? "MaxWeeklyBookings" : "MaxMonthlyBookings")) {
            return List.of();
        }
        Map<String, Integer> uses = new TreeMap<>();
        usedIn(world, owned).forEach(activity -> uses.merge(period(ClubsApi.begin(activity), weekly), 1, Integer::sum));
        return uses.entrySet().stream().map(entry -> object("PeriodBegin", entry.getKey(), "Uses", entry.getValue())).toList();
    }

    // orders

    /** ProductId: a credit package or subscription plan. */
    private static Object createOrder(BackendServer.Request request) {
        JsonObject body = request.object();
        request.self(has(body, "UserId") ? integer(body, "UserId") : request.userId());
        JsonObject club = request.member(integer(body, "ClubId"));
        String type = String.valueOf(string(body, "PaymentAccountType"));
        String kind = String.valueOf(string(body, "OrderType"));
        if (!flag(club, "EnableOnlinePayments") || !array(club, "PaymentTypes").contains(new JsonPrimitive(type))) {
            throw ApiError.bad("InvalidPaymentOption", "The club takes no " + type + " payments");
        }
        int productId = integer(body, "ProductId");
        JsonObject product = switch (kind) {
            case "Credits" -> request.table("packages")
                    .first(creditPackage -> integer(creditPackage, "ClubCreditsPackageId") == productId
                            && integer(creditPackage, "ClubId") == integer(club, "ClubId"));
            case "Subscription" -> plan(request.world, productId, integer(club, "ClubId"));
            default -> throw ApiError.bad("InvalidOrderType", "OrderType must be Credits or Subscription");
        };
        found(product, "Product " + productId);
        String reference = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        JsonObject order = request.table("orders").add(object("UserId", request.userId(), "ClubId", club.get("ClubId"), "OrderType", kind,
                "ProductId", body.get("ProductId"), "PaymentAccountType", type, "Amount", product.get("Amount"), "Currency", product.get("Currency"),
                "State", "Created", "CreatedAt", iso(Instant.now())));
        JsonObject result = object("UptivoOrderId", order.get("UptivoOrderId"), "PaymentAccountType", type);
        if (type.equals("PayPal")) {
            result.addProperty("PayPalOrderId", reference.toUpperCase());
            return result;
        }
        return World.merge(result, object("StripePaymentIntentClientSecret", "pi_" + reference + "_secret_local",
                "StripePaymentIntentId", "pi_" + reference, "StripePublishableKey", "pk_test_local",
                "StripeAccount", "acct_local_" + club.get("ClubId"), "StripeCustomerId", "cus_local_" + request.userId(),
                "StripeEphemeralKey", "ek_test_" + reference));
    }

    /** Delivers a paid order once: credits, or a subscription from today. */
    private static Object completeOrder(BackendServer.Request request) {
        JsonObject order = request.table("orders").get(request.id(0));
        found(order != null && integer(order, "UserId") == request.userId() ? order : null, "Order " + request.parameter(0));
        if (!"Created".equals(string(order, "State"))) {
            throw ApiError.conflict("The order is " + string(order, "State"));
        }
        if (!flag(order, "Paid")) {
            throw ApiError.bad("OrderNotPaid", "Order " + request.parameter(0) + " has not been paid");
        }
        int clubId = integer(order, "ClubId");
        if (string(order, "OrderType").equals("Credits")) {
            JsonObject creditPackage = request.table("packages").get(integer(order, "ProductId"));
            request.world.addCredits(request.userId(), clubId, integer(creditPackage, "Credits"), object("ActorId", request.userId(),
                    "ActorName", request.user.get("Nickname"), "ClassName", null, "Description", creditPackage.get("Description")));
            request.world.notify(request.userId(), clubId, "CreditsAdd", null, object("Credits", creditPackage.get("Credits")));
        } else {
            JsonObject plan = plan(request.world, integer(order, "ProductId"), clubId);
            JsonObject definition = request.table("subscriptions").first(subscription -> array(subscription, "Plans").contains(plan));
            Instant from = Instant.now().truncatedTo(ChronoUnit.DAYS);
            long days = has(plan, "DurationDays") ? integer(plan, "DurationDays") : 30L * Math.max(1, integer(plan, "IntervalCount"));
            request.table("userSubscriptions").add(object("UserId", request.userId(), "ClubId", clubId,
                    "ClassSubscriptionId", definition.get("ClassSubscriptionId"), "ClassSubscriptionPlanId", plan.get("ClassSubscriptionPlanId"),
                    "From", iso(from), "To", iso(from.plus(days, ChronoUnit.DAYS)), "AvailableActivities", plan.get("MaxActivities"),
                    "Disabled", false, "IsSuspended", false, "SuspendedDays", 0, "ReactivationDate", null));
            request.world.notify(request.userId(), clubId, "UserSubscriptionAdd", null, object("SubscriptionName", definition.get("Name"),
                    "AvailableActivities", plan.get("MaxActivities")));
        }
        order.addProperty("State", "Completed");
        order.addProperty("CompletedAt", iso(Instant.now()));
        return null;
    }
}
