/*
 * Stand-in for Stripe's PaymentSheet (com.stripe.android), whose dependencies can't be had here. It
 * takes no payment: every presented sheet answers Canceled, unless a test has set another answer
 * for the next sheet with PaymentSheet.standInNextResult. Only the members the app uses.
 */
package com.stripe.android;

import android.content.Context;

/**
 * The publishable key and connected account the next payment sheets use.
 */
public class PaymentConfiguration {

    private static volatile PaymentConfiguration instance;

    private final String publishableKey;
    private final String stripeAccountId;

    private PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    /**
     * Replaces the configuration. Nothing is sent anywhere.
     */
    public static void init(Context context, String publishableKey, String stripeAccountId) {
        // Unlike Stripe's init, this ignores context and neither validates nor stores the key for
        // later reads.
        instance = new PaymentConfiguration(publishableKey, stripeAccountId);
    }
}
