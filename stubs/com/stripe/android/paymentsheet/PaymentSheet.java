/*
 * Stand-in for Stripe's PaymentSheet (com.stripe.android), whose dependencies can't be had here. It
 * takes no payment: every presented sheet answers Canceled, unless a test has set another answer
 * for the next sheet with PaymentSheet.standInNextResult. Only the members the app uses.
 */
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

/**
 * The sheet that would collect a payment for a payment intent. Presented, it answers on the main
 * thread: Canceled, or the answer a test set for it.
 */
public class PaymentSheet {

    private static PaymentSheetResult nextResult;

    private final PaymentSheetResultCallback callback;

    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        // The activity is ignored: Stripe's constructor registers an activity-result launcher on
        // it, which fails once the activity has started, while this stub accepts any moment.
        this.callback = callback;
    }

    /**
     * The client secret and configuration are ignored and no sheet is shown, where Stripe would
     * open its payment UI; the answer is posted to the main looper, so it arrives after this call
     * returns, never during it.
     */
    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        PaymentSheetResult result;
        synchronized (PaymentSheet.class) {
            result = nextResult != null ? nextResult : new PaymentSheetResult.Canceled();
            nextResult = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentSheetResult(result));
    }

    // ---- Stand-in hook for tests ----

    /**
     * The next sheet presented answers this instead of Canceled (once).
     */
    public static synchronized void standInNextResult(PaymentSheetResult result) {
        nextResult = result;
    }

    /**
     * Forgets an answer set and not used yet.
     */
    public static synchronized void standInReset() {
        nextResult = null;
    }

    /**
     * What the sheet shows: the merchant, the customer, Google Pay. Made with Builder.
     */
    public static class Configuration {

        private final String merchantDisplayName;
        private final CustomerConfiguration customer;
        private final GooglePayConfiguration googlePay;
        private final boolean allowsDelayedPaymentMethods;

        private Configuration(Builder builder) {
            merchantDisplayName = builder.merchantDisplayName;
            customer = builder.customer;
            googlePay = builder.googlePay;
            allowsDelayedPaymentMethods = builder.allowsDelayedPaymentMethods;
        }

        public static class Builder {

            private final String merchantDisplayName;
            private CustomerConfiguration customer;
            private GooglePayConfiguration googlePay;
            private boolean allowsDelayedPaymentMethods;

            public Builder(String merchantDisplayName) {
                this.merchantDisplayName = merchantDisplayName;
            }

            public Builder customer(CustomerConfiguration customer) {
                this.customer = customer;
                return this;
            }

            public Builder googlePay(GooglePayConfiguration googlePay) {
                this.googlePay = googlePay;
                return this;
            }

            public Builder allowsDelayedPaymentMethods(boolean allowsDelayedPaymentMethods) {
                this.allowsDelayedPaymentMethods = allowsDelayedPaymentMethods;
                return this;
            }

            public Configuration build() {
                return new Configuration(this);
            }
        }
    }

    /**
     * The customer paying and the key that lets the sheet read its saved payment methods.
     */
    public static class CustomerConfiguration {

        private final String id;
        private final String ephemeralKeySecret;

        public CustomerConfiguration(String id, String ephemeralKeySecret) {
            this.id = id;
            this.ephemeralKeySecret = ephemeralKeySecret;
        }
    }

    /**
     * Google Pay in the sheet: which environment and the merchant's country.
     */
    public static class GooglePayConfiguration {

        public enum Environment {
            Production,
            Test
        }

        private final Environment environment;
        private final String countryCode;

        public GooglePayConfiguration(Environment environment, String countryCode) {
            this.environment = environment;
            this.countryCode = countryCode;
        }
    }
}
