/*
 * Opens a member's subscriptions from the clubs screen and checks what a plan with unlimited
 * bookings shows: its name, description and terms, a two-line validity, and no usage counter.
 * textStarting searches the visible view tree for a text by its prefix, which the assertions use
 * when only the start of a text is known.
 */
package fit.uptivo.uptivoapp.components.subscriptions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.clubs.ClubsView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** My subscriptions in a club, their status and usage. */
public class SubscriptionsTest extends AppTestBase {

    /** The shown text that starts so, depth first. */
    private static String textStarting(View root, String start) {
        // A view that is not VISIBLE ends the search for its whole subtree, so text inside a
        // hidden or gone parent is never returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(start)) {
            return ((TextView) root).getText().toString();
        }
        // The instanceof check in the loop condition makes a leaf view skip the loop. Children are
        // tried in order, and the first match found depth first wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            String found = textStarting(((ViewGroup) root).getChildAt(i), start);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void mySubscriptionShowsItsTermsAndStatusAndNoUsageWithoutALimit() {
        ClubsView clubs = AppUser.drawer(AppUser.signIn("lena.park@example.com"), R.id.nav_clubs, ClubsView.class);
        AppUser.tap(clubs, "Subscriptions");
        SubscriptionsView subscriptions = AppUser.next(clubs, SubscriptionsView.class);
        AppUser.settle();

        View screen = subscriptions.getWindow().getDecorView();
        assertNotNull(AppUser.findText(screen, "Unlimited Monthly"));
        // The expected text starts with a newline and holds both the description and the terms in
        // one view.
        assertNotNull(AppUser.findText(screen, "\nEvery class, every day\n1 month, unlimited bookings"));
        // The validity text must split into exactly two lines. If no visible text starts with
        // "Valid from ", textStarting returns null and split throws.
        assertEquals(2, textStarting(screen, "Valid from ").split("\n").length);
        assertNull("unlimited bookings have no uses left to count", textStarting(screen, "Weekly bookings left"));
    }
}
