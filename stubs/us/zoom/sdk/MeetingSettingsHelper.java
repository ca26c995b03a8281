/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * Settings that apply to the next meeting joined or started.
 */
public class MeetingSettingsHelper {

    private volatile boolean muteMyMicrophoneWhenJoinMeeting;

    MeetingSettingsHelper() {
    }

    /**
     * When set, this user enters the next meeting with the microphone muted.
     */
    public void setMuteMyMicrophoneWhenJoinMeeting(boolean mute) {
        muteMyMicrophoneWhenJoinMeeting = mute;
    }

    boolean isMuteMyMicrophoneWhenJoinMeeting() {
        return muteMyMicrophoneWhenJoinMeeting;
    }
}
