/*
 * Controls the local camera through the Zoom SDK's video controller and reads who the active video
 * shows, looking up the SDK services on every call. switchVideo lets the owner's permission
 * callback decide first, then flips the camera's mute state. checkVideoRotation passes the
 * display's current rotation to the SDK, and getActiveUserName turns the active video's user id
 * into a name.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.video;

import android.content.Context;
import android.view.WindowManager;

import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.ZoomSDK;

/**
 * This user's camera in the meeting, and who the active video shows. The screen that owns it asks
 * for the camera permission.
 */
public class MeetingVideoHelper {

    public interface VideoCallBack {
        /**
         * False when the permission is missing and has been asked for; the switch is not made then.
         */
        boolean requestVideoPermission();
    }

    private final VideoCallBack callBack;

    public MeetingVideoHelper(VideoCallBack callBack) {
        this.callBack = callBack;
    }

    private InMeetingService getInMeetingService() {
        return ZoomSDK.getInstance().getInMeetingService();
    }

    private InMeetingVideoController getVideoController() {
        return getInMeetingService().getInMeetingVideoController();
    }

    public boolean isMyVideoMuted() {
        return getVideoController().isMyVideoMuted();
    }

    /**
     * Turns the camera off when it is on, else on.
     */
    public void switchVideo() {
        if (!callBack.requestVideoPermission()) {
            return;
        }

        // Passes the opposite of the current state, so a live camera gets muteMyVideo(true);
        // unlike the audio helper, no redraw callback follows.
        getVideoController().muteMyVideo(!isMyVideoMuted());
    }

    public void switchCamera() {
        // Moves to the next camera the device offers, such as from the front camera to the back
        // one.
        getVideoController().switchToNextCamera();
    }

    /**
     * Tells the meeting how the display is rotated, so this user's video is sent upright.
     */
    public void checkVideoRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getSystemService can return null, in which case the rotation sent before stays as it
        // was.
        if (windowManager != null) {
            // getRotation gives a Surface.ROTATION_ constant from 0 to 3, which is passed straight
            // to the SDK.
            getVideoController().rotateMyVideo(windowManager.getDefaultDisplay().getRotation());
        }
    }

    /**
     * The meeting name of the user the active video shows, or empty when there is none.
     */
    public String getActiveUserName() {
        // An id the service has no user for gives null info, which is why the name falls back to
        // empty.
        InMeetingUserInfo userInfo = getInMeetingService().getUserInfoById(getVideoController().activeVideoUserID());
        return userInfo != null ? userInfo.getUserName() : "";
    }
}
