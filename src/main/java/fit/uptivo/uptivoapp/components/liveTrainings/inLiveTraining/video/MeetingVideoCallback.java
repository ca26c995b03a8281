/*
 * Keeps one listener on the Zoom SDK's in-meeting service and passes three video events (active
 * video, a user's video status, active video user) to every VideoEvent subscriber in the inherited
 * callbacks collection. The first getInstance call builds the object, and its constructor
 * registers the listener through init. After that, each SDK event is sent to all current
 * subscribers in turn. The other listener methods have empty bodies, so those SDK events reach no
 * subscriber.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.video;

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

public class MeetingVideoCallback extends BaseCallback<MeetingVideoCallback.VideoEvent> {

  private static final String TAG = MeetingVideoCallback.class.getSimpleName();

  /**
   * Subscribers get only the user id, so any status detail the SDK sends is not available to them.
   */
  public interface VideoEvent extends BaseEvent {
    void onMeetingActiveVideo(long userId);
    void onUserVideoStatusChanged(long userId);
    void onActiveVideoUserChanged(long userId);
  }

  /**
   * Null until the first getInstance call; after that it is the only instance, because the
   * constructor is private.
   */
  private static MeetingVideoCallback instance;

  /**
   * The outer null check skips the lock once the instance exists. The inner check stops a second
   * thread that passed the outer check at the same time from building another instance, which
   * would add the SDK listener a second time.
   */
  public static MeetingVideoCallback getInstance() {
    if (instance == null) {
      synchronized (MeetingVideoCallback.class) {
        if (instance == null) {
          instance = new MeetingVideoCallback();
        }
      }
    }
    return instance;
  }

  /**
   * Creating the instance registers the listener at once, so every event raised after the first
   * getInstance call reaches the subscribers.
   */
  private MeetingVideoCallback(){
    super();
    init();
  }

  @Override
  protected void init() {
    // Field initializers run after super() returns and before init() is called from the
    // constructor, so videoListener is already set when it is added here.
    ZoomSDK.getInstance().getInMeetingService().addListener(videoListener);
  }

  SimpleInMeetingListener videoListener = new SimpleInMeetingListener() {

    @Override
    public void onMeetingActiveVideo(long userId) {
      super.onMeetingActiveVideo(userId);
      for (VideoEvent callback : callbacks) {
        callback.onMeetingActiveVideo(userId);
      }
    }

    @Override
    public void onUserVideoStatusChanged(long userId, InMeetingServiceListener.VideoStatus status) {
      // The SDK's VideoStatus is dropped and only the user id is forwarded. Unlike the other two
      // relays, this one does not call the superclass method.
      for (VideoEvent callback : callbacks) {
        callback.onUserVideoStatusChanged(userId);
      }
    }

    @Override
    public void onSpotlightVideoChanged(boolean on) {
      // Spotlight changes go only to the base listener; no subscriber is told about them.
      super.onSpotlightVideoChanged(on);
    }

    @Override
    public void onActiveVideoUserChanged(long userId) {
      super.onActiveVideoUserChanged(userId);
      for (VideoEvent callback : callbacks) {
        callback.onActiveVideoUserChanged(userId);
      }
    }

    // These empty overrides, down to the last one, ignore the events they receive.
    @Override
    public void onAllHandsLowered() {}

    @Override
    public void onChatMsgDeleteNotification(String msgId, ChatMessageDeleteType deleteBy) {}

    @Override
    public void onClosedCaptionReceived(String message, long senderId) {}

    @Override
    public void onFollowHostVideoOrderChanged(boolean follow) {}

    @Override
    public void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String giftUrl) {}

    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStart() {}

    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStop() {}

    @Override
    public void onFreeMeetingUpgradeToProMeeting() {}

    @Override
    public void onHostVideoOrderUpdated(List<Long> orderList) {}

    @Override
    public void onInvalidReclaimHostkey() {}

    @Override
    public void onLocalRecordingStatus(long userId, InMeetingServiceListener.RecordingStatus status) {}

    @Override
    public void onLocalVideoOrderUpdated(List<Long> localOrderList) {}

    @Override
    public void onMeetingCoHostChange(long userId, boolean isCoHost) {}

    @Override
    public void onPermissionRequested(String[] permissions) {}

    @Override
    public void onRecordingStatus(InMeetingServiceListener.RecordingStatus status) {}

    @Override
    public void onShareMeetingChatStatusChanged(boolean start) {}

    @Override
    public void onSinkMeetingVideoQualityChanged(VideoQuality videoQuality, long userId) {}

    @Override
    public void onSinkPanelistChatPrivilegeChanged(InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege privilege) {}

    @Override
    public void onSpotlightVideoChanged(List<Long> userList) {}

    @Override
    public void onUserAudioStatusChanged(long userId, InMeetingServiceListener.AudioStatus audioStatus) {}

    @Override
    public void onUserNamesChanged(List<Long> userList) {}
  };
}
