/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * Which meeting to start as host and under which name. The access token is not checked.
 */
public class StartMeetingParamsWithoutLogin {

    public String meetingNo;
    public String displayName;
    public String zoomAccessToken;
    public int userType;
}
