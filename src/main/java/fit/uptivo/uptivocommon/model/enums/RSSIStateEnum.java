/*
 * Turns a signal strength reading into one of six bar levels, each with an ARGB color, by clamping
 * the reading to -100..-50 and scaling it linearly.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.graphics.Color;
import android.util.ArrayMap;

import java.util.Map;

public enum RSSIStateEnum {
    ZERO(0, Color.argb(255, 229, 30, 36)),
    ONE(1, Color.argb(255, 229, 30, 36)),
    TWO(2, Color.argb(255, 243, 113, 42)),
    THREE(3, Color.argb(255, 234, 203, 29)),
    FOUR(4, Color.argb(255, 69, 141, 203)),
    FIVE(5, Color.argb(255, 17, 153, 69)),;

    private static final Map<Integer, RSSIStateEnum> stateIds = new ArrayMap<>(RSSIStateEnum.values().length);

    static {
        for (RSSIStateEnum rssise : values()) {
            stateIds.put(rssise.getStateId(), rssise);
        }
    }

    private final int stateId;
    private final int colorResource;

    RSSIStateEnum(int stateId, int colorResource) {
        this.stateId = stateId;
        this.colorResource = colorResource;
    }

    public static RSSIStateEnum of(int rssi) {
        double newRSSI = rssi;

        if (newRSSI < -100)
            newRSSI = -100;
        else if (newRSSI > -50)
            newRSSI = -50;

        // Each 10 units of the range add one step, rounded up: -100 gives 0, -85 gives ceil(1.5) =
        // 2, -50 gives 5; the clamp keeps the id within 0..5, so the lookup always finds a
        // constant.
        int stateId = (int) Math.ceil((((newRSSI + 100) * 2) / 20));
        return stateIds.get(stateId);
    }

    public int getStateId() {
        return stateId;
    }

    public int getColorResource() {
        return colorResource;
    }
}
