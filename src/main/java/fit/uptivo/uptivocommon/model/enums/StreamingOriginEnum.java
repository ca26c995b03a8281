/*
 * Resolves streaming origin strings to constants using a static ArrayMap keyed by each constant's
 * id, built once at class load; lookups are exact, so "Youtube" misses "YouTube" and of returns
 * the UNKNOWN fallback rather than null.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

public enum StreamingOriginEnum {
    YOUTUBE("YouTube"),
    VIMEO("Vimeo"),
    CUSTOM("Custom"),
    UPTIVO("Uptivo"),
    UNKNOWN("Unknown"),;


    private static final Map<String, StreamingOriginEnum> type = new ArrayMap<>(values().length);

    static {
        for (StreamingOriginEnum soe : values()) {
            type.put(soe.id, soe);
        }
    }

    private final String id;

    StreamingOriginEnum(String id) {
        this.id = id;
    }

    public static StreamingOriginEnum of(String str) {
        StreamingOriginEnum soe = type.get(str);
        return soe == null ? UNKNOWN : soe;
    }

    public String getId() {
        return id;
    }
}
