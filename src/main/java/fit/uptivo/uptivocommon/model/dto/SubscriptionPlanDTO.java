/*
 * Gson-mapped public fields describing one price plan of a class subscription: amount and
 * currency, a billing interval with its count, then multiplier, duration, activity cap and
 * iteration count. Every field is boxed, so any key missing from the JSON leaves null.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionPlanDTO {

    @Expose
    @SerializedName("ClassSubscriptionPlanId")
    public Integer classSubscriptionPlanId;

    @Expose
    @SerializedName("Amount")
    public Integer amount;

    @Expose
    @SerializedName("Currency")
    public String currency;

    @Expose
    @SerializedName("IntervalCount")
    public Integer intervalCount;

    @Expose
    @SerializedName("Interval")
    public String interval;

    @Expose
    @SerializedName("UnitMultiplier")
    public Integer unitMultiplier;

    @Expose
    @SerializedName("DurationDays")
    public Integer durationDays;

    @Expose
    @SerializedName("MaxActivities")
    public Integer maxActivities;

    @Expose
    @SerializedName("Iterations")
    public Integer iterations;
}
