/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

import java.util.List;

/**
 * The meeting this user is in: its users, host and controllers.
 */
public interface InMeetingService {

    void addListener(InMeetingServiceListener listener);

    void removeListener(InMeetingServiceListener listener);

    InMeetingAudioController getInMeetingAudioController();

    InMeetingVideoController getInMeetingVideoController();

    InMeetingChatController getInMeetingChatController();

    /**
     * The meeting number, or 0 outside a meeting.
     */
    long getCurrentMeetingNumber();

    int getInMeetingUserCount();

    /**
     * The ids of the users in the meeting in the order they joined, or null outside a meeting.
     */
    List<Long> getInMeetingUserList();

    /**
     * This user's id in the meeting, or 0 outside one.
     */
    long getMyUserID();

    InMeetingUserInfo getMyUserInfo();

    /**
     * The user with this id, or null if no such user is in the meeting.
     */
    InMeetingUserInfo getUserInfoById(long userId);

    boolean isHostUser(long userId);

    /**
     * True while this user is in the meeting (not while connecting or leaving).
     */
    boolean isMeetingConnected();

    /**
     * True when this user is the host.
     */
    boolean isMeetingHost();

    /**
     * Leaves the meeting; a host that ends it takes everyone out.
     */
    void leaveCurrentMeeting(boolean endMeeting);
}
