/*
 * Gathers what a checkout screen needs about one subscription. Descriptive and booking-limit
 * fields come from a SubscriptionDTO, price and billing fields come from a chosen
 * SubscriptionPlanDTO, and the club and accepted payment types sit in public fields. The two
 * setters fill separate groups of fields, so they may be called in either order. Each getter
 * returns null until the setter for its group has run, and calling a setter again overwrites its
 * whole group.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.SubscriptionDTO;
import fit.uptivo.uptivocommon.model.dto.SubscriptionPlanDTO;
import fit.uptivo.uptivocommon.model.enums.BillingIntervalEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.List;

public class SubscriptionCheckoutModel extends BaseModel {

    private Integer classSubscriptionId;
    private Integer clubId;

    private Integer classSubscriptionPlanId;

    private String name;
    private String shortDescription;
    private String longDescription;

    private Integer durationDays;
    private Integer unitMultiplier;
    private Integer amount;
    private String currency;
    private Integer maxWeeklyBookings;
    private Integer maxMonthlyBookings;
    private Integer maxActivities;
    private BillingIntervalEnum interval;
    private Integer intervalCount;
    private Integer iterations;

    /**
     * Public and never assigned in this class, so whoever uses the model sets and reads it
     * directly.
     */
    public ClubDTO clubDTO;
    public List<String> paymentsTypes;

    public Integer getUnitMultiplier() { return unitMultiplier; }

    public SubscriptionCheckoutModel()
    {
        super();
    }

    public String getCurrency() {
        return currency;
    }
    public Integer getAmount() {
        return amount;
    }
    public Integer getClassSubscriptionPlanId() {
        return classSubscriptionPlanId;
    }
    public String getShortDescription() {
        return shortDescription;
    }
    public Integer getClassSubscriptionId() {
        return classSubscriptionId;
    }
    public Integer getDurationDays() {
        return durationDays;
    }
    public String getName() {
        return name;
    }

    public Integer getClubId() { return clubId; }
    public Integer getMaxWeeklyBookings() {
        return maxWeeklyBookings;
    }
    public Integer getMaxMonthlyBookings() {
        return maxMonthlyBookings;
    }

    public String getLongDescription() { return longDescription; }

    // determina se abbia un piano ingressi (true) o uno settimanale/mensile/annuale (false)
    public boolean isSubscriptionTickets() { return maxActivities != null && maxActivities > 0; }

    // numero di ingressi all'interno del piano ingressi
    public Integer getMaxActivities() {
        // Null or zero means the plan is not an entry-count plan, which is what
        // isSubscriptionTickets checks.
        return maxActivities;
    }

    /**
     * Copies the identity, texts and weekly and monthly booking caps; the argument must be
     * non-null, since its fields are read directly.
     */
    public void setSubscription(SubscriptionDTO subscription ) {
        classSubscriptionId = subscription.classSubscriptionId;
        clubId = subscription.clubId;
        name = subscription.name;
        shortDescription = subscription.shortDescription;
        longDescription = subscription.longDescription;
        maxWeeklyBookings = subscription.maxWeeklyBookings;
        maxMonthlyBookings = subscription.maxMonthlyBookings;
    }

    /**
     * Copies the plan's price, duration and limits unchanged, except the interval value, which is
     * converted with BillingIntervalEnum.of.
     */
    public void setSubscriptionPlan( SubscriptionPlanDTO subscriptionPlan ) {
        classSubscriptionPlanId = subscriptionPlan.classSubscriptionPlanId;
        durationDays = subscriptionPlan.durationDays;
        amount = subscriptionPlan.amount;
        currency = subscriptionPlan.currency;
        unitMultiplier = subscriptionPlan.unitMultiplier;
        maxActivities = subscriptionPlan.maxActivities;
        interval = fit.uptivo.uptivocommon.model.enums.BillingIntervalEnum.of(subscriptionPlan.interval);
        intervalCount = subscriptionPlan.intervalCount;
        iterations = subscriptionPlan.iterations;
    }

    /**
     * Stores the list reference itself; the field is also public, so it can be replaced without
     * this setter.
     */
    public void setPaymentsTypes(List<String> paymentsTypes) {
        this.paymentsTypes = paymentsTypes;
    }

    public Integer getIntervalCount() { return intervalCount; }
    public BillingIntervalEnum getInterval() { return interval; }
    public Integer getIterations() { return iterations; }
}
