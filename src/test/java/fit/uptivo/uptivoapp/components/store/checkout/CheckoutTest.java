/*
 * Drives purchases from the store through the credits and subscription checkout screens, where the
 * card payment sheet and the PayPal button answer with results the test queues. A paid purchase
 * needs three steps in this order: queue a result, click the pay button, then mark the app's new
 * order as paid at the backend before settling. The order's id comes from awaitOrder, which polls
 * the backend. Assertions then read both the screens and BACKEND.snapshot(), and
 * forgetPaymentAnswers clears queued answers after each test so none carries over.
 */
package fit.uptivo.uptivoapp.components.store.checkout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.paypal.checkout.paymentbutton.PaymentButtonContainer;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.clubs.ClubsView;
import fit.uptivo.uptivoapp.components.store.StoreView;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Checkout of credits and subscription plans. */
public class CheckoutTest extends AppTestBase {

    @After
    public void forgetPaymentAnswers() {
        // Runs after every test, pass or fail, so a queued sheet result or PayPal approval left
        // unused cannot answer a later test's click.
        PaymentSheet.standInReset();
        PaymentButtonContainer.standInReset();
    }

    /** Sam's store in his club. */
    private static StoreView store() {
        ClubsView clubs = AppUser.drawer(AppUser.signIn("sam.rivers@example.com"), R.id.nav_clubs, ClubsView.class);
        AppUser.tap(clubs, "Go to store");
        StoreView store = AppUser.next(clubs, StoreView.class);
        AppUser.settle();
        return store;
    }

    /**
     * Taps the store row showing this exact price text and returns the credits checkout that
     * opens.
     */
    private static CreditsCheckoutView checkout(StoreView store, String packagePrice) {
        AppUser.tapRow(store, packagePrice);
        CreditsCheckoutView checkout = AppUser.next(store, CreditsCheckoutView.class);
        AppUser.settle();
        return checkout;
    }

    @Test
    public void creditsPaidByCardReachTheBalance() throws Exception {
        StoreView store = store();
        CreditsCheckoutView checkout = checkout(store, "45.00 EUR");

        // Queued before the click, so the sheet the click opens ends with this completed result.
        PaymentSheet.standInNextResult(new PaymentSheetResult.Completed());
        // The provider tells the backend the order is paid while its sheet is up (before the app
        // runs on).
        checkout.findViewById(R.id.pay_stripe_button).performClick();
        // awaitOrder waits until the click's order has reached the backend, so the id marked paid
        // belongs to this purchase.
        BACKEND.markOrderPaid(awaitOrder());
        AppUser.settle();
        assertNotNull(AppUser.findText(checkout.getWindow().getDecorView(), "45.00 EUR\nPayment completed"));
        AppUser.tap(checkout, "OK");
        AppUser.settle();

        assertTrue(checkout.isFinishing());
        // The balance was 12 before this purchase and the 45.00 EUR package adds 10, so the store
        // shows 22 once the checkout has finished.
        assertNotNull(AppUser.findText(store.getWindow().getDecorView(), "Northside Fitness Hub\nAvailable credits: 22"));
    }

    @Test
    public void aCanceledPaymentBuysNothing() {
        // Unlike the paid test, no sheet result is queued before this tap, and the test expects
        // the card attempt to end with nothing paid.
        CreditsCheckoutView checkout = checkout(store(), "25.00 EUR");
        AppUser.tap(checkout, "Pay by card");
        AppUser.settle();

        // The first order in the snapshot is this attempt's, and it stays Created because nothing
        // marked it paid.
        JsonObject order = BACKEND.snapshot().getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("Created", order.get("State").getAsString());
        // Member 1001 in club 10 keeps the 12 credits the store showed. membership returns null
        // when no row matches, and this line would then throw rather than fail the assertion.
        assertEquals(12, membership(1001, 10).get("Credits").getAsInt());
        assertNull(AppUser.findText(checkout.getWindow().getDecorView(), "25.00 EUR\nPayment completed"));
        assertTrue("the card can be tried again", checkout.findViewById(R.id.pay_stripe_button).isShown());
        // After the unpaid attempt the progress bar is hidden and the card button is shown again,
        // so another try is possible.
        assertFalse(checkout.findViewById(R.id.payment_progress_bar).isShown());
    }

    @Test
    public void payPalIsOfferedOnlyForAPlanWithoutABillingInterval() throws Exception {
        StoreView store = store();
        AppUser.tapRow(store, "Unlimited Monthly");
        SubscriptionCheckoutView monthly = AppUser.next(store, SubscriptionCheckoutView.class);
        AppUser.settle();
        assertTrue(monthly.findViewById(R.id.pay_stripe_button).isShown());
        // A plan with a billing interval offers only the card. finish closes this checkout so the
        // store is on top for the next tapRow.
        assertFalse(monthly.findViewById(R.id.pay_paypal_button).isShown());
        monthly.finish();

        AppUser.tapRow(store, "10-Class Card");
        SubscriptionCheckoutView card = AppUser.next(store, SubscriptionCheckoutView.class);
        AppUser.settle();
        assertTrue(card.findViewById(R.id.pay_paypal_button).isShown());
        // Queues an approval so the next click on the PayPal button is approved at once.
        PaymentButtonContainer.standInNextApproval();
        card.findViewById(R.id.pay_paypal_button).performClick();
        BACKEND.markOrderPaid(awaitOrder());
        AppUser.settle();

        assertNotNull(AppUser.findText(card.getWindow().getDecorView(), "90.00 EUR\nPayment completed"));
        // Index 1 expects the backend to hold one subscription row before this purchase, which
        // makes the bought plan the second row.
        JsonObject bought = BACKEND.snapshot().getAsJsonArray("userSubscriptions").get(1).getAsJsonObject();
        assertEquals(1001, bought.get("UserId").getAsInt());
        assertEquals(10, bought.get("AvailableActivities").getAsInt());
    }

    /**
     * Scans the memberships table for the first row that matches both user and club, and returns
     * null when none does.
     */
    private static JsonObject membership(int userId, int clubId) {
        for (JsonElement membership : BACKEND.snapshot().getAsJsonArray("memberships")) {
            JsonObject row = membership.getAsJsonObject();
            if (row.get("UserId").getAsInt() == userId && row.get("ClubId").getAsInt() == clubId) {
                return row;
            }
        }
        return null;
    }

    /** The order the app created at the backend, once the app's call has reached it. */
    private static int awaitOrder() throws InterruptedException {
        // Polls the snapshot up to 500 times with 10 ms sleeps, so it waits about five seconds at
        // most. The last order in the list is taken as the newest, and an AssertionError ends the
        // test if no order arrives.
        for (int i = 0; i < 500; i++) {
            JsonArray orders = BACKEND.snapshot().getAsJsonArray("orders");
            if (orders != null && orders.size() > 0) {
                return orders.get(orders.size() - 1).getAsJsonObject().get("UptivoOrderId").getAsInt();
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no order reached the backend");
    }
}
