/*
 * Maps calendar type codes such as "Club", "PT" and "Services" to constants through a static map
 * filled at class load. of() returns the exact, case-sensitive match, or UNKNOWN for any other
 * code, so "pt" gives UNKNOWN.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

public enum CalendarTypeEnum {

    CLUB("Club"),
    PT("PT"),
    SERVICES("Services"),
    UNKNOWN("Unknown");

    private static final Map<String, CalendarTypeEnum> type = new ArrayMap<>(values().length);

    static {
        for (CalendarTypeEnum cte : values()) {
            type.put(cte.id, cte);
        }
    }

    private final String id;

    CalendarTypeEnum(String id) {
        this.id = id;
    }

    public static CalendarTypeEnum of(String id) {
        CalendarTypeEnum cte = type.get(id);
        return cte == null ? UNKNOWN : cte;
    }

    public String getId() {
        return id;
    }
}
