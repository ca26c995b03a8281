/*
 * Gson-mapped public fields for a club's class subscription. The two booking limits start at 0, so
 * they read 0 rather than null when the JSON omits them, though an explicit JSON null still sets
 * null.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionDTO {

    @Expose
    @SerializedName("ClubId")
    public Integer clubId;

    @Expose
    @SerializedName("ClassSubscriptionId")
    public Integer classSubscriptionId;

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("ShortDescription")
    public String shortDescription;

    @Expose
    @SerializedName("LongDescription")
    public String longDescription;

    @Expose
    @SerializedName("MaxWeeklyBookings")
    public Integer maxWeeklyBookings = 0;

    @Expose
    @SerializedName("MaxMonthlyBookings")
    public Integer maxMonthlyBookings = 0;
}
