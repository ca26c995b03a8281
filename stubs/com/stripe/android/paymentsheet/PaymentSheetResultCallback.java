/*
 * Stand-in for Stripe's PaymentSheet (com.stripe.android), whose dependencies can't be had here. It
 * takes no payment: every presented sheet answers Canceled, unless a test has set another answer
 * for the next sheet with PaymentSheet.standInNextResult. Only the members the app uses.
 */
package com.stripe.android.paymentsheet;

/**
 * Told how a presented sheet ended. Called on the main thread.
 */
public interface PaymentSheetResultCallback {

    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
}
