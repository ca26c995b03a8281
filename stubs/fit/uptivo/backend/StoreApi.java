// Stand-in replacement of the app's REST backend, for tests and local runs.
// StoreApi: credits and their operations, paying for bookings, the store (credit packages,
// subscriptions and plans, payment orders), users' subscriptions and their usage, trainer awards.
package fit.uptivo.backend;

import static fit.uptivo.backend.World.*;

import com.google.gson.*;

import java.time.*;
import java.time.temporal.*;
import java.util.*;

final class StoreApi {
    private StoreApi() { }

    static void register(BackendServer s) {
        s.on("GET", "api/Clubs/{clubId}/athletes/{userId}/credits", r -> {
            r.member(r.i(0));
            r.self(r.i(1));
            return r.w.credits(r.uid(), r.i(0));
        });
        s.on("GET", "api/Clubs/{clubId}/athletes/{userId}/credits/transactions", r -> {
            r.member(r.i(0));
            r.self(r.i(1));
            return obj("TotalCredits", r.w.credits(r.uid(), r.i(0)), "Operations", r.w.t("creditOps").all()
                    .filter(o -> num(o, "UserId") == r.uid() && num(o, "ClubId") == r.i(0))
                    .sorted(Comparator.comparing((JsonObject o) -> time(str(o, "DateTimeUtc"))).thenComparing(o -> num(o, "OperationId")).reversed())
                    .map(o -> pick(o, "Credits", "DateTimeUtc", "Details", "TotalCredits")).toList());
        });
        s.on("GET", "api/Clubs/{clubId}/payments/credits/packages", r -> r.w.t("packages").where(p -> num(p, "ClubId") == num(r.member(r.i(0)), "ClubId")));
        s.on("GET", "api/Clubs/{clubId}/subscriptions/published", r -> r.w.t("subscriptions").all().filter(x -> num(x,
                "ClubId") == num(r.member(r.i(0)), "ClubId"))
                .map(x -> pick(x, "ClassSubscriptionId", "Name", "ShortDescription", "MaxWeeklyBookings", "MaxMonthlyBookings", "Plans")).toList());
        s.on("GET", "api/Clubs/{clubId}/payments/accounts/types", r -> flag(r.member(r.i(0)), "EnableOnlinePayments")
                ? arr(r.w.club(r.i(0)), "PaymentTypes") : List.of());
        s.on("GET", "api/Subscriptions/{subscriptionId}", r -> pick(subscription(r), "ClubId", "ClassSubscriptionId", "Name", "ShortDescription",
                "LongDescription", "MaxWeeklyBookings", "MaxMonthlyBookings"));
        s.on("GET", "api/Subscriptions/{subscriptionId}/plans", r -> arr(subscription(r), "Plans"));
        s.me("GET", "api/Users/{userId}/clubs/{clubId}/subscriptions", r -> owned(r).stream().map(us -> {
            JsonObject def = r.w.t("subscriptions").get(num(us, "ClassSubscriptionId"));
            JsonObject plan = Objects.requireNonNullElse(plan(r.w, num(us, "ClassSubscriptionPlanId"), 0), new JsonObject());
            JsonObject v = pick(def, "ClassSubscriptionId", "Name", "ShortDescription", "LongDescription", "ClubId", "MaxMonthlyBookings", "MaxWeeklyBookings");
            for (String k : new String[]{"MaxActivities", "DurationDays", "IntervalCount", "Interval"}) v.add(k, plan.get(k));
            for (String k : new String[]{"Disabled", "SuspendedDays", "IsSuspended", "ReactivationDate", "AvailableActivities", "From",
                    "To"}) v.add(k, us.get(k));
            return v;
        }).toList());
        s.me("GET", "api/Users/{userId}/clubs/{clubId}/subscriptions/usages", r -> owned(r).stream().map(us -> obj("ClassSubscriptionId",
                us.get("ClassSubscriptionId"), "MonthlyUsage", usage(r.w, us, false), "WeeklyUsage", usage(r.w, us, true))).toList());
        s.on("POST", "api/payments/orders", StoreApi::createOrder);
        s.on("POST", "api/payments/orders/{orderId}/complete", StoreApi::completeOrder);

        s.me("GET", "api/Users/{userId}/clubs/{clubId}/trainerawards", r -> {
            JsonObject a = awards(r);
            int used = objects(arr(a, "Assigned")).stream().mapToInt(x -> num(x, "Points")).sum();
            return obj("ClubId", a.get("ClubId"), "TotalPoints", num(a, "TotalPoints"), "AvailablePoints", num(a, "TotalPoints") - used, "Assigned",
                    objects(arr(a, "Assigned")).stream().map(x -> obj("TrainerId", x.get("TrainerId"), "Points", x.get("Points"),
                            "Nickname", r.w.user(num(x, "TrainerId")).get("Nickname"), "PictureUri", r.w.user(num(x, "TrainerId")).get("PictureUri")))
                            .toList());
        });
        s.me("POST", "api/Users/{userId}/clubs/{clubId}/trainerawards/assigned", r -> {
            if (!flag(r.member(r.i(1)), "EnableTrainerAwards")) throw ApiError.forbidden("Trainer awards are off in this club");
            JsonElement body = r.json();
            JsonArray assigned = new JsonArray();
            int total = 0;
            for (JsonObject a : objects(body.isJsonArray() ? body.getAsJsonArray() : new JsonArray())) {
                if (!r.w.hasRole(num(a, "TrainerId"), r.i(1), "Trainer")) throw ApiError.bad("InvalidTrainer", num(a, "TrainerId") + " is no trainer here");
                if (num(a, "Points") < 0) throw ApiError.bad("InvalidPoints", "Points cannot be negative");
                total += num(a, "Points");
                assigned.add(pick(a, "TrainerId", "Points"));
            }
            if (total > num(awards(r), "TotalPoints")) throw ApiError.bad("NotEnoughPoints", total + " > " + num(awards(r), "TotalPoints"));
            awards(r).add("Assigned", assigned);
            return null;
        });
    }

