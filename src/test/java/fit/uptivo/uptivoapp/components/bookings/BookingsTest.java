/*
 * Tests the bookings screen reached from the drawer. Two @Before methods make a fresh start:
 * notification permission is granted, and the static club choice is cleared. The test then waits
 * for the seeded bookings, taps one row and checks the activity screen's intent extra and its
 * booking details.
 */
package fit.uptivo.uptivoapp.components.bookings;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel;
import fit.uptivo.uptivoapp.components.activities.details.ActivityView;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The user's booked classes and lives from the drawer; a row opens its activity. */
public class BookingsTest extends AppTestBase {

    /** The user allowed notifications before: the main screen asks nothing on the way. */
    @Before
    public void notificationsAllowed() {
        AppUser.allow(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The timetable's club choice lives as long as the process; a started app has none yet. */
    @Before
    public void noClubChosenOnTheTimetable() throws Exception {
        // The field is static, so a club chosen in one test would otherwise carry over into the
        // next test run in the same JVM.
        Field selectedClub = ActivitiesViewModel.class.getDeclaredField("selectedClub");
        selectedClub.setAccessible(true);
        selectedClub.set(null, null);
    }

    @Test
    public void theBookedClassesAndLivesAreListedAndARowOpensItsActivity() {
        Activity training = AppUser.signIn("lena.park@example.com");
        AppUser.tapDrawerItem(training, R.id.nav_my_activities);
        BookingsView bookings = AppUser.next(training, BookingsView.class);
        View screen = bookings.getWindow().getDecorView();
        // Only the first row is awaited; the other names are then checked without waiting, on the
        // basis that the list arrives together.
        AppUser.awaitText(screen, "Morning HIIT");
        assertNotNull(AppUser.findText(screen, "Spin Express"));
        assertNotNull(AppUser.findText(screen, "Live Core Blast"));
        assertNotNull(AppUser.findText(screen, "LIVE"));

        AppUser.tapText(screen, "Spin Express");
        ActivityView activity = AppUser.next(bookings, ActivityView.class);
        AppUser.awaitText(activity.getWindow().getDecorView(), "Booked");
        // The -1 default makes a missing extra fail the comparison instead of matching by
        // accident.
        assertEquals(502, activity.getIntent().getIntExtra("activityId", -1));
        assertNotNull(AppUser.findText(activity.getWindow().getDecorView(), "Available credits: 6"));
    }
}
