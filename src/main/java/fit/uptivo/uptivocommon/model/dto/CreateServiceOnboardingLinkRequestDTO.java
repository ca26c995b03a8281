/*
 * Request body for creating a service onboarding link; its only content is the callback URI, sent
 * under "CallbackUri".
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateServiceOnboardingLinkRequestDTO {
    @Expose
    @SerializedName("CallbackUri")
    public String callbackUri;
}
