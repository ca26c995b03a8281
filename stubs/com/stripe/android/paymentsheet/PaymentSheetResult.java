/*
 * Stand-in for Stripe's PaymentSheet (com.stripe.android), whose dependencies can't be had here. It
 * takes no payment: every presented sheet answers Canceled, unless a test has set another answer
 * for the next sheet with PaymentSheet.standInNextResult. Only the members the app uses.
 */
package com.stripe.android.paymentsheet;

/**
 * How a payment sheet ended: the customer cancelled, the payment completed, or it failed.
 */
public abstract class PaymentSheetResult {

    private PaymentSheetResult() {
    }

    /**
     * Stripe's Canceled and Completed are singletons; these are created anew, so compare by type.
     */
    public static final class Canceled extends PaymentSheetResult {
        public Canceled() {
        }
    }

    public static final class Completed extends PaymentSheetResult {
        public Completed() {
        }
    }

    public static final class Failed extends PaymentSheetResult {

        private final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
