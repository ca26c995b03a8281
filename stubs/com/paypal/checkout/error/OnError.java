/*
 * Stand-in for PayPal's native checkout (com.paypal.checkout), whose dependencies can't be had here.
 * It takes no payment: the PayPal button creates the order through the app's handler, then calls
 * onCancel, unless a test has set another answer for the next press with
 * PaymentButtonContainer.standInNextApproval or standInNextError. Only the members the app uses.
 */
package com.paypal.checkout.error;

/**
 * Told that the checkout failed.
 */
public interface OnError {

    void onError(ErrorInfo errorInfo);
}
