/*
 * Exercises the journal against trainings uploaded to the test backend. The helpers here open the
 * journal through the dashboard, scroll a list row into view and give a recent timestamp; the
 * summary tests reuse them. Row counts are compared with the backend's own trainings of user 1001
 * for each local month, so the expected numbers follow the seed data and the current date. The
 * calendar check picks the day cell from the training's local day of month and reads the popup
 * Robolectric recorded last.
 */
package fit.uptivo.uptivoapp.components.journal;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.dashboard.DashboardView;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabView;
import fit.uptivo.uptivoapp.components.training.TrainingView;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The journal, opened from the dashboard, lists the trainings of a month, swipes to the
 * months around it, shows them on a calendar with a popup of a day's trainings, and opens a
 * training's summary.
 */
public class JournalTest extends AppTestBase {
    /**
     * The account every journal and summary test signs in with.
     */
    public static final String SAM = "sam.rivers@example.com";
    /**
     * English month name and four-digit year, matching the month header's text.
     */
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);

    /** From the main screen through the drawer's dashboard and its last-training line. */
    public static JournalView openJournal(TrainingView training) {
        AppUser.tapDrawerItem(training, R.id.nav_dashboard);
        DashboardView dashboard = AppUser.next(training, DashboardView.class);
        // Settling lets the dashboard load before its last-training line is searched for.
        AppUser.settle();
        AppUser.findTextStarting(dashboard.getWindow().getDecorView(), "Last training").performClick();
        JournalView journal = AppUser.next(dashboard, JournalView.class);
        AppUser.settle();
        return journal;
    }

    /** The list's row at the position, scrolled into view. */
    public static View row(ListView list, int position) {
        // setSelection scrolls the row into view so it gets a child view; getChildAt counts only
        // visible children, hence the subtraction.
        list.setSelection(position);
        AppUser.idle();
        // For example, position 12 with first visible position 9 is child 3.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** A minute ago, so in this month (but in its first minute). */
    public static Instant justNow() {
        // Whole seconds, one minute before now, so the training lies in the past.
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).minusSeconds(60);
    }

    /**
     * Counts the backend's trainings of user 1001 whose Begin, in the phone's zone, falls in the
     * month; the list must hold exactly that many.
     */
    private static int backendTrainingsIn(YearMonth month) {
        int count = 0;
        for (JsonElement training : BACKEND.snapshot().getAsJsonArray("trainings")) {
            JsonObject row = training.getAsJsonObject();
            // Begin is an ISO instant; converting to the system zone matters near a month's end,
            // where the UTC month and the local month can differ.
            LocalDate begin = Instant.parse(row.get("Begin").getAsString()).atZone(ZoneId.systemDefault()).toLocalDate();
            if (row.get("UserId").getAsInt() == 1001 && YearMonth.from(begin).equals(month)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void theMonthsTrainingsAreListedAndOnTheCalendarAndOpenTheirSummary() {
        Instant begin = justNow();
        // The backend id returned here is what the summary intent must carry as UptivoId.
        int recorded = AppUser.uploadTraining(SAM, begin, 30, "Yoga");
        JournalView journal = openJournal(AppUser.signIn(SAM));

        ListView list = journal.findViewById(R.id.journal_list);
        TextView month = journal.findViewById(R.id.month);
        YearMonth thisMonth = YearMonth.now();
        assertEquals(MONTH.format(thisMonth), month.getText().toString());
        assertEquals(backendTrainingsIn(thisMonth), list.getAdapter().getCount());

        // A swipe with false moves to the previous month and true to the next, as the header
        // checks show.
        AppUser.swipe(list, false);
        AppUser.settle();
        assertEquals(MONTH.format(thisMonth.minusMonths(1)), month.getText().toString());
        assertEquals(backendTrainingsIn(thisMonth.minusMonths(1)), list.getAdapter().getCount());
        AppUser.swipe(list, true);
        AppUser.settle();
        assertEquals(MONTH.format(thisMonth), month.getText().toString());

        ((View) AppUser.findTextStarting(journal.getWindow().getDecorView(), "Calendar").getParent()).performClick();
        AppUser.settle();
        MaterialCalendarView calendar = journal.findViewById(R.id.calendarView);
        // The upload's local day of month picks the calendar cell.
        int today = begin.atZone(ZoneId.systemDefault()).getDayOfMonth();
        ((ViewGroup) calendar.getChildAt(1)).getTouchables().get(today - 1).performClick();
        AppUser.idle();
        // The day's trainings appear in a popup window, found through Robolectric's record of the
        // latest one.
        PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        ListView dayTrainings = popup.getContentView().findViewById(R.id.trainings);
        assertEquals(1, dayTrainings.getAdapter().getCount());
        // Rows begin with the training's local start time as HH:mm.
        String startTime = DateTimeFormatter.ofPattern("HH:mm").format(begin.atZone(ZoneId.systemDefault()));
        assertNotNull(AppUser.findTextStarting(dayTrainings.getChildAt(0), startTime));

        dayTrainings.getChildAt(0).performClick();
        Intent opened = AppUser.awaitStarted(journal);
        assertEquals(JournalSummaryTabView.class.getName(), opened.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(recorded, opened.getIntExtra("UptivoId", -1));
    }

    @Test
    public void aMonthWithoutTrainingsShowsTheEmptyText() {
        // An upload this month makes sure the current month is not empty.
        AppUser.uploadTraining(SAM, justNow(), 30, "Yoga");
        JournalView journal = openJournal(AppUser.signIn(SAM));
        ListView list = journal.findViewById(R.id.journal_list);
        String empty = journal.getString(R.string.journal_no_trainings);
        // The empty text must not show while the month has a training.
        assertNull(AppUser.findTextStarting(list.getRootView(), empty));

        // Next month: the backend holds no training in the future.
        AppUser.swipe(list, true);
        AppUser.settle();
        assertEquals(0, list.getAdapter().getCount());
        assertNotNull(AppUser.findTextStarting(list.getRootView(), empty));
    }
}
