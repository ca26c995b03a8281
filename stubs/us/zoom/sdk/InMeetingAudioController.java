/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * Microphones in the meeting. Changes are reported to the InMeetingServiceListeners
 * (onUserAudioStatusChanged).
 */
public interface InMeetingAudioController {

    /**
     * True when this user's microphone is muted, or when this user is in no meeting.
     */
    boolean isMyAudioMuted();

    MobileRTCSDKError muteMyAudio(boolean mute);

    /**
     * Host only: mutes every other user.
     */
    MobileRTCSDKError muteAllAttendeeAudio(boolean allowUnmuteBySelf);
}
