/*
 * Lists the two unit systems, each pairing a stored string id with a string resource id for its
 * label.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import fit.uptivo.uptivocommon.R;

import java.util.Map;

public enum SupportedUnitsEnum {

    IMPERIAL("Imperial", R.string.imperial),
    METRIC("Metric", R.string.metric);

    private String id;
    private int displayName;

    SupportedUnitsEnum(String id, int displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public int getDisplayName() {
        return displayName;
    }

    /**
     * Returns a fresh ArrayMap from id to constant per call; there is no fallback constant, so
     * looking up an id other than "Imperial" or "Metric" gives null.
     */
    public static Map<String, SupportedUnitsEnum> getAsMap() {
        Map<String, SupportedUnitsEnum> map = new ArrayMap<>(values().length);
        for (SupportedUnitsEnum sue : values()) {
            map.put(sue.getId(), sue);
        }

        return map;
    }
}