    private static JsonObject awards(BackendServer.Req r) {
        r.member(r.i(1));
        JsonObject a = r.w.t("awards").first(x -> num(x, "UserId") == r.uid() && num(x, "ClubId") == r.i(1));
        return a != null ? a : r.w.t("awards").add(obj("UserId", r.uid(), "ClubId", r.i(1), "TotalPoints", 0, "Assigned", new JsonArray()));
    }

    // subscriptions and paying for bookings

    private static JsonObject subscription(BackendServer.Req r) {
        JsonObject x = found(r.w.t("subscriptions").get(r.i(0)), "Subscription " + r.s(0));
        r.member(num(x, "ClubId"));
        return x;
    }

    /** The plan with this id (in this club, if clubId > 0). */
    private static JsonObject plan(World w, int planId, int clubId) {
        return w.t("subscriptions").all().filter(x -> clubId <= 0 || num(x, "ClubId") == clubId).flatMap(x -> objects(arr(x, "Plans")).stream())
                .filter(p -> num(p, "ClassSubscriptionPlanId") == planId).findFirst().orElse(null);
    }

    private static List<JsonObject> owned(BackendServer.Req r) {
        r.member(r.i(1));
        return r.w.t("userSubscriptions").where(us -> num(us, "UserId") == r.uid() && num(us, "ClubId") == r.i(1));
    }

    private static JsonObject validSubscription(World w, int uid, int clubId, Instant at) {
        return w.t("userSubscriptions").first(us -> num(us, "UserId") == uid && num(us, "ClubId") == clubId && !flag(us, "Disabled")
                && !flag(us, "IsSuspended") && !time(str(us, "From")).isAfter(at) && !time(str(us, "To")).isBefore(at)
                && (!has(us, "AvailableActivities") || num(us, "AvailableActivities") > 0));
    }

    /** NotAvailable, Unlimited / Allowed (the user's subscription covers it) or Available (to buy). */
    static String subscriptionFor(World w, JsonObject c, int uid, String costKey) {
        if (!has(c, costKey)) return "NotAvailable";
        JsonObject us = validSubscription(w, uid, num(c, "ClubId"), ClubsApi.begin(c));
        if (us != null) return has(us, "AvailableActivities") ? "Allowed" : "Unlimited";
        return w.t("subscriptions").first(x -> num(x, "ClubId") == num(c, "ClubId")) != null ? "Available" : "NotAvailable";
    }

