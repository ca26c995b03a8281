/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * Why a free meeting needs an upgrade. The stand-in's meeting has no time limit.
 */
public enum FreeMeetingNeedUpgradeType {
}
