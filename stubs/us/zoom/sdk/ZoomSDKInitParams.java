/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * What ZoomSDK.initialize is given: the SDK token and the web domain. The stand-in keeps them but
 * checks neither (it has no server to ask).
 */
public class ZoomSDKInitParams {

    public String jwtToken;
    public String domain;
}
