/*
 * Stand-in for PayPal's native checkout (com.paypal.checkout), whose dependencies can't be had here.
 * It takes no payment: the PayPal button creates the order through the app's handler, then calls
 * onCancel, unless a test has set another answer for the next press with
 * PaymentButtonContainer.standInNextApproval or standInNextError. Only the members the app uses.
 */
package com.paypal.checkout.approve;

/**
 * The buyer approved the payment of an order.
 */
public class Approval {

    private final ApprovalData data;

    public Approval(ApprovalData data) {
        this.data = data;
    }

    public ApprovalData getData() {
        return data;
    }
}
