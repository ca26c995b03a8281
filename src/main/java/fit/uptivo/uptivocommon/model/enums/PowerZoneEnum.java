/*
 * Classifies power values into six zones plus NO_ZONE, each holding a label, an ARGB color, a
 * power threshold, an id, a factor and a default value. Static maps index the constants by id for
 * get and by threshold for of; setPower replaces a threshold at runtime and rebuilds the threshold
 * map, so later of calls from any caller see the change.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.graphics.Color;
import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public enum PowerZoneEnum {
    ZONE_0(90, "Zone 0", Color.argb(255, 175, 171, 171), 0, 0, 0.5),
    ZONE_1(108, "Zone 1", Color.argb(255, 157, 195, 230), 95, 1, 0.6),
    ZONE_2(126, "Zone 2", Color.argb(255, 0, 153, 204), 114, 2, 0.7),
    ZONE_3(144, "Zone 3", Color.argb(255, 0, 153, 0), 133, 3, 0.8),
    ZONE_4(162, "Zone 4", Color.argb(255, 253, 128, 3), 152, 4, 0.9),
    ZONE_5(180, "Zone 5", Color.argb(255, 210, 0, 0), 171, 5, 1.0),
    NO_ZONE(0, "No zone", Color.argb(255, 175, 171, 171), 0, 6, 0.0),;

    private static final Map<Integer, PowerZoneEnum> id = new ArrayMap<>(values().length);
    /**
     * ZONE_0 and NO_ZONE both have power 0; NO_ZONE is put later and takes that key, so the map
     * holds six entries.
     */
    private static Map<Integer, PowerZoneEnum> powerMap = new ArrayMap<>(values().length);

    static {
        for (PowerZoneEnum pze : values()) {
            powerMap.put(pze.power, pze);
        }
    }

    static {
        for (PowerZoneEnum pze : values()) {
            id.put(pze.zoneId, pze);
        }
    }

    private int defaultValues;
    private final String zoneName;
    private final int color;
    private int power;
    private final int zoneId;
    private double powerFactor;

    PowerZoneEnum(int defaultValues, String zoneName, int color, int power, int zoneId, double powerFactor) {
        this.defaultValues = defaultValues;
        this.zoneName = zoneName;
        this.color = color;
        this.power = power;
        this.zoneId = zoneId;
        this.powerFactor = powerFactor;
    }

    public static PowerZoneEnum of(int power) {
        // Order matters: 0 returns NO_ZONE before the range checks, 171 or more returns ZONE_5,
        // and only negative input reaches ZONE_0.
        if (power == NO_ZONE.getPower()) return NO_ZONE;
        if (power >= ZONE_5.getPower()) return ZONE_5;
        if (power < ZONE_0.getPower()) return ZONE_0;

        int closestPower = closest(power, powerMap.keySet());

        return powerMap.get(closestPower);
    }

    /**
     * Returns null for ids outside 0 to 6.
     */
    public static PowerZoneEnum get(int id) {
        return PowerZoneEnum.id.get(id);
    }

    /**
     * Walks the keys from the last index down to index 1, keeping the last key not below of; with
     * keys 0, 95, 114, 133, 152, 171 in ArrayMap's ascending hash order, of = 100 stops at 95 and
     * returns 114 (ZONE_2), while of = 50 returns 95 (ZONE_1).
     */
    private static int closest(int of, Set<Integer> in) {
        Object[] values = in.toArray();
        int closest = ZONE_5.power;

        for (int i = values.length - 1; i > 0; i--) {
            int v = (int) values[i];

            if (v < of)
                return closest;

            closest = v;
        }

        return closest;
    }

    @Override
    public String toString() {
        return zoneName;
    }

    public int getColor() {
        return color;
    }

    public int getDefaultValues() {
        return defaultValues;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
        reloadPowerMap();
    }

    public int getZoneId() {
        return zoneId;
    }

    private void reloadPowerMap() {
        powerMap = new ArrayMap<>(values().length) ;
        for (PowerZoneEnum pze : values()) {
            powerMap.put(pze.power, pze);
        }
    }

    public double getPowerFactor() {
        return powerFactor;
    }
}
