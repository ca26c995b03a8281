/*
 * Two verdicts, each carrying the exact string that getId() sends to the server.
 */
package fit.uptivo.uptivocommon.model.enums;

/**
 * The user's verdict on the app, sent as the Feedback id of an app feedback.
 */
public enum AppFeedbackEnum {

    THUMB_UP("ThumbUp"),
    THUMB_DOWN("ThumbDown");

    private final String id;

    AppFeedbackEnum(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
