/*
 * Reply to an onboarding-link request, holding the onboarding URI read from the "OnboardingUri"
 * key.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateServiceOnboardingLinkResultDTO {
    @Expose
    @SerializedName("OnboardingUri")
    public String onboardingUri;
}
