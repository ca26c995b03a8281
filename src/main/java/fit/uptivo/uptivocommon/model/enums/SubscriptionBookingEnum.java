/*
 * Turns the server's subscription-coverage string for one booking mode into a constant, through a
 * map built once at class load. The constants run from no coverage, through coverage the user
 * lacks, to coverage that counts bookings and coverage that does not.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

/**
 * Whether a subscription can pay for booking an activity in one mode, as the server reports it in
 * InSiteSubscriptionForUser and RemoteSubscriptionForUser.
 */
public enum SubscriptionBookingEnum {

    /**
     * No subscription covers this activity in this mode.
     */
    NOT_AVAILABLE("NotAvailable"),
    /**
     * A subscription would cover it, but the user does not hold one.
     */
    AVAILABLE("Available"),
    /**
     * The user's subscription covers it and counts the booking against its limits.
     */
    ALLOWED("Allowed"),
    /**
     * The user's subscription covers it without counting the booking.
     */
    UNLIMITED("Unlimited"),
    /**
     * The fallback, so callers never see null. An id the server adds later lands here until it is
     * declared.
     */
    UNKNOWN("Unknown");

    /**
     * Filled once in the static block below with one entry per constant, keyed by the exact id.
     */
    private static final Map<String, SubscriptionBookingEnum> ids = new ArrayMap<>(values().length);

    static {
        for (SubscriptionBookingEnum sbe : values()) {
            ids.put(sbe.id, sbe);
        }
    }

    private final String id;

    SubscriptionBookingEnum(String id) {
        this.id = id;
    }

    /**
     * The id is matched exactly and case-sensitively. A null or unlisted id gives UNKNOWN, never
     * null.
     */
    public static SubscriptionBookingEnum of(String id) {
        SubscriptionBookingEnum sbe = ids.get(id);
        return sbe == null ? UNKNOWN : sbe;
    }
}
