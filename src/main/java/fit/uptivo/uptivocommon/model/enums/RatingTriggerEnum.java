/*
 * Converts prompt states to and from their cached strings: getId() gives the string to store, and
 * getAsMap() gives the lookup back.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

/**
 * State of the prompt asking the user to rate the app. The id is the string kept in the cache.
 * ACTIVE prompts once enough sessions have passed, LATER also waits for the postponement date,
 * and NEVER and DONE stop prompting.
 */
public enum RatingTriggerEnum {

    ACTIVE("Active"),
    LATER("Later"),
    NEVER("Never"),
    DONE("Done");

    private final String id;

    RatingTriggerEnum(String id) {
        this.id = id;
    }

    /**
     * Builds a new map keyed by id on every call. Looking up an unknown id gives null.
     */
    public static Map<String, RatingTriggerEnum> getAsMap() {
        // A new map on each call, so changes a caller makes to it reach no other caller; callers
        // that look up often can keep one.
        Map<String, RatingTriggerEnum> map = new ArrayMap<>(values().length);
        for (RatingTriggerEnum rte : values()) {
            map.put(rte.id, rte);
        }
        return map;
    }

    public String getId() {
        return id;
    }
}
