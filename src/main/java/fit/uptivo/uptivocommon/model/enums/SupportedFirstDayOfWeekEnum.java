/*
 * Lists the selectable first days of the week, each pairing a stored string id with a string
 * resource id for its label.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import fit.uptivo.uptivocommon.R;

import java.util.Map;

/**
 * Represent first day of week.
 */
public enum SupportedFirstDayOfWeekEnum {

    MONDAY("Monday", R.string.monday),
    SUNDAY("Sunday", R.string.sunday),
    SATURDAY("Saturday", R.string.saturday);

    private String id;
    private int displayName;

    SupportedFirstDayOfWeekEnum(String id, int displayName) {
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
     * Builds a new id-to-constant ArrayMap on each call, so callers get their own copy; there is
     * no fallback constant, so get on an unknown id returns null.
     */
    public static Map<String, SupportedFirstDayOfWeekEnum> getAsMap() {
        Map<String, SupportedFirstDayOfWeekEnum> map = new ArrayMap<>(values().length);
        for (SupportedFirstDayOfWeekEnum sfdowe : values()) {
            map.put(sfdowe.getId(), sfdowe);
        }

        return map;
    }
}
