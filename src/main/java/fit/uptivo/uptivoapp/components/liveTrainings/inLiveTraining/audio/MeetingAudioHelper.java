/*
 * Turns the local microphone on and off through the Zoom SDK's audio controller, which it looks up
 * from the SDK singleton on every call instead of keeping a reference. switchAudio first lets the
 * owner's callback check the permission, then flips the mute state and asks the callback to redraw
 * the button.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.audio;

import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.ZoomSDK;

/**
 * This user's microphone in the meeting. The screen that owns it asks for the permission and
 * redraws its button.
 */
public class MeetingAudioHelper {

    public interface AudioCallBack {
        /**
         * False when the permission is missing and has been asked for; the switch is not made then.
         */
        boolean requestAudioPermission();

        void updateAudioButton();
    }

    private final AudioCallBack callBack;

    public MeetingAudioHelper(AudioCallBack callBack) {
        this.callBack = callBack;
    }

    private InMeetingAudioController getAudioController() {
        return ZoomSDK.getInstance().getInMeetingService().getInMeetingAudioController();
    }

    public boolean isMyAudioMuted() {
        return getAudioController().isMyAudioMuted();
    }

    /**
     * Mutes the microphone when it is on, else turns it on.
     */
    public void switchAudio() {
        if (!callBack.requestAudioPermission()) {
            return;
        }

        // Passes the opposite of the current state, so a muted microphone gets muteMyAudio(false)
        // and becomes live.
        getAudioController().muteMyAudio(!isMyAudioMuted());
        callBack.updateAudioButton();
    }
}
