/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * The options of a join or start. Of these, the stand-in reads no_video (the camera is off at
 * entry); the others are about the meeting screens of the SDK, which the stand-in has none of.
 */
public class MeetingOptions {

    public boolean no_bottom_toolbar;
    public boolean no_dial_in_via_phone;
    public boolean no_dial_out_to_phone;
    public boolean no_disconnect_audio;
    public boolean no_driving_mode;
    public boolean no_invite;
    public boolean no_meeting_end_message;
    public boolean no_meeting_error_message;
    public boolean no_share;
    public boolean no_titlebar;
    public boolean no_video;
    public int meeting_views_options;
}
