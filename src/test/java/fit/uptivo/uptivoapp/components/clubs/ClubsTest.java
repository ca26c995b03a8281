/*
 * Tests the clubs screen, where each contact line starts an outside intent and Rankings opens the
 * club's rankings. tapped pairs each tap with the intent it started. The asserts check each
 * intent's action and data for dialing, mail, web pages and maps.
 */
package fit.uptivo.uptivoapp.components.clubs;

import android.content.Intent;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.rankings.RankingsView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My clubs, their contacts and the club's screens. */
public class ClubsTest extends AppTestBase {

    /**
     * Taps the text and returns the next activity the screen started, removing it from the
     * shadow's queue. Each call therefore sees only the intent its own tap started, or null if
     * that tap started none.
     */
    private static Intent tapped(ClubsView clubs, String text) {
        AppUser.tap(clubs, text);
        return shadowOf(clubs).getNextStartedActivity();
    }

    @Test
    public void myClubShowsItsContactsAsIntentsAndOpensItsRankings() {
        ClubsView clubs = AppUser.drawer(AppUser.signIn("sam.rivers@example.com"), R.id.nav_clubs, ClubsView.class);

        Intent call = tapped(clubs, "555-0142");
        // A dial intent, rather than a call, so the phone number is only offered to the user.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:555-0142", call.getDataString());
        Intent mail = tapped(clubs, "desk@northside.example");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("desk@northside.example", mail.getData().getSchemeSpecificPart());
        assertEquals("https://northside.example", tapped(clubs, "https://northside.example").getDataString());
        assertEquals("https://northside.example/policy", tapped(clubs, "Terms and conditions").getDataString());
        // The address becomes a maps query, with its spaces encoded as %20.
        assertEquals("http://maps.google.co.in/maps?q=12%20Harbour%20Lane", tapped(clubs, "12 Harbour Lane").getDataString());

        AppUser.tap(clubs, "Rankings");
        RankingsView rankings = AppUser.next(clubs, RankingsView.class);
        // The -1 default means an intent without clubId fails instead of passing silently.
        assertEquals(10, rankings.getIntent().getIntExtra("clubId", -1));
    }
}
