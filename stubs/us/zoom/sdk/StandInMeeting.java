/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The meeting service, the in-meeting service and its controllers in one: the meeting this user is
 * in, held in memory. State changes at once; the listeners are told on the main thread, in order.
 * Users other than this one come only from the ZoomSDK.standIn* test hooks.
 */
final class StandInMeeting implements MeetingService, InMeetingService, InMeetingAudioController,
        InMeetingVideoController, InMeetingChatController {

    static final int ERROR_SUCCESS = 0;
    /** The meeting number is not a number. */
    static final int ERROR_INVALID_MEETING_NUMBER = 1;
    /** This user is already in, or on the way into or out of, a meeting. */
    static final int ERROR_NOT_IDLE = 2;
    /** The leave reason when this user left, or ended the meeting as host. */
    static final long LEAVE_REASON_SELF = 0;

    private final MeetingSettingsHelper settings;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<MeetingServiceListener> meetingListeners = new CopyOnWriteArrayList<>();
    private final List<InMeetingServiceListener> inMeetingListeners = new CopyOnWriteArrayList<>();

    private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;
    private long meetingNumber;
    private final Map<Long, InMeetingUserInfo> users = new LinkedHashMap<>();
    private long nextUserId = 16778240;
    private long myUserId;
    private long hostUserId;
    private long lastUnmutedUserId;
    private long activeVideoUserId;
    private MobileRTCMeetingChatPriviledge attendeeChatPrivilege = MobileRTCMeetingChatPriviledge.Everyone_Publicly_And_Privately;
    private final List<String> sentChat = new ArrayList<>();
    private boolean frontCamera = true;
    private int videoRotation;

    StandInMeeting(MeetingSettingsHelper settings) {
        this.settings = settings;
    }

    // ---- MeetingService ----

    @Override
    public void addListener(MeetingServiceListener listener) {
        if (!meetingListeners.contains(listener)) {
            meetingListeners.add(listener);
        }
    }

    @Override
    public void removeListener(MeetingServiceListener listener) {
        meetingListeners.remove(listener);
    }

    @Override
    public synchronized MeetingStatus getMeetingStatus() {
        return status;
    }

    @Override
    public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options) {
        return enter(params.meetingNo, params.displayName, false, options);
    }

    @Override
    public int startMeetingWithParams(Context context, StartMeetingParamsWithoutLogin params, StartMeetingOptions options) {
        return enter(params.meetingNo, params.displayName, true, options);
    }

    @Override
    public void returnToMeeting(Context context) {
        MeetingStatus current = getMeetingStatus();
        if (current != MeetingStatus.MEETING_STATUS_IDLE) {
            post(() -> statusChanged(current));
        }
    }

    /**
     * Connecting now; in the meeting once the main thread gets to it, with the microphone as the
     * settings say and the camera as the options say.
     */
    private int enter(String number, String displayName, boolean asHost, MeetingOptions options) {
        long parsed;
        try {
            parsed = Long.parseLong(number == null ? "" : number.replaceAll("[\\s-]", ""));
        } catch (NumberFormatException e) {
            return ERROR_INVALID_MEETING_NUMBER;
        }
        boolean micMuted = settings.isMuteMyMicrophoneWhenJoinMeeting();
        boolean videoOn = !options.no_video;
        synchronized (this) {
            if (status != MeetingStatus.MEETING_STATUS_IDLE) {
                return ERROR_NOT_IDLE;
            }
            meetingNumber = parsed;
            status = MeetingStatus.MEETING_STATUS_CONNECTING;
        }
        post(() -> statusChanged(MeetingStatus.MEETING_STATUS_CONNECTING));
        // Once enter has returned 0, the join always reaches MEETING_STATUS_INMEETING on the
        // following main-thread turns, unless a leave comes first. In the SDK, a join that was
        // accepted can still fail later.
        post(() -> {
            long me;
            synchronized (this) {
                if (status != MeetingStatus.MEETING_STATUS_CONNECTING) {
                    return;
                }
                me = nextUserId++;
                myUserId = me;
                users.put(me, new InMeetingUserInfo(me, displayName, micMuted, videoOn));
                if (asHost) {
                    hostUserId = me;
                }
                status = MeetingStatus.MEETING_STATUS_INMEETING;
            }
            statusChanged(MeetingStatus.MEETING_STATUS_INMEETING);
            for (InMeetingServiceListener l : inMeetingListeners) {
                l.onMeetingUserJoin(Collections.singletonList(me));
            }
            if (asHost) {
                for (InMeetingServiceListener l : inMeetingListeners) {
                    l.onMeetingHostChanged(me);
                }
            }
            audioChanged(me, micMuted);
            videoChanged(me, videoOn);
            updateActiveVideo();
        });
        return ERROR_SUCCESS;
    }

    // ---- InMeetingService ----

    @Override
    public void addListener(InMeetingServiceListener listener) {
        if (!inMeetingListeners.contains(listener)) {
            inMeetingListeners.add(listener);
        }
    }

    @Override
    public void removeListener(InMeetingServiceListener listener) {
        inMeetingListeners.remove(listener);
    }

    @Override
    public InMeetingAudioController getInMeetingAudioController() {
        return this;
    }

    @Override
    public InMeetingVideoController getInMeetingVideoController() {
        return this;
    }

    @Override
    public InMeetingChatController getInMeetingChatController() {
        return this;
    }

    @Override
    public synchronized long getCurrentMeetingNumber() {
        return meetingNumber;
    }

    @Override
    public synchronized int getInMeetingUserCount() {
        return users.size();
    }

    @Override
    public synchronized List<Long> getInMeetingUserList() {
        return users.isEmpty() ? null : new ArrayList<>(users.keySet());
    }

    @Override
    public synchronized long getMyUserID() {
        return myUserId;
    }

    @Override
    public synchronized InMeetingUserInfo getMyUserInfo() {
        return users.get(myUserId);
    }

    @Override
    public synchronized InMeetingUserInfo getUserInfoById(long userId) {
        return users.get(userId);
    }

    @Override
    public synchronized boolean isHostUser(long userId) {
        return userId != 0 && userId == hostUserId;
    }

    @Override
    public synchronized boolean isMeetingConnected() {
        return status == MeetingStatus.MEETING_STATUS_INMEETING;
    }

    @Override
    public synchronized boolean isMeetingHost() {
        return myUserId != 0 && myUserId == hostUserId;
    }

    /**
     * Disconnecting now; once the main thread gets to it the listeners hear the leave complete
     * (reason 0), then idle. A host that ends the meeting takes the other users out with it.
     */
    @Override
    public void leaveCurrentMeeting(boolean endMeeting) {
        // The endMeeting flag is never read here: leaving and ending both drop every user and
        // reset the whole meeting. In the SDK, only a host who ends the meeting takes the other
        // users out, and a plain leave keeps the meeting going for them.
        synchronized (this) {
            if (status != MeetingStatus.MEETING_STATUS_INMEETING && status != MeetingStatus.MEETING_STATUS_CONNECTING) {
                return;
            }
            status = MeetingStatus.MEETING_STATUS_DISCONNECTING;
        }
        post(() -> statusChanged(MeetingStatus.MEETING_STATUS_DISCONNECTING));
        post(() -> {
            for (InMeetingServiceListener l : inMeetingListeners) {
                l.onMeetingLeaveComplete(LEAVE_REASON_SELF);
            }
            synchronized (this) {
                users.clear();
                sentChat.clear();
                meetingNumber = 0;
                myUserId = 0;
                hostUserId = 0;
                lastUnmutedUserId = 0;
                activeVideoUserId = 0;
                attendeeChatPrivilege = MobileRTCMeetingChatPriviledge.Everyone_Publicly_And_Privately;
                status = MeetingStatus.MEETING_STATUS_IDLE;
            }
            statusChanged(MeetingStatus.MEETING_STATUS_IDLE);
        });
    }

    // ---- InMeetingAudioController ----

    @Override
    public synchronized boolean isMyAudioMuted() {
        InMeetingUserInfo me = users.get(myUserId);
        return me == null || me.isAudioMuted();
    }

    @Override
    public MobileRTCSDKError muteMyAudio(boolean mute) {
        long me;
        synchronized (this) {
            InMeetingUserInfo info = myInfoInMeeting();
            if (info == null) {
                return MobileRTCSDKError.SDKERR_WRONG_USAGE;
            }
            if (info.isAudioMuted() == mute) {
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
            info.setAudioMuted(mute);
            me = myUserId;
            if (!mute) {
                lastUnmutedUserId = me;
            }
        }
        post(() -> {
            audioChanged(me, mute);
            updateActiveVideo();
        });
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public MobileRTCSDKError muteAllAttendeeAudio(boolean allowUnmuteBySelf) {
        List<Long> muted = new ArrayList<>();
        synchronized (this) {
            if (myInfoInMeeting() == null) {
                return MobileRTCSDKError.SDKERR_WRONG_USAGE;
            }
            if (myUserId != hostUserId) {
                return MobileRTCSDKError.SDKERR_NO_PERMISSION;
            }
            for (InMeetingUserInfo user : users.values()) {
                if (user.getUserId() != hostUserId && !user.isAudioMuted()) {
                    user.setAudioMuted(true);
                    muted.add(user.getUserId());
                }
            }
        }
        post(() -> {
            for (long userId : muted) {
                audioChanged(userId, true);
            }
        });
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    // ---- InMeetingVideoController ----

    @Override
    public long getPinnedUser() {
        return 0;
    }

    @Override
    public synchronized long activeVideoUserID() {
        return activeVideoUserId;
    }

    @Override
    public synchronized boolean isMyVideoMuted() {
        InMeetingUserInfo me = users.get(myUserId);
        return me == null || !me.isVideoSending();
    }

    @Override
    public MobileRTCSDKError muteMyVideo(boolean mute) {
        long me;
        synchronized (this) {
            InMeetingUserInfo info = myInfoInMeeting();
            if (info == null) {
                return MobileRTCSDKError.SDKERR_WRONG_USAGE;
            }
            if (info.isVideoSending() == !mute) {
                return MobileRTCSDKError.SDKERR_SUCCESS;
            }
            info.setVideoSending(!mute);
            me = myUserId;
        }
        post(() -> videoChanged(me, !mute));
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public synchronized boolean switchToNextCamera() {
        if (myInfoInMeeting() == null) {
            return false;
        }
        frontCamera = !frontCamera;
        return true;
    }

    @Override
    public synchronized boolean rotateMyVideo(int displayRotation) {
        if (myInfoInMeeting() == null) {
            return false;
        }
        videoRotation = displayRotation;
        return true;
    }

    // ---- InMeetingChatController ----

    /**
     * The message goes to the other users; this user's own listeners don't hear it.
     */
    @Override
    public synchronized MobileRTCSDKError sendChatToGroup(MobileRTCChatGroup group, String content) {
        if (myInfoInMeeting() == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (myUserId != hostUserId
                && attendeeChatPrivilege != MobileRTCMeetingChatPriviledge.Everyone_Publicly_And_Privately
                && attendeeChatPrivilege != MobileRTCMeetingChatPriviledge.Everyone_Publicly) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        sentChat.add(content);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public synchronized MobileRTCMeetingChatPriviledge getMeetingAttendeeChatPrivilege() {
        return myInfoInMeeting() == null ? MobileRTCMeetingChatPriviledge.Invalid : attendeeChatPrivilege;
    }

    @Override
    public synchronized boolean changeAttendeeChatPriviledge(MobileRTCMeetingChatPriviledge privilege) {
        if (myInfoInMeeting() == null || myUserId != hostUserId || privilege == MobileRTCMeetingChatPriviledge.Invalid) {
            return false;
        }
        attendeeChatPrivilege = privilege;
        return true;
    }

    // ---- test hooks (through ZoomSDK) ----

    /**
     * Another user joins the meeting this user is in, muted, camera on. A host joining takes the
     * host role. Returns the new user's id.
     */
    long standInUserJoins(String displayName, boolean asHost) {
        long id;
        boolean hostChanged;
        synchronized (this) {
            if (status != MeetingStatus.MEETING_STATUS_INMEETING) {
                throw new IllegalStateException("This user is in no meeting");
            }
            id = nextUserId++;
            users.put(id, new InMeetingUserInfo(id, displayName, true, true));
            hostChanged = asHost && hostUserId != id;
            if (asHost) {
                hostUserId = id;
            }
        }
        post(() -> {
            for (InMeetingServiceListener l : inMeetingListeners) {
                l.onMeetingUserJoin(Collections.singletonList(id));
            }
            if (hostChanged) {
                for (InMeetingServiceListener l : inMeetingListeners) {
                    l.onMeetingHostChanged(id);
                }
            }
            updateActiveVideo();
        });
        return id;
    }

    /**
     * That other user unmutes or mutes the microphone.
     */
    void standInUserAudio(long userId, boolean muted) {
        synchronized (this) {
            InMeetingUserInfo user = otherUser(userId);
            user.setAudioMuted(muted);
            if (!muted) {
                lastUnmutedUserId = userId;
            }
        }
        post(() -> {
            audioChanged(userId, muted);
            updateActiveVideo();
        });
    }

    /**
     * That other user leaves.
     */
    void standInUserLeaves(long userId) {
        synchronized (this) {
            otherUser(userId);
            users.remove(userId);
            if (hostUserId == userId) {
                hostUserId = 0;
            }
        }
        post(() -> {
            for (InMeetingServiceListener l : inMeetingListeners) {
                l.onMeetingUserLeave(Collections.singletonList(userId));
            }
            updateActiveVideo();
        });
    }

    /**
     * That other user sends a chat message to everyone.
     */
    void standInChatFrom(long userId, String content) {
        synchronized (this) {
            otherUser(userId);
        }
        InMeetingChatMessage message = new InMeetingChatMessage(userId, content);
        post(() -> {
            for (InMeetingServiceListener l : inMeetingListeners) {
                l.onChatMessageReceived(message);
            }
        });
    }

    /**
     * The chat messages this user sent in the current meeting, oldest first.
     */
    synchronized List<String> standInSentChat() {
        return new ArrayList<>(sentChat);
    }

    // ---- inside ----

    private InMeetingUserInfo myInfoInMeeting() {
        return status == MeetingStatus.MEETING_STATUS_INMEETING ? users.get(myUserId) : null;
    }

    private InMeetingUserInfo otherUser(long userId) {
        InMeetingUserInfo user = users.get(userId);
        if (user == null || userId == myUserId) {
            throw new IllegalArgumentException("No other user " + userId + " in the meeting");
        }
        return user;
    }

    /**
     * Works out the active video user (the last user who unmuted, else the host, else this user)
     * and tells the listeners when it changed. Main thread.
     */
    private void updateActiveVideo() {
        long active;
        synchronized (this) {
            if (users.containsKey(lastUnmutedUserId)) {
                active = lastUnmutedUserId;
            } else if (users.containsKey(hostUserId)) {
                active = hostUserId;
            } else {
                active = users.containsKey(myUserId) ? myUserId : 0;
            }
            if (active == activeVideoUserId) {
                return;
            }
            activeVideoUserId = active;
        }
        for (InMeetingServiceListener l : inMeetingListeners) {
            l.onActiveVideoUserChanged(active);
        }
        for (InMeetingServiceListener l : inMeetingListeners) {
            l.onMeetingActiveVideo(active);
        }
    }

    /**
     * Both error codes are always 0 here, and MEETING_STATUS_FAILED is never reported; a join
     * fails only through the value enter returns. In the SDK, a failed join or start arrives
     * through this callback with that status and an error code.
     */
    private void statusChanged(MeetingStatus newStatus) {
        for (MeetingServiceListener l : meetingListeners) {
            l.onMeetingStatusChanged(newStatus, 0, 0);
        }
    }

    private void audioChanged(long userId, boolean muted) {
        InMeetingServiceListener.AudioStatus audioStatus = muted
                ? InMeetingServiceListener.AudioStatus.Audio_Muted : InMeetingServiceListener.AudioStatus.Audio_UnMuted;
        for (InMeetingServiceListener l : inMeetingListeners) {
            l.onUserAudioStatusChanged(userId, audioStatus);
        }
    }

    private void videoChanged(long userId, boolean sending) {
        InMeetingServiceListener.VideoStatus videoStatus = sending
                ? InMeetingServiceListener.VideoStatus.Video_ON : InMeetingServiceListener.VideoStatus.Video_OFF;
        for (InMeetingServiceListener l : inMeetingListeners) {
            l.onUserVideoStatusChanged(userId, videoStatus);
        }
    }

    private void post(Runnable task) {
        mainThread.post(task);
    }
}
