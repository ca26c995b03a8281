/*
 * Converts between the server's participation-mode strings and constants. A map built once at
 * class load serves of(), and getId() returns the string to send back.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

/**
 * How a participant takes part in an activity: at the club or remotely. The id is the string the
 * server uses in ParticipationMode and in the Mode of a booking.
 */
public enum ParticipantModeEnum {

    IN_SITE("InSite"),
    REMOTE("Remote"),
    /**
     * The fallback, so of() never returns null. It is the only constant that does not stand for a
     * real mode.
     */
    UNKNOWN("Unknown");

    /**
     * Filled in the static block below with one entry per constant, keyed by the exact id.
     */
    private static final Map<String, ParticipantModeEnum> ids = new ArrayMap<>(values().length);

    static {
        for (ParticipantModeEnum pme : values()) {
            ids.put(pme.id, pme);
        }
    }

    private final String id;

    ParticipantModeEnum(String id) {
        this.id = id;
    }

    /**
     * The id is matched exactly and case-sensitively. A null or unlisted id gives UNKNOWN, never
     * null.
     */
    public static ParticipantModeEnum of(String id) {
        ParticipantModeEnum pme = ids.get(id);
        return pme == null ? UNKNOWN : pme;
    }

    public String getId() {
        return id;
    }
}
