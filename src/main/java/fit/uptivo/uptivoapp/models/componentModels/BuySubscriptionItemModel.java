/*
 * Flattens one subscription and one of its plans, plus the club id, into a single row. Name,
 * description and booking caps come from the subscription, while price, currency, limits and
 * billing period come from the plan. Each plan of a subscription therefore yields its own row that
 * repeats the subscription data. BuySubscriptionsModel builds these through the package-private
 * constructor, and the getters only return the fixed values.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.ClubSubscriptionDTO;
import fit.uptivo.uptivocommon.model.dto.SubscriptionPlanDTO;
import fit.uptivo.uptivocommon.model.enums.BillingIntervalEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;

public class BuySubscriptionItemModel extends BaseModel {
    private final Integer classSubscriptionId;
    private final String name;
    private final String shortDescription;
    private final Integer maxWeeklyBookings;
    private final Integer maxMonthlyBookings;
    private final Integer classSubscriptionPlanId;
    /**
     * Kept as a boxed Integer straight from the plan. BuySubscriptionsModel sorts by it, so a null
     * here would make that comparison throw.
     */
    private final Integer amount;
    private final String currency;
    private final Integer unitMultiplier;
    private final Integer maxActivities;
    private final BillingIntervalEnum interval;
    private final Integer durationDays;
    private final Integer intervalCount;
    private final Integer iterations;
    private final Integer clubId;

    /**
     * Both DTOs must be non-null because their fields are read directly; the interval is converted
     * once here through BillingIntervalEnum.of.
     */
    BuySubscriptionItemModel(ClubSubscriptionDTO subscription, SubscriptionPlanDTO item, Integer clubId) {
        classSubscriptionId = subscription.classSubscriptionId;
        name = subscription.name;
        shortDescription = subscription.shortDescription;
        maxWeeklyBookings = subscription.maxWeeklyBookings;
        maxMonthlyBookings = subscription.maxMonthlyBookings;
        classSubscriptionPlanId = item.classSubscriptionPlanId;
        amount = item.amount;
        currency = item.currency;
        unitMultiplier = item.unitMultiplier;
        maxActivities = item.maxActivities;
        interval = BillingIntervalEnum.of(item.interval);
        durationDays = item.durationDays;
        intervalCount = item.intervalCount;
        iterations = item.iterations;
        this.clubId = clubId;
    }

    public Integer getClassSubscriptionId() {
        return classSubscriptionId;
    }

    public String getName() {
        return name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Integer getClassSubscriptionPlanId() {
        return classSubscriptionPlanId;
    }

    public Integer getDurationDays() {
        return durationDays;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getUnitMultiplier() {
        return unitMultiplier;
    }

    public Integer getMaxWeeklyBookings() {
        return maxWeeklyBookings;
    }

    public Integer getMaxMonthlyBookings() {
        return maxMonthlyBookings;
    }

    /**
     * Unboxes maxActivities, so it must be non-null. Example: 10 gives true, while 0 or any
     * negative value gives false.
     */
    public boolean isSubscriptionTickets() {
        return maxActivities > 0;
    }

    public Integer getMaxActivities() {
        return maxActivities;
    }

    public Integer getClubId() {
        return clubId;
    }

    public BillingIntervalEnum getInterval() {
        return interval;
    }

    public Integer getIntervalCount() {
        return intervalCount;
    }

    public Integer getIterations() {
        return iterations;
    }
}
