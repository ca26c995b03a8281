/*
 * Encodes a participant's app id, nickname and picture URI to JSON with Gson, and decodes it back,
 * rejecting text that is not such JSON.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.user;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Who a meeting participant is in the app. The app puts it, as JSON, in the display name it joins
 * the meeting with, so every participant can read the others' app id, nickname and picture.
 */
public class UserInfo {

    /**
     * Gson instances are thread-safe, so one is shared by encode and decode.
     */
    private static final Gson gson = new Gson();

    public Integer uptivoId;
    public String nickname;
    public String pictureUri;

    public UserInfo(Integer uptivoId, String nickname, String pictureUri) {
        this.uptivoId = uptivoId;
        this.nickname = nickname;
        this.pictureUri = pictureUri;
    }

    public String encode() {
        return gson.toJson(this);
    }

    /**
     * Null for a name that is not one the app wrote, such as a participant joining from another
     * client. A decoded name has no null nickname or picture: a missing one reads as empty.
     */
    public static UserInfo decode(String zoomDisplayName) {
        // A quick check before parsing: a plain display name that does not start with a brace
        // after trimming returns null without calling Gson.
        if (zoomDisplayName == null || !zoomDisplayName.trim().startsWith("{")) {
            return null;
        }

        UserInfo userInfo;
        try {
            userInfo = gson.fromJson(zoomDisplayName, UserInfo.class);
        } catch (JsonParseException e) {
            return null;
        }

        // uptivoId is the only required field: {"nickname":"a"} parses, but it returns null.
        if (userInfo == null || userInfo.uptivoId == null) {
            return null;
        }
        if (userInfo.nickname == null) {
            userInfo.nickname = "";
        }
        if (userInfo.pictureUri == null) {
            userInfo.pictureUri = "";
        }
        return userInfo;
    }
}
