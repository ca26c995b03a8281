/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * A user in the meeting: id, display name, microphone and camera.
 */
public class InMeetingUserInfo {

    private final long userId;
    private final String userName;
    private volatile boolean audioMuted;
    private volatile boolean videoSending;

    InMeetingUserInfo(long userId, String userName, boolean audioMuted, boolean videoSending) {
        this.userId = userId;
        this.userName = userName;
        this.audioMuted = audioMuted;
        this.videoSending = videoSending;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public InMeetingAudioStatus getAudioStatus() {
        return new InMeetingAudioStatus(audioMuted);
    }

    public InMeetingVideoStatus getVideoStatus() {
        return new InMeetingVideoStatus(videoSending);
    }

    boolean isAudioMuted() {
        return audioMuted;
    }

    void setAudioMuted(boolean audioMuted) {
        this.audioMuted = audioMuted;
    }

    boolean isVideoSending() {
        return videoSending;
    }

    void setVideoSending(boolean videoSending) {
        this.videoSending = videoSending;
    }
}
