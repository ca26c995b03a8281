/*
 * Holds one subscription as exchanged in JSON through Gson. Each annotated field is bound to the
 * key in its @SerializedName, and @Expose lets a Gson set to exclude unexposed fields still read
 * and write it. The weekly and monthly usage lists at the end carry neither annotation. A plain
 * Gson therefore matches them by field name, and an expose-only Gson leaves them null.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.List;

public class UserSubscriptionDTO extends BaseModel {

    @SerializedName("ClassSubscriptionId")
    @Expose
    public Integer classSubscriptionId;


    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("ShortDescription")
    @Expose
    public String shortDescription;
    @SerializedName("LongDescription")
    @Expose
    public String longDescription;
    @SerializedName("MaxActivities")
    @Expose
    public Integer maxActivities;
    @SerializedName("ClubId")
    @Expose
    public Integer clubId;
    /**
     * Starts at 0, like the weekly limit below, so a reply that omits the key leaves 0 instead of
     * null; a JSON null in the key still sets null.
     */
    @SerializedName("MaxMonthlyBookings")
    @Expose
    public Integer maxMonthlyBookings =0;
    @SerializedName("MaxWeeklyBookings")
    @Expose
    public Integer maxWeeklyBookings =0;
    @SerializedName("Disabled")
    @Expose
    public Boolean disabled;


    @SerializedName("DurationDays")
    @Expose
    public Integer durationDays;
    @SerializedName("IntervalCount")
    @Expose
    public Integer intervalCount;
    @SerializedName("Interval")
    @Expose
    public String interval;

    @SerializedName("SuspendedDays")
    @Expose
    public Integer suspendedDays;
    @SerializedName("IsSuspended")
    @Expose
    public Boolean isSuspended;
    @SerializedName("ReactivationDate")
    @Expose
    public String reactivationDate;
    @SerializedName("AvailableActivities")
    @Expose
    public Integer availableActivities;
    /**
     * From, To and ReactivationDate are kept as the raw JSON strings; nothing here parses them
     * into dates.
     */
    @SerializedName("From")
    @Expose
    public String from;
    @SerializedName("To")
    @Expose
    public String to;

    //weekly/monthly usage

    public List<SubscriptionUsagePeriodDTO> weeklyUsages;
    public List<SubscriptionUsagePeriodDTO> monthlyUsages;


}
