/*
 * Opaque device registration: Gson fills the two private fields on receipt and writes them back
 * out as they are, with no accessors in between.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * The registration a trainer's device receives. It is cached as it came and sent back
 * unchanged to get an access token, so the app reads none of its fields. The fields are what
 * the server needs back to know the device: without them the cached copy and the token request
 * would be an empty object.
 */
public class TrainerInfoDTO extends BaseModel {

    /**
     * Boxed, so a missing DeviceId stays null, and a default Gson leaves it out when writing the
     * object again.
     */
    @Expose
    @SerializedName(value = "DeviceId")
    private Integer DeviceId;

    @Expose
    @SerializedName(value = "DeviceSecret")
    private String DeviceSecret;
}
