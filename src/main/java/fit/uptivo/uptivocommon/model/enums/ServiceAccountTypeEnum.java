/*
 * Resolves service account type strings to constants through a static ArrayMap keyed by id and
 * filled at class load; only "GarminConnect" and "Unknown" match, and of returns UNKNOWN for
 * anything else, including null.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

public enum ServiceAccountTypeEnum {
    GARMIN_CONNECT("GarminConnect"),
    UNKNOWN("Unknown"),;

    private static final Map<String, ServiceAccountTypeEnum> type = new ArrayMap<>(values().length);

    static {
        for (ServiceAccountTypeEnum sate : values()) {
            type.put(sate.id, sate);
        }
    }

    private final String id;

    ServiceAccountTypeEnum(String id) {
        this.id = id;
    }

    public static ServiceAccountTypeEnum of(String str) {
        ServiceAccountTypeEnum sate = type.get(str);
        return sate == null ? UNKNOWN : sate;
    }

    public String getId() {
        return id;
    }
}
