/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * Handed with the questions a meeting asks before entry (password, name, another meeting open).
 * The stand-in never asks them.
 */
public interface InMeetingEventHandler {
}