    private static int cost(JsonObject c, JsonObject p) {
        String pay = str(p, "PaymentMode"), key = pay + "Cost" + str(p, "Mode");
        if (!List.of("Credits", "Subscription").contains(pay) || pay.equals("Subscription") && !has(c, key))
            throw ApiError.bad("InvalidPaymentOption", "The class cannot be paid with " + pay);
        return num(c, key);
    }

    /** Fails as paying would (the waiting list takes only payable bookings); gives the paying subscription. */
    static JsonObject check(World w, JsonObject c, JsonObject p) {
        int uid = num(p, "UserId"), cost = cost(c, p);
        if (str(p, "PaymentMode").equals("Credits")) {
            if (w.credits(uid, num(c, "ClubId")) < cost) throw ApiError.bad("NotEnoughCredits", "The class costs " + cost + " credits");
            return null;
        }
        JsonObject us = validSubscription(w, uid, num(c, "ClubId"), ClubsApi.begin(c));
        if (us == null) throw ApiError.bad("NoValidSubscriptions", "No valid subscription for this class");
        if (has(us, "AvailableActivities") && num(us, "AvailableActivities") < cost) throw ApiError.bad("SubscriptionLimitsExceeded", "Not enough uses left");
        JsonObject def = w.t("subscriptions").get(num(us, "ClassSubscriptionId"));
        for (boolean weekly : new boolean[]{true, false}) {
            String capKey = weekly ? "MaxWeeklyBookings" : "MaxMonthlyBookings", period = period(ClubsApi.begin(c), weekly);
            if (has(def, capKey) && usedIn(w, us).stream().filter(x -> period(ClubsApi.begin(x), weekly).equals(period)).count() >= num(def, capKey))
                throw ApiError.bad("SubscriptionLimitsExceeded", capKey + " reached");
        }
        return us;
    }

    /** Takes the place and its price in credits or subscription uses. */
    static void charge(World w, JsonObject c, JsonObject p) {
        JsonObject us = check(w, c, p);
        int cost = cost(c, p), uid = num(p, "UserId");
        if (us != null) {
            if (has(us, "AvailableActivities")) us.addProperty("AvailableActivities", num(us, "AvailableActivities") - cost);
            p.addProperty("UserSubscriptionId", num(us, "UserSubscriptionId"));
        } else if (cost > 0) {
            w.addCredits(uid, num(c, "ClubId"), -cost, obj("ActorId", uid, "ActorName", w.user(uid).get("Nickname"), "ClassName", c.get("Name")));
        }
        p.addProperty("Paid", cost);
        p.addProperty("State", ClubsApi.PARTICIPANT);
    }

    static void refund(World w, JsonObject c, JsonObject p) {
        int uid = num(p, "UserId"), paid = num(p, "Paid");
        JsonObject us = w.t("userSubscriptions").get(num(p, "UserSubscriptionId"));
        if (us != null && has(us, "AvailableActivities")) us.addProperty("AvailableActivities", num(us, "AvailableActivities") + paid);
        else if (us == null && paid > 0) w.addCredits(uid, num(c, "ClubId"), paid, obj("ActorId", uid, "ActorName", w.user(uid).get("Nickname"),
                "ClassName", c.get("Name")));
    }

