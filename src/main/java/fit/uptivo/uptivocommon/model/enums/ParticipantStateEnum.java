/*
 * Converts between the server's participation-state strings and constants. A map built once at
 * class load serves of(), and getId() returns the string to send back.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

/**
 * A user's place in an activity: booked, or on the waiting list. The id is the string the server
 * uses in ParticipationState and in the State of a booking.
 */
public enum ParticipantStateEnum {

    PARTICIPANT("Participant"),
    IN_QUEUE("InQueue"),
    /**
     * The fallback for an unbooked user or an unlisted state, so callers never have to test for
     * null.
     */
    UNKNOWN("Unknown");

    /**
     * Filled once in the static block below, keyed by the exact id string.
     */
    private static final Map<String, ParticipantStateEnum> ids = new ArrayMap<>(values().length);

    static {
        for (ParticipantStateEnum pse : values()) {
            ids.put(pse.id, pse);
        }
    }

    private final String id;

    ParticipantStateEnum(String id) {
        this.id = id;
    }

    /**
     * The id is matched exactly and case-sensitively. A null or unlisted id, including a user who
     * is not booked at all, gives UNKNOWN.
     */
    public static ParticipantStateEnum of(String id) {
        ParticipantStateEnum pse = ids.get(id);
        return pse == null ? UNKNOWN : pse;
    }

    public String getId() {
        return id;
    }
}
