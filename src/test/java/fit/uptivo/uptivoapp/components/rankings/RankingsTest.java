/*
 * Seeds this month's trainings for three club members directly at the test backend over HTTP. It
 * then opens the club's rankings from the dashboard on a 300dp-high screen and checks the header,
 * the tabs, which rows fit on screen, find me, the search suggestion, and month navigation.
 * trainedNow uploads with each member's bearer token, wholeRowShown judges visibility by row
 * bounds, and scroll lets smooth scrolling finish before rows are measured.
 */
package fit.uptivo.uptivoapp.components.rankings;

import android.Manifest;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.backend.BackendServer;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.dashboard.DashboardView;
import fit.uptivo.uptivoapp.components.training.TrainingView;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A club's monthly rankings, from the dashboard. */
public class RankingsTest extends AppTestBase {

    /** A training of the member uploaded now by another of their devices, with its totals. */
    private static void trainedNow(String email, int points, int calories) throws IOException {
        // Begin is the current instant, so the training counts toward this month's ranking. Points
        // decide the order on the points tab.
        String training = "{\"ClubId\":10,\"Begin\":\"" + Instant.now() + "\",\"Duration\":\"01:00:00\",\"TrainingType\":\"HIIT\","
                + "\"Points\":" + points + ",\"CaloriesTotal\":" + calories + ",\"TargetZoneTime\":\"00:30:00\"}";
        Request request = new Request.Builder().url(BACKEND.baseUrl() + "api/Trainings")
                .header("Authorization", "Bearer " + BackendServer.tokenFor(email))
                .post(RequestBody.create(training, MediaType.get("application/json"))).build();
        // try-with-resources closes the response. A failed upload fails the test before the app
        // has even started.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    private static String label(YearMonth month) {
        // The month's full name in the default locale, upper-cased, then a space and the year,
        // matched against the header's text.
        return month.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()).toUpperCase() + " " + month.getYear();
    }

    /** Whether the points list shows the member's whole row. */
    private static boolean wholeRowShown(RankingsView rankings, String nickname) {
        RecyclerView list = rankings.findViewById(R.id.rankings_points_tab_recycler_view);
        // Only attached children are checked, so a row scrolled out of the list is not found and
        // counts as not shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppUser.findTextStarting(row, nickname) != null) {
                // The whole row must lie within the list's bounds. A row whose top is -10, or
                // whose bottom passes the list's height, counts as not shown.
                return row.getTop() >= 0 && row.getBottom() <= list.getHeight();
            }
        }
        return false;
    }

    private static void scroll() {
        // Two seconds of main-looper time let a smooth scroll run to its end before positions are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    @Config(qualifiers = "h300dp")
    public void theClubsMonthWithFindMeSearchAndTheMonthBefore() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // This month Lena leads, Tomas is second and Sam, who signs in, third.
        trainedNow("lena.park@example.com", 2000, 3000);
        trainedNow("tomas.berg@example.com", 1000, 2500);
        trainedNow("sam.rivers@example.com", 1, 1);
        TrainingView training = AppUser.signIn("sam.rivers@example.com");
        AppUser.tapDrawerItem(training, R.id.nav_dashboard);
        DashboardView dashboard = AppUser.next(training, DashboardView.class);
        AppUser.awaitTextStartingWith(dashboard, "Rankings at Northside Fitness Hub");
        AppUser.tapTextStartingWith(dashboard, "Rankings at Northside Fitness Hub");
        RankingsView rankings = AppUser.next(dashboard, RankingsView.class);

        AppUser.awaitTextStartingWith(rankings, "Northside Fitness Hub");
        AppUser.awaitTextStartingWith(rankings, label(YearMonth.now()));
        AppUser.awaitTextStartingWith(rankings, "lenap");
        assertEquals("points, calories, target zone", 3, ((TabLayout) rankings.findViewById(R.id.rankings_tab_layout)).getTabCount());
        assertTrue(wholeRowShown(rankings, "lenap"));
        // The second and third rows are cut off or out of view on the short screen.
        assertFalse(wholeRowShown(rankings, "tberg"));
        assertFalse(wholeRowShown(rankings, "samr"));

        shadowOf(rankings).clickMenuItem(R.id.find_me);
        scroll();
        assertTrue("find me shows Sam's row", wholeRowShown(rankings, "samr"));

        // After find me has scrolled to the third row, the second is still not whole, so the
        // search below must scroll to it.
        assertFalse(wholeRowShown(rankings, "tberg"));
        MenuItem searchItem = ((Toolbar) rankings.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search);
        searchItem.expandActionView();
        SearchView search = (SearchView) searchItem.getActionView();
        // Passing false sets the query without submitting it, so the row is reached through the
        // suggestion dropdown instead.
        search.setQuery("tbe", false);
        AppUser.idle();
        SearchView.SearchAutoComplete field = search.findViewById(androidx.appcompat.R.id.search_src_text);
        field.showDropDown();
        AppUser.idle();
        // Down selects the first suggestion and Enter picks it. Each key needs both its down and
        // up events, and idling lets the selection run.
        for (int key : new int[]{KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER}) {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            AppUser.idle();
        }
        scroll();
        assertTrue("the suggestion shows Tomas's row", wholeRowShown(rankings, "tberg"));

        // The month arrows are found by their content description, since they carry no text.
        AppUser.tapDescribed(rankings, "Previous month");
        AppUser.awaitTextStartingWith(rankings, label(YearMonth.now().minusMonths(1)));
        AppUser.tapDescribed(rankings, "Next month");
        AppUser.awaitTextStartingWith(rankings, label(YearMonth.now()));
    }
}
