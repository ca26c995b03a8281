/*
 * Checks that completing a store order credits the member only once the backend holds the order as
 * paid. The test signs in through the shared AuthManager, creates a credits order with
 * PaymentsApiService and reads the member's balance directly from the backend snapshot. The first
 * completion must fail with 400 and leave the balance as it was. After markOrderPaid, the second
 * completion must add the product's credits.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import com.google.gson.JsonElement;

import fit.uptivo.AppTestBase;
import fit.uptivo.backend.BackendServer;
import fit.uptivo.uptivocommon.clients.api.auth.AuthManager;
import fit.uptivo.uptivocommon.model.dto.CreateOrderRequestDTO;

import org.junit.Test;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * A store order against the backend replacement, signed in as seed user Sam. No payment provider
 * answers here: the order counts as paid only once the test marks it so.
 */
public class PaymentsApiServiceTest extends AppTestBase {

    /**
     * Scans the snapshot's memberships for user 1001 in club 10 and returns its Credits. If no
     * such membership exists, the test fails rather than getting a default value.
     */
    private static int samsCreditsInNorthside() {
        for (JsonElement membership : BACKEND.snapshot().getAsJsonArray("memberships")) {
            if (membership.getAsJsonObject().get("UserId").getAsInt() == 1001 && membership.getAsJsonObject().get("ClubId").getAsInt() == 10) {
                return membership.getAsJsonObject().get("Credits").getAsInt();
            }
        }
        throw new AssertionError("Sam is no member of Northside");
    }

    @Test
    public void anOrderIsCompletedOnlyOnceItIsPaid() {
        AuthManager.getSharedInstance().setAccessToken(BackendServer.tokenFor("sam.rivers@example.com"));
        PaymentsApiService payments = new PaymentsApiService();
        CreateOrderRequestDTO fiveCredits = new CreateOrderRequestDTO();
        fiveCredits.orderType = "Credits";
        fiveCredits.clubId = 10;
        fiveCredits.productId = 3001;
        fiveCredits.paymentAccountType = "Stripe";
        int orderId = payments.createOrder(fiveCredits).blockingFirst().uptivoOrderId;

        // Completing an unpaid order must be refused with HTTP 400, and the next line confirms the
        // refusal left the balance at 12.
        assertEquals(400, assertThrows(HttpException.class, () -> payments.completeOrder(orderId).blockingAwait()).code());
        assertEquals(12, samsCreditsInNorthside());

        BACKEND.markOrderPaid(orderId);
        payments.completeOrder(orderId).blockingAwait();
        // The paid order adds its five credits: 12 + 5 = 17.
        assertEquals(17, samsCreditsInNorthside());
    }
}
