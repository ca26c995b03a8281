/*
 * Turns the string codes of booking errors into enum constants. Each constant keeps its code, and
 * a static map filled once at class load indexes the constants by code. of() looks a code up and
 * returns UNKNOWN for any code that is not listed.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

public enum ActivityBookingErrorEnum {

    CONFLICT("Conflict"),
    CLASS_IS_FINISHED("ClassIsFinished"),
    CLASS_BOOKING_IS_EARLY("ClassBookingIsEarly"),
    CLASS_BOOKING_IS_PAST_DUE("ClassBookingIsPastDue"),
    CLASS_HAS_STARTED("ClassHasStarted"),
    CLASS_FULL("ClassFull"),
    NOT_ENOUGH_CREDITS("NotEnoughCredits"),
    CANCEL_TIME_IS_PAST_DUE("CancelTimeIsPastDue"),
    NO_VALID_SUBSCRIPTIONS("NoValidSubscriptions"),
    SUBSCRIPTION_LIMITS_EXCEEDED("SubscriptionLimitsExceeded"),
    INVALID_PAYMENT_OPTION("InvalidPaymentOption"),
    CLUB_LIMITS_EXCEEDED("ClubLimitsExceeded"),
    UNKNOWN("Unknown");

    private static final Map<String, ActivityBookingErrorEnum> error;

    static {
        error = new ArrayMap<>(values().length);
        for (ActivityBookingErrorEnum abee : values()) {
            error.put(abee.id, abee);
        }
    }

    private final String id;

    ActivityBookingErrorEnum(String id) {
        this.id = id;
    }

    /**
     * Matching is exact and case-sensitive: "ClassFull" gives CLASS_FULL, while "classfull" gives
     * UNKNOWN.
     */
    public static ActivityBookingErrorEnum of(String id) {
        ActivityBookingErrorEnum abee = error.get(id);
        return abee == null ? UNKNOWN : abee;
    }

    public String getId() {
        return id;
    }
}