    private static String period(Instant at, boolean weekly) {
        LocalDate d = LocalDate.ofInstant(at, ZoneOffset.UTC);
        return iso((weekly ? d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) : d.withDayOfMonth(1)).atStartOfDay(ZoneOffset.UTC).toInstant());
    }

    private static List<JsonObject> usedIn(World w, JsonObject us) {
        return w.t("classes").where(c -> ClubsApi.participants(c).stream().anyMatch(p -> ClubsApi.PARTICIPANT.equals(str(p, "State"))
                && num(p, "UserSubscriptionId") == num(us, "UserSubscriptionId")));
    }

    private static List<JsonObject> usage(World w, JsonObject us, boolean weekly) {
        Map<String, Integer> uses = new TreeMap<>();
        usedIn(w, us).forEach(c -> uses.merge(period(ClubsApi.begin(c), weekly), 1, Integer::sum));
        return uses.entrySet().stream().map(e -> obj("PeriodBegin", e.getKey(), "Uses", e.getValue())).toList();
    }

    // orders

    /** ProductId: a credit package or subscription plan. */
    private static Object createOrder(BackendServer.Req r) {
        JsonObject b = r.obj();
        r.self(has(b, "UserId") ? num(b, "UserId") : r.uid());
        JsonObject club = r.member(num(b, "ClubId"));
        String type = String.valueOf(str(b, "PaymentAccountType")), kind = String.valueOf(str(b, "OrderType"));
        if (!flag(club, "EnableOnlinePayments") || !arr(club, "PaymentTypes").contains(new JsonPrimitive(type)))
            throw ApiError.bad("InvalidPaymentOption", "The club takes no " + type + " payments");
        JsonObject product = switch (kind) {
            case "Credits" -> r.w.t("packages").first(p -> num(p, "ClubCreditsPackageId") == num(b, "ProductId") && num(p, "ClubId") == num(club, "ClubId"));
            case "Subscription" -> plan(r.w, num(b, "ProductId"), num(club, "ClubId"));
            default -> throw ApiError.bad("InvalidOrderType", "OrderType must be Credits or Subscription");
        };
        found(product, "Product " + num(b, "ProductId"));
        String ref = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        JsonObject order = r.w.t("orders").add(obj("UserId", r.uid(), "ClubId", club.get("ClubId"), "OrderType", kind, "ProductId", b.get("ProductId"),
                "PaymentAccountType", type, "Amount", product.get("Amount"), "Currency", product.get("Currency"), "State", "Created", "CreatedAt",
                        iso(Instant.now())));
        JsonObject result = obj("UptivoOrderId", order.get("UptivoOrderId"), "PaymentAccountType", type);
        if (type.equals("PayPal")) result.addProperty("PayPalOrderId", ref.toUpperCase());
        else obj("StripePaymentIntentClientSecret", "pi_" + ref + "_secret_local", "StripePaymentIntentId", "pi_" + ref, "StripePublishableKey",
                "pk_test_local", "StripeAccount", "acct_local_" + club.get("ClubId"), "StripeCustomerId", "cus_local_" + r.uid(),
                "StripeEphemeralKey", "ek_test_" + ref).entrySet().forEach(e -> result.add(e.getKey(), e.getValue()));
        return result;
    }

    /** Delivers the order once: credits, or a subscription from today. */
    private static Object completeOrder(BackendServer.Req r) {
        JsonObject o = r.w.t("orders").get(r.i(0));
        found(o != null && num(o, "UserId") == r.uid() ? o : null, "Order " + r.s(0));
        if (!"Created".equals(str(o, "State"))) throw ApiError.conflict("The order is " + str(o, "State"));
        int clubId = num(o, "ClubId");
        if (str(o, "OrderType").equals("Credits")) {
            JsonObject pack = r.w.t("packages").get(num(o, "ProductId"));
            r.w.addCredits(r.uid(), clubId, num(pack, "Credits"), obj("ActorId", r.uid(), "ActorName", r.user.get("Nickname"), "ClassName", null,
                    "Description", pack.get("Description")));
            r.w.notify(r.uid(), clubId, "CreditsAdd", null, obj("Credits", pack.get("Credits")));
        } else {
            JsonObject plan = plan(r.w, num(o, "ProductId"), clubId), def = r.w.t("subscriptions").first(x -> arr(x, "Plans").contains(plan));
            Instant from = Instant.now().truncatedTo(ChronoUnit.DAYS);
            long days = has(plan, "DurationDays") ? num(plan, "DurationDays") : 30L * Math.max(1, num(plan, "IntervalCount"));
            r.w.t("userSubscriptions").add(obj("UserId", r.uid(), "ClubId", clubId, "ClassSubscriptionId", def.get("ClassSubscriptionId"),
                    "ClassSubscriptionPlanId", plan.get("ClassSubscriptionPlanId"), "From", iso(from), "To", iso(from.plus(days, ChronoUnit.DAYS)),
                    "AvailableActivities", plan.get("MaxActivities"), "Disabled", false, "IsSuspended", false, "SuspendedDays", 0, "ReactivationDate", null));
            r.w.notify(r.uid(), clubId, "UserSubscriptionAdd", null, obj("SubscriptionName", def.get("Name"), "AvailableActivities",
                    plan.get("MaxActivities")));
        }
        o.addProperty("State", "Completed");
        o.addProperty("CompletedAt", iso(Instant.now()));
        return null;
    }
}
