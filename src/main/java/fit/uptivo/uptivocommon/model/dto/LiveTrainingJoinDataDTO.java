/*
 * Gson target read only through getters; nothing here sets the fields.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * What a participant needs to join a live training, and a host to start it: the meeting and,
 * for the host, the meeting service's access token.
 */
public class LiveTrainingJoinDataDTO extends BaseModel {
    /**
     * A string, so leading zeros or separators survive as sent.
     */
    @SerializedName(value = "MeetingNumber")
    private String MeetingNumber;

    @SerializedName(value = "MeetingPassword")
    private String MeetingPassword;

    /**
     * Only the host needs this token, so a participant's copy may hold null.
     */
    @SerializedName(value = "ZoomAccessToken")
    private String ZoomAccessToken;

    public String getMeetingNumber() {
        return MeetingNumber;
    }

    public String getMeetingPassword() {
        return MeetingPassword;
    }

    public String getZoomAccessToken() {
        return ZoomAccessToken;
    }
}
