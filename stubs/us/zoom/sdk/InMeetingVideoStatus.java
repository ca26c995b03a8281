/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * A user's camera as it was when asked for.
 */
public class InMeetingVideoStatus {

    private final boolean sending;

    InMeetingVideoStatus(boolean sending) {
        this.sending = sending;
    }

    public boolean isSending() {
        return sending;
    }
}
