/*
 * Stand-in for PayPal's native checkout (com.paypal.checkout), whose dependencies can't be had here.
 * It takes no payment: the PayPal button creates the order through the app's handler, then calls
 * onCancel, unless a test has set another answer for the next press with
 * PaymentButtonContainer.standInNextApproval or standInNextError. Only the members the app uses.
 */
package com.paypal.checkout.createorder;

/**
 * Handed to CreateOrder: the app sets the id of the order it created.
 */
public class CreateOrderActions {

    private String orderId;

    public CreateOrderActions() {
    }

    public void set(String orderId) {
        this.orderId = orderId;
    }

    /**
     * The order id set, or null.
     */
    public String getOrderId() {
        return orderId;
    }
}
