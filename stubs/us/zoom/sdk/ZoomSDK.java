/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 *
 * Tests can put other users into the meeting with the standIn* hooks at the bottom (a user joins,
 * unmutes, chats, leaves) and read what this user sent to the chat.
 */
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * The SDK's entry point. Until initialize has reported success there is no meeting service.
 */
public class ZoomSDK {

    private static final ZoomSDK instance = new ZoomSDK();

    private final MeetingSettingsHelper meetingSettingsHelper = new MeetingSettingsHelper();
    private volatile StandInMeeting meeting;

    private ZoomSDK() {
    }

    public static ZoomSDK getInstance() {
        return instance;
    }

    /**
     * Initialises the SDK; the listener hears success on the main thread (the token and domain
     * are not checked). Initialising again keeps the meeting service there is.
     */
    public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (meeting == null) {
                    meeting = new StandInMeeting(meetingSettingsHelper);
                }
            }
            listener.onZoomSDKInitializeResult(ZoomError.ZOOM_ERROR_SUCCESS, 0);
        });
    }

    public boolean isInitialized() {
        return meeting != null;
    }

    /**
     * Null until initialised.
     */
    public MeetingService getMeetingService() {
        return meeting;
    }

    /**
     * Null until initialised.
     */
    public InMeetingService getInMeetingService() {
        return meeting;
    }

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return meetingSettingsHelper;
    }

    // ---- Stand-in hooks for tests ----

    /**
     * Another user joins the meeting this user is in (muted, camera on); as host it takes the
     * host role. Returns its user id. The listeners hear it on the main thread.
     */
    public static long standInUserJoins(String displayName, boolean asHost) {
        return instance.initialisedMeeting().standInUserJoins(displayName, asHost);
    }

    /**
     * That other user mutes or unmutes; an unmuted user becomes the active video.
     */
    public static void standInUserAudio(long userId, boolean muted) {
        instance.initialisedMeeting().standInUserAudio(userId, muted);
    }

    /**
     * That other user sends a chat message to everyone.
     */
    public static void standInChatFrom(long userId, String content) {
        instance.initialisedMeeting().standInChatFrom(userId, content);
    }

    /**
     * That other user leaves.
     */
    public static void standInUserLeaves(long userId) {
        instance.initialisedMeeting().standInUserLeaves(userId);
    }

    /**
     * The chat messages this user sent in the current meeting, oldest first.
     */
    public static List<String> standInSentChat() {
        return instance.initialisedMeeting().standInSentChat();
    }

    /**
     * Back to not initialised: the meeting, its listeners and the settings are forgotten.
     */
    public static void standInReset() {
        synchronized (instance) {
            instance.meeting = null;
        }
        instance.meetingSettingsHelper.setMuteMyMicrophoneWhenJoinMeeting(false);
    }

    /**
     * Every test hook goes through this, so the hooks throw until initialize's posted task has
     * run; the Zoom SDK has no such hooks.
     */
    private StandInMeeting initialisedMeeting() {
        StandInMeeting m = meeting;
        if (m == null) {
            throw new IllegalStateException("ZoomSDK is not initialised");
        }
        return m;
    }
}
