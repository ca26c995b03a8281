/*
 * Stand-in for PayPal's native checkout (com.paypal.checkout), whose dependencies can't be had here.
 * It takes no payment: the PayPal button creates the order through the app's handler, then calls
 * onCancel, unless a test has set another answer for the next press with
 * PaymentButtonContainer.standInNextApproval or standInNextError. Only the members the app uses.
 */
package com.paypal.checkout.approve;

/**
 * What the buyer approved: the order.
 */
public class ApprovalData {

    private final String orderId;

    public ApprovalData(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
