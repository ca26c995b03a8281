/*
 * Maps weight-unit codes received as text to constants through a static map filled once at class
 * load, with UNKNOWN as the fallback.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

public enum WeightUnitsEnum {
    KG("Kg"),
    LB("Lb"),
    UNKNOWN("Unknown");

    private static final Map<String, WeightUnitsEnum> type = new ArrayMap<>(WeightUnitsEnum.values().length);

    private final String id;

    static {
        for (WeightUnitsEnum weightUnitsEnum : WeightUnitsEnum.values()) {
            type.put(weightUnitsEnum.id, weightUnitsEnum);
        }
    }

    WeightUnitsEnum(String id) {
        this.id = id;
    }

    /**
     * Matching is exact and case-sensitive, so "kg" or null gives UNKNOWN, as does the literal
     * "Unknown".
     */
    public static WeightUnitsEnum of(String id) {
        WeightUnitsEnum weightUnitsEnum = type.get(id);
        return weightUnitsEnum == null ? WeightUnitsEnum.UNKNOWN : weightUnitsEnum;
    }

    public String getId() {
        return id;
    }
}
