/*
 * Signs a member in, walks to the club store and checks what the store screen shows from the
 * backend's data: the balance header, the plan and package rows and the transaction history. One
 * test reaches the store from the clubs list. The other reaches it from the activities screen's
 * menu after switching club. Each navigation step is followed by AppUser.settle or AppUser.idle so
 * the screen has loaded before the assertions read it.
 */
package fit.uptivo.uptivoapp.components.store;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.ActivitiesView;
import fit.uptivo.uptivoapp.components.clubs.ClubsView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The club store, its tabs and balance. */
public class StoreTest extends AppTestBase {

    @Test
    public void theStoreShowsTheBalancePlansPackagesAndTransactions() {
        ClubsView clubs = AppUser.drawer(AppUser.signIn("sam.rivers@example.com"), R.id.nav_clubs, ClubsView.class);
        AppUser.tap(clubs, "Go to store");
        StoreView store = AppUser.next(clubs, StoreView.class);
        AppUser.settle();

        View screen = store.getWindow().getDecorView();
        // Club name and balance are one text joined by a newline, so the search must match that
        // whole string.
        assertNotNull(AppUser.findText(screen, "Northside Fitness Hub\nAvailable credits: 12"));
        assertNotNull(AppUser.findText(screen, "Unlimited Monthly"));
        assertNotNull(AppUser.findText(screen, "10 activities, 3 per week"));
        assertNotNull(AppUser.findText(screen, "45.00 EUR"));
        assertNotNull(AppUser.findText(screen, "Club desk added 12 credits"));
    }

    @Test
    public void aClubWithoutOnlinePaymentsShowsNoLists() {
        ActivitiesView activities = AppUser.drawer(AppUser.signIn("tomas.berg@example.com"), R.id.nav_activities, ActivitiesView.class);
        Spinner clubs = activities.findViewById(R.id.app_bar_spinner);
        // Index 1 picks the second club in the app-bar spinner, and the store opened next shows
        // that club with a balance of 4.
        clubs.setSelection(1);
        AppUser.idle();
        shadowOf(activities).clickMenuItem(R.id.activity_credits);
        StoreView store = AppUser.next(activities, StoreView.class);
        AppUser.settle();

        assertNotNull(AppUser.findText(store.getWindow().getDecorView(), "Riverbank Studio\nAvailable credits: 4"));
        // getChildCount counts the rows the RecyclerView has laid out, so 0 means the adapter
        // bound no plan at all.
        assertEquals(0, ((RecyclerView) store.findViewById(R.id.subscription_buy_tab_recycler_view)).getChildCount());
        assertEquals("the club's drop-in credit is not offered", 0,
                ((RecyclerView) store.findViewById(R.id.credits_buy_tab_recycler_view)).getChildCount());
        // The transactions tab still lists one entry even though this club offers nothing to buy.
        assertEquals(1, ((RecyclerView) store.findViewById(R.id.credits_transactions_tab_recycler_view)).getChildCount());
    }
}
