/*
 * Converts between the server's booking-mode strings and constants. A map built once at class load
 * serves of(), and getId() gives the string back.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

/**
 * How an activity can be booked. OPEN activities take bookings from the app, NOT_BOOKABLE ones
 * are listed but not booked here. The id is the server's BookingMode string.
 */
public enum ActivityBookingModeEnum {

    OPEN("Open"),
    NOT_BOOKABLE("NotBookable"),
    /**
     * The fallback for any value this app does not list. Its own "Unknown" id also maps here as an
     * ordinary key.
     */
    UNKNOWN("Unknown");

    /**
     * Holds one entry per constant, filled in the static block below before of() can be called.
     */
    private static final Map<String, ActivityBookingModeEnum> ids = new ArrayMap<>(values().length);

    static {
        for (ActivityBookingModeEnum abme : values()) {
            ids.put(abme.id, abme);
        }
    }

    private final String id;

    ActivityBookingModeEnum(String id) {
        this.id = id;
    }

    /**
     * The id is matched exactly and case-sensitively. A null or unlisted id gives UNKNOWN, never
     * null.
     */
    public static ActivityBookingModeEnum of(String id) {
        ActivityBookingModeEnum abme = ids.get(id);
        return abme == null ? UNKNOWN : abme;
    }

    public String getId() {
        return id;
    }
}
