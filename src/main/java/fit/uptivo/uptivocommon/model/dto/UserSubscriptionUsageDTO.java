/*
 * Pairs a subscription id with its per-month and per-week usage periods as read from JSON by Gson;
 * each list stays null when its key is missing, so callers check before iterating.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.List;

public class UserSubscriptionUsageDTO extends BaseModel {

    @SerializedName("ClassSubscriptionId")
    @Expose
    public Integer classSubscriptionId;
    @SerializedName("MonthlyUsage")
    @Expose
    public List<SubscriptionUsagePeriodDTO> monthlyUsage = null;
    @SerializedName("WeeklyUsage")
    @Expose
    public List<SubscriptionUsagePeriodDTO> weeklyUsage = null;

}
