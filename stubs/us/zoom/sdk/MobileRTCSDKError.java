/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * The outcome of an in-meeting call: done, not allowed for this user (not host, or the chat
 * privilege forbids it), or made outside a meeting.
 */
public enum MobileRTCSDKError {
    SDKERR_SUCCESS,
    SDKERR_NO_PERMISSION,
    SDKERR_WRONG_USAGE
}
