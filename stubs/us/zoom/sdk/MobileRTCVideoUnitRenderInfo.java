/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * Where a video unit goes in its MobileRTCVideoView (position and size in percent of the view) and
 * what is drawn around it.
 */
public class MobileRTCVideoUnitRenderInfo {

    public boolean is_border_visible;
    public boolean is_show_audio_off;
    public boolean is_username_visible;

    final int xPercent;
    final int yPercent;
    final int widthPercent;
    final int heightPercent;

    public MobileRTCVideoUnitRenderInfo(int xPercent, int yPercent, int widthPercent, int heightPercent) {
        this.xPercent = xPercent;
        this.yPercent = yPercent;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
    }
}
