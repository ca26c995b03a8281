/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

import android.content.Context;

/**
 * Joins, starts and returns to a meeting.
 */
public interface MeetingService {

    void addListener(MeetingServiceListener listener);

    void removeListener(MeetingServiceListener listener);

    MeetingStatus getMeetingStatus();

    /**
     * Joins the meeting as a participant. Returns 0 when the join is under way (the listeners then
     * hear connecting, then in meeting), or an error code when it cannot start: 1 for a meeting
     * number that is not a number, 2 when this user is not idle.
     */
    int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options);

    /**
     * Starts the meeting as its host; otherwise as joinMeetingWithParams.
     */
    int startMeetingWithParams(Context context, StartMeetingParamsWithoutLogin params, StartMeetingOptions options);

    /**
     * Brings the current meeting back: the listeners are told its status again.
     */
    void returnToMeeting(Context context);
}
