/*
 * Read-only result of a token request. Gson fills the private fields, and callers reach them only
 * through the two getters, since there are no setters.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.IBaseModel;

/**
 * An access token for a registered trainer's device and its expiry as an ISO string.
 */
public class TokenDTO implements IBaseModel {

    @Expose
    @SerializedName(value = "Token")
    private String Token;

    /**
     * Kept as the raw string; any expiry check parses it on its own.
     */
    @Expose
    @SerializedName(value = "Expires")
    private String Expires;

    public String getToken() {
        return Token;
    }

    public String getExpires() {
        return Expires;
    }
}
