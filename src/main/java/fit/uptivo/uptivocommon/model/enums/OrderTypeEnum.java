/*
 * Resolves order type strings such as "Credits" or "Subscription" to constants through a static
 * ArrayMap filled once at class load; of returns UNKNOWN for null, unmatched or differently cased
 * input, never null.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

/**
 * Type of order.
 */
public enum OrderTypeEnum {
    CREDITS("Credits"),
    SUBSCRIPTION("Subscription"),
    UNKNOWN("Unknown"),;

    private static final Map<String, OrderTypeEnum> type = new ArrayMap<>(values().length);

    static {
        for (OrderTypeEnum ote : values()) {
            type.put(ote.id, ote);
        }
    }

    private final String id;

    OrderTypeEnum(String id) {
        this.id = id;
    }

    public static OrderTypeEnum of(String str) {
        OrderTypeEnum ote = type.get(str);
        return ote == null ? UNKNOWN : ote;
    }

    public String getId() {
        return id;
    }
}
