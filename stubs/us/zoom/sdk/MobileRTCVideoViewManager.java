/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The video units of one MobileRTCVideoView: each shows the active video or one user's video.
 * There is no video here, so the units are only kept.
 */
public class MobileRTCVideoViewManager {

    /**
     * A unit: the user it shows (0 for the active video) and where.
     */
    static final class Unit {
        final long userId;
        final MobileRTCVideoUnitRenderInfo renderInfo;

        Unit(long userId, MobileRTCVideoUnitRenderInfo renderInfo) {
            this.userId = userId;
            this.renderInfo = renderInfo;
        }
    }

    private final List<Unit> units = new ArrayList<>();

    MobileRTCVideoViewManager() {
    }

    public void addActiveVideoUnit(MobileRTCVideoUnitRenderInfo renderInfo) {
        units.add(new Unit(0, renderInfo));
    }

    public void addAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo renderInfo) {
        units.add(new Unit(userId, renderInfo));
    }

    public void removeAllVideoUnits() {
        units.clear();
    }

    /**
     * Removes the units of single users; the active-video unit stays.
     */
    public void removeAllAttendeeVideoUnit() {
        units.removeIf(unit -> unit.userId != 0);
    }
}
