/*
 * A process-wide singleton registers one in-meeting listener with the Zoom SDK when it is first
 * created. It forwards three audio events (a user's audio status, a user's audio type, and the
 * local audio source type) to every AudioEvent held in the inherited callbacks collection. It
 * passes on only the user id or type value, so subscribers must query the SDK for current details.
 * All other listener methods are empty, so those meeting events are ignored here.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.audio;

import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.common.BaseCallback;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.common.BaseEvent;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.common.SimpleInMeetingListener;

import java.util.List;

import us.zoom.sdk.ChatMessageDeleteType;
import us.zoom.sdk.FreeMeetingNeedUpgradeType;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.VideoQuality;
import us.zoom.sdk.ZoomSDK;

public class MeetingAudioCallback extends BaseCallback<MeetingAudioCallback.AudioEvent> {
    
    /**
     * Subscriber contract for the forwarded audio events.
     */
    public interface AudioEvent extends BaseEvent
    {
        void onUserAudioStatusChanged(long userId);
        void onUserAudioTypeChanged(long userId);
        void onMyAudioSourceTypeChanged(int type);
    }
    
    /**
     * Private, so getInstance is the only way to create the instance. Field initializers run
     * before this constructor's body, so audioListener is already set when init registers it.
     */
    private MeetingAudioCallback() {
        init();
    }
    
    @Override
    protected void init() {
        // Registration happens once per instance, which ties the listener's lifetime to the
        // singleton.
        ZoomSDK.getInstance().getInMeetingService().addListener(audioListener);
    }
    
    static MeetingAudioCallback instance;
    public static MeetingAudioCallback getInstance() {
        if(instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance and registering a duplicate listener.
            synchronized (MeetingAudioCallback.class) {
                if (instance == null) {
                    instance = new MeetingAudioCallback();
                }
            }
        }
        
        return instance;
    }
    
    SimpleInMeetingListener audioListener = new SimpleInMeetingListener() {
        @Override
        public void onUserAudioStatusChanged(long userId, InMeetingServiceListener.AudioStatus audioStatus) {
            for(AudioEvent event : callbacks) {
                event.onUserAudioStatusChanged(userId);
            }
        }
        
        @Override
        public void onUserAudioTypeChanged(long userId) {
            for(AudioEvent event : callbacks) {
                event.onUserAudioTypeChanged(userId);
            }
        }
        
        @Override
        public void onMyAudioSourceTypeChanged(int type) {
            for(AudioEvent event : callbacks) {
                event.onMyAudioSourceTypeChanged(type);
            }
        }
        
        // The remaining overrides are deliberately empty, so these in-meeting events reach no
        // subscriber.
        @Override
        public void onAllHandsLowered() {}
        
        @Override
        public void onChatMsgDeleteNotification(String messageId, ChatMessageDeleteType deleteType) {}
        
        @Override
        public void onClosedCaptionReceived(String message, long senderId) {}
        
        @Override
        public void onFollowHostVideoOrderChanged(boolean followed) {}
        
        @Override
        public void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType upgradeType, String giftUrl) {}
        
        @Override
        public void onFreeMeetingUpgradeToGiftFreeTrialStart() {}
        
        @Override
        public void onFreeMeetingUpgradeToGiftFreeTrialStop() {}
        
        @Override
        public void onFreeMeetingUpgradeToProMeeting() {}
        
        @Override
        public void onHostVideoOrderUpdated(List<Long> order) {}
        
        @Override
        public void onInvalidReclaimHostkey() {}
        
        @Override
        public void onLocalRecordingStatus(long userId, InMeetingServiceListener.RecordingStatus recordingStatus) {}
        
        @Override
        public void onLocalVideoOrderUpdated(List<Long> order) {}
        
        @Override
        public void onMeetingCoHostChange(long userId, boolean isCoHost) {}
        
        @Override
        public void onPermissionRequested(String[] permissions) {}
        
        @Override
        public void onRecordingStatus(InMeetingServiceListener.RecordingStatus recordingStatus) {}
        
        @Override
        public void onShareMeetingChatStatusChanged(boolean start) {}
        
        @Override
        public void onSinkMeetingVideoQualityChanged(VideoQuality videoQuality, long userId) {}
        
        @Override
        public void onSinkPanelistChatPrivilegeChanged(InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege privilege) {}
        
        @Override
        public void onSpotlightVideoChanged(List<Long> userList) {}
        
        @Override
        public void onUserNamesChanged(List<Long> userList) {}
        
        @Override
        public void onUserVideoStatusChanged(long userId, InMeetingServiceListener.VideoStatus videoStatus) {}
    };
}
