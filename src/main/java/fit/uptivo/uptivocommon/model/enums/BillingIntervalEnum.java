/*
 * Maps billing interval codes to constants through a code-to-constant map filled at class load;
 * of() returns UNKNOWN for a code with no match.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

public enum BillingIntervalEnum {

    NONE("None"),
    DAY("Day"),
    MONTH("Month"),
    YEAR("Year"),
    UNKNOWN("Unknown");

    /**
     * Created before the static block runs, since static initializers execute in source order.
     */
    private static final Map<String, BillingIntervalEnum> type = new ArrayMap<>(values().length);

    static {
        for (BillingIntervalEnum bie : values()) {
            type.put(bie.id, bie);
        }
    }

    private final String id;

    BillingIntervalEnum(String id) {
        this.id = id;
    }

    public static BillingIntervalEnum of(String id) {
        BillingIntervalEnum bie = type.get(id);
        return bie == null ? UNKNOWN : bie;
    }

    public String getId() {
        return id;
    }
}
