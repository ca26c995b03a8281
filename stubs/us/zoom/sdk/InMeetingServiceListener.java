/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

import java.util.List;

/**
 * Told what happens in the meeting. Called on the main thread.
 *
 * The stand-in's meeting reports: users joining and leaving (onMeetingUserJoin,
 * onMeetingUserLeave), the host (onMeetingHostChanged), microphones and cameras
 * (onUserAudioStatusChanged, onUserVideoStatusChanged), the active video (onActiveVideoUserChanged,
 * onMeetingActiveVideo), chat from other users (onChatMessageReceived) and the end of this user's
 * leave (onMeetingLeaveComplete). The other methods are about features it does not have.
 */
public interface InMeetingServiceListener {

    enum AudioStatus {
        Audio_Muted,
        Audio_UnMuted
    }

    enum VideoStatus {
        Video_ON,
        Video_OFF
    }

    /**
     * Cloud or local recording. The stand-in records nothing.
     */
    enum RecordingStatus {
    }

    // ---- users ----

    void onMeetingUserJoin(List<Long> userList);

    void onMeetingUserLeave(List<Long> userList);

    void onMeetingUserUpdated(long userId);

    void onMeetingHostChanged(long userId);

    void onMeetingCoHostChange(long userId, boolean isCoHost);

    void onUserNamesChanged(List<Long> userList);

    // ---- audio ----

    void onUserAudioStatusChanged(long userId, AudioStatus audioStatus);

    void onUserAudioTypeChanged(long userId);

    void onMyAudioSourceTypeChanged(int type);

    // ---- video ----

    void onUserVideoStatusChanged(long userId, VideoStatus videoStatus);

    void onActiveVideoUserChanged(long userId);

    void onMeetingActiveVideo(long userId);

    void onSpotlightVideoChanged(boolean on);

    void onSpotlightVideoChanged(List<Long> userList);

    void onHostVideoOrderUpdated(List<Long> orderList);

    void onLocalVideoOrderUpdated(List<Long> localOrderList);

    void onFollowHostVideoOrderChanged(boolean followHostVideo);

    void onSinkMeetingVideoQualityChanged(VideoQuality videoQuality, long userId);

    // ---- chat ----

    void onChatMessageReceived(InMeetingChatMessage message);

    void onChatMsgDeleteNotification(String messageId, ChatMessageDeleteType deleteType);

    void onShareMeetingChatStatusChanged(boolean start);

    void onSinkPanelistChatPrivilegeChanged(InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege privilege);

    void onClosedCaptionReceived(String message, long senderId);

    // ---- entering and leaving ----

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler);

    void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler);

    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);

    void onWebinarNeedRegister();

    void onMeetingFail(int errorCode, int internalErrorCode);

    /**
     * This user has left. The reason is 0 when this user left (or, as host, ended the meeting).
     */
    void onMeetingLeaveComplete(long reason);

    // ---- other ----

    void onSilentModeChanged(boolean inSilentMode);

    void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift);

    void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String giftUrl);

    void onFreeMeetingUpgradeToGiftFreeTrialStart();

    void onFreeMeetingUpgradeToGiftFreeTrialStop();

    void onFreeMeetingUpgradeToProMeeting();

    void onInvalidReclaimHostkey();

    void onAllHandsLowered();

    void onPermissionRequested(String[] permissions);

    void onRecordingStatus(RecordingStatus status);

    void onLocalRecordingStatus(long userId, RecordingStatus status);
}
