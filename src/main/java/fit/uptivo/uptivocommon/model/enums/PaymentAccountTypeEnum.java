/*
 * Resolves payment account type strings to constants via a static ArrayMap keyed by each
 * constant's id and filled once at class load; matching is case-sensitive, so "Paypal" misses
 * "PayPal" and of returns UNKNOWN.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

public enum PaymentAccountTypeEnum {
    STRIPE("Stripe"),
    PAYPAL("PayPal"),
    UNKNOWN("Unknown"),;

    private static final Map<String, PaymentAccountTypeEnum> type = new ArrayMap<>(values().length);

    static {
        for (PaymentAccountTypeEnum pate : values()) {
            type.put(pate.id, pate);
        }
    }

    private final String id;

    PaymentAccountTypeEnum(String id) {
        this.id = id;
    }

    public static PaymentAccountTypeEnum of(String str) {
        PaymentAccountTypeEnum pate = type.get(str);
        return pate == null ? UNKNOWN : pate;
    }

    public String getId() {
        return id;
    }
}
