/*
 * The option the booking dialog hands back; its primary button falls back to USE_CREDITS when
 * nothing else applies.
 */
package fit.uptivo.uptivoapp.components.activities.details.bookingDialog;

/**
 * What the user picked in the booking dialog: book with credits, book with a subscription (one
 * that counts tickets or an unlimited one), or go to the store to buy credits or a subscription.
 */
public enum BookingOptionEnum {
    USE_CREDITS,
    USE_SUBSCRIPTION,
    USE_TICKET_SUBSCRIPTION,
    BUY_CREDITS,
    BUY_SUBSCRIPTION
}
