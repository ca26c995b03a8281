/*
 * Carries one class subscription offer as read from JSON: its id, name, short description, weekly
 * and monthly booking caps, and an array of plans.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClubSubscriptionDTO {
    @Expose
    @SerializedName("ClassSubscriptionId")
    public Integer classSubscriptionId;
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("ShortDescription")
    public String shortDescription;
     /**
      * Both booking caps start at 0, so a JSON body without these keys leaves 0 rather than null.
      */
     @Expose
    @SerializedName("MaxWeeklyBookings")
    public Integer maxWeeklyBookings = 0;
        @Expose
    @SerializedName("MaxMonthlyBookings")
    public Integer maxMonthlyBookings = 0;
     @Expose
    @SerializedName("Plans")
    public SubscriptionPlanDTO[] plans;

}
