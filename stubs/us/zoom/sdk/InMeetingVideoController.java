/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * Cameras and the video shown. Changes are reported to the InMeetingServiceListeners
 * (onUserVideoStatusChanged, onActiveVideoUserChanged, onMeetingActiveVideo).
 */
public interface InMeetingVideoController {

    /**
     * The user pinned for everyone, or 0. Nothing pins through the SDK here, so it is 0.
     */
    long getPinnedUser();

    /**
     * The user whose video is shown as the active one, or 0 outside a meeting: the last user who
     * unmuted, else the host, else this user.
     */
    long activeVideoUserID();

    /**
     * True when this user's camera is off, or when this user is in no meeting.
     */
    boolean isMyVideoMuted();

    MobileRTCSDKError muteMyVideo(boolean mute);

    /**
     * Changes between the front and the back camera. False outside a meeting.
     */
    boolean switchToNextCamera();

    /**
     * Tells the meeting how the display is rotated (a Surface.ROTATION_* value). False outside a
     * meeting.
     */
    boolean rotateMyVideo(int displayRotation);
}
