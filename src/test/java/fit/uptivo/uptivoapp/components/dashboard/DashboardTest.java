/*
 * Tests the dashboard opened from the drawer. It waits for the seeded totals and the current
 * month's label. It then reads the chart data from the screen's data-binding view model, to check
 * one pie slice per zone and one bar per day of the month. After that it steps back a month and
 * checks the bars follow. Finally, Last training must start the journal.
 */
package fit.uptivo.uptivoapp.components.dashboard;

import android.Manifest;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journal.JournalView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.databinding.ContentDashboardBinding;

import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard, from the drawer. */
public class DashboardTest extends AppTestBase {

    @Before
    public void notificationsAllowed() {
        // Granting notifications beforehand keeps a permission prompt from interrupting the
        // dashboard.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Builds the month header as the screen shows it: the full month name in the default locale,
     * upper-cased, then a space and the year.
     */
    private static String label(YearMonth month) {
        return month.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()).toUpperCase() + " " + month.getYear();
    }

    @Test
    public void theDashboardShowsTheStatsTheMonthsChartsAndTheClubRankings() {
        TrainingView training = AppUser.signIn("sam.rivers@example.com");
        AppUser.tapDrawerItem(training, R.id.nav_dashboard);
        DashboardView dashboard = AppUser.next(training, DashboardView.class);

        // All seven of the seed's trainings, their totals and the level they earn, and the awards.
        for (String shown : new String[]{"samr", "Level 1", "7\nsessions", "2979\nkcal", "597\nUPPs", "4 awards", label(YearMonth.now()),
                "Rankings at Northside Fitness Hub"}) {
            AppUser.awaitTextStartingWith(dashboard, shown);
        }
        // The view model is taken from the binding that holds the pie chart, so the chart data can
        // be checked directly instead of the drawing. The same instance is read again after the
        // month changes, so it has to update in place.
        DashboardViewModel month = ((ContentDashboardBinding) DataBindingUtil.findBinding(dashboard.findViewById(R.id.zone_pie_chart)))
                .getViewModel();
        assertEquals("a slice a zone", 6, month.getSessionsZonesData().getDataSetByIndex(0).getEntryCount());
        // One bar per day, so the expected count follows the calendar: 31 for a 31-day month, and
        // 28 or 29 for February.
        assertEquals("a bar a day", YearMonth.now().lengthOfMonth(), month.getTrainingBarData().getDataSetByIndex(0).getEntryCount());

        AppUser.tapDescribed(dashboard, "Previous month");
        AppUser.awaitTextStartingWith(dashboard, label(YearMonth.now().minusMonths(1)));
        // Moving back a month must redo the bars for that month's length, which may differ from
        // the current month's.
        assertEquals(YearMonth.now().minusMonths(1).lengthOfMonth(), month.getTrainingBarData().getDataSetByIndex(0).getEntryCount());

        AppUser.tapTextStartingWith(dashboard, "Last training");
        Intent journal = AppUser.awaitStarted(dashboard);
        assertEquals(JournalView.class.getName(), journal.getComponent().getClassName());
    }
}
