/*
 * Pairs a period start, kept as the raw JSON string, with the number of uses counted in that
 * period.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionUsagePeriodDTO {

    @Expose
    @SerializedName("PeriodBegin")
    public String periodBegin;

    @Expose
    @SerializedName("Uses")
    public Integer uses;
}
