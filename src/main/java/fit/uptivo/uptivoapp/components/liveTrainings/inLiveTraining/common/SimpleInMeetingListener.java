/*
 * Gives every InMeetingServiceListener method an empty body, so MeetingCommonCallback and
 * MeetingUserCallback can each subclass it anonymously and override only their own events. It
 * holds no state, so the SDK may call any method on it, and nothing happens unless a subclass
 * overrides that method. Every abstract method of InMeetingServiceListener needs a body here, or
 * this class and its subclasses fail to compile.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.common;

import java.util.List;

import us.zoom.sdk.ChatMessageDeleteType;
import us.zoom.sdk.FreeMeetingNeedUpgradeType;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.VideoQuality;

/**
 * An in-meeting listener that does nothing, so each callback overrides only the events it hands
 * on.
 */
public class SimpleInMeetingListener implements InMeetingServiceListener {

    /**
     * Join, leave, update and host change are overridden by MeetingUserCallback; the lists carry
     * meeting user ids.
     */
    @Override
    public void onMeetingUserJoin(List<Long> userList) {
    }

    @Override
    public void onMeetingUserLeave(List<Long> userList) {
    }

    @Override
    public void onMeetingUserUpdated(long userId) {
    }

    @Override
    public void onMeetingHostChanged(long userId) {
    }

    /**
     * Co-host and name changes are overridden by neither callback, so they end here.
     */
    @Override
    public void onMeetingCoHostChange(long userId, boolean isCoHost) {
    }

    @Override
    public void onUserNamesChanged(List<Long> userList) {
    }

    /**
     * Neither callback overrides the audio and video events from here to
     * onSinkMeetingVideoQualityChanged, so they stop at these empty bodies.
     */
    @Override
    public void onUserAudioStatusChanged(long userId, InMeetingServiceListener.AudioStatus audioStatus) {
    }

    @Override
    public void onUserAudioTypeChanged(long userId) {
    }

    @Override
    public void onMyAudioSourceTypeChanged(int type) {
    }

    @Override
    public void onUserVideoStatusChanged(long userId, InMeetingServiceListener.VideoStatus videoStatus) {
    }

    @Override
    public void onActiveVideoUserChanged(long userId) {
    }

    @Override
    public void onMeetingActiveVideo(long userId) {
    }

    /**
     * Two overloads share this name, one taking a flag and one a user list; a subclass must
     * override each by its own signature.
     */
    @Override
    public void onSpotlightVideoChanged(boolean on) {
    }

    @Override
    public void onSpotlightVideoChanged(List<Long> userList) {
    }

    @Override
    public void onHostVideoOrderUpdated(List<Long> orderList) {
    }

    @Override
    public void onLocalVideoOrderUpdated(List<Long> localOrderList) {
    }

    @Override
    public void onFollowHostVideoOrderChanged(boolean followHostVideo) {
    }

    @Override
    public void onSinkMeetingVideoQualityChanged(VideoQuality videoQuality, long userId) {
    }

    /**
     * Overridden by MeetingCommonCallback, which hands each chat message to its listeners.
     */
    @Override
    public void onChatMessageReceived(InMeetingChatMessage message) {
    }

    /**
     * Chat deletion, chat sharing, panelist privilege and caption events are forwarded by neither
     * callback.
     */
    @Override
    public void onChatMsgDeleteNotification(String messageId, ChatMessageDeleteType deleteType) {
    }

    @Override
    public void onShareMeetingChatStatusChanged(boolean start) {
    }

    @Override
    public void onSinkPanelistChatPrivilegeChanged(InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege privilege) {
    }

    @Override
    public void onClosedCaptionReceived(String message, long senderId) {
    }

    /**
     * From here through onFreeMeetingReminder, MeetingCommonCallback overrides each method and
     * hands it to its CommonEvent listeners.
     */
    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler) {
    }

    @Override
    public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler) {
    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler) {
    }

    @Override
    public void onWebinarNeedRegister() {
    }

    @Override
    public void onMeetingFail(int errorCode, int internalErrorCode) {
    }

    @Override
    public void onMeetingLeaveComplete(long reason) {
    }

    @Override
    public void onSilentModeChanged(boolean inSilentMode) {
    }

    @Override
    public void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift) {
    }

    /**
     * The upgrade, host-key, hand, permission and recording events from here to the end are
     * overridden by neither callback.
     */
    @Override
    public void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String giftUrl) {
    }

    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStart() {
    }

    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStop() {
    }

    @Override
    public void onFreeMeetingUpgradeToProMeeting() {
    }

    @Override
    public void onInvalidReclaimHostkey() {
    }

    @Override
    public void onAllHandsLowered() {
    }

    /**
     * Permission requests from the SDK are dropped here; the audio and video helpers check
     * permissions through their own callback interfaces.
     */
    @Override
    public void onPermissionRequested(String[] permissions) {
    }

    @Override
    public void onRecordingStatus(InMeetingServiceListener.RecordingStatus status) {
    }

    @Override
    public void onLocalRecordingStatus(long userId, InMeetingServiceListener.RecordingStatus status) {
    }
}
