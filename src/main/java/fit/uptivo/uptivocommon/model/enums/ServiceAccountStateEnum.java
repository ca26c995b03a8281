/*
 * Resolves service account state strings ("Inactive", "Active", "Onboarding") to constants via a
 * static ArrayMap filled once at class load from each constant's id; of returns UNKNOWN instead of
 * null for null, unmatched or differently cased input.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

public enum ServiceAccountStateEnum {
    INACTIVE("Inactive"),
    ACTIVE("Active"),
    ONBOARDING("Onboarding"),
    UNKNOWN("Unknown"),;

    private static final Map<String, ServiceAccountStateEnum> type = new ArrayMap<>(values().length);

    static {
        for (ServiceAccountStateEnum sase : values()) {
            type.put(sase.id, sase);
        }
    }

    private final String id;

    ServiceAccountStateEnum(String id) {
        this.id = id;
    }

    public static ServiceAccountStateEnum of(String str) {
        ServiceAccountStateEnum sase = type.get(str);
        return sase == null ? UNKNOWN : sase;
    }

    public String getId() {
        return id;
    }
}
