/*
 * Signs a seeded user in, opens the timetable from the drawer and drives it as a user would,
 * through the tab bar, each tab page's calendar, the club picker in the app bar, the text filter
 * dialog and the credits button. Every check reads the visible page through page(), which reaches
 * into the ViewPager2's own RecyclerView, so assertions look at the tab currently shown and not at
 * pages kept off screen. seedDay works out a day by the same rule the seed uses, and tapDay taps
 * it once the page is showing.
 */
package fit.uptivo.uptivoapp.components.activities;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.store.StoreView;

import org.junit.Before;
import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** A club's timetable from the drawer, by kind and day; another club, a filter, the store. */
public class ActivitiesTest extends AppTestBase {

    /** The user allowed notifications before: the main screen asks nothing on the way. */
    @Before
    public void notificationsAllowed() {
        AppUser.allow(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void theTimetableShowsTheClubsClassesOfTheDayTappedAndEachKindInItsTab() {
        ActivitiesView activities = openActivities("sam.rivers@example.com");
        TabLayout tabs = activities.findViewById(R.id.activities_tab_layout);
        // The tabs are filled after the club's data arrives, so the test waits for the last one
        // before checking all five kinds.
        AppUser.awaitText(tabs, "Live");
        for (String kind : new String[]{"Classes", "Personal training", "Services", "Courses", "Live"}) {
            assertNotNull(kind, AppUser.findText(tabs, kind));
        }

        // Only classes of the tapped day show, so a seed class set on another day must be absent
        // from this page.
        tapDay(page(activities), seedDay(1));
        AppUser.awaitText(page(activities), "Morning HIIT");
        assertNull(AppUser.findText(page(activities), "Spin Express"));

        // Switching tab replaces the page, so page() is read again after each tap instead of being
        // kept.
        AppUser.tapText(tabs, "Courses");
        AppUser.awaitText(page(activities), "Strength Basics");
        AppUser.tapText(tabs, "Live");
        AppUser.awaitText(page(activities), "Live Core Blast");
    }

    @Test
    public void anotherClubIsPickedItsClassesFilteredByTextAndItsStoreOpened() {
        ActivitiesView activities = openActivities("tomas.berg@example.com");
        Spinner clubs = activities.findViewById(R.id.app_bar_spinner);
        assertEquals("Northside Fitness Hub", clubs.getSelectedItem());

        // Index 1 is the second club in the picker; the filter and the store below then work on
        // that club, which the store's clubId of 20 confirms.
        clubs.setSelection(1);
        activities.findViewById(R.id.activity_filter).performClick();
        // A lowercase query still has to match the capitalised class name, and a class whose name
        // doesn't contain it must drop out.
        AppUser.find(AppUser.dialog(), EditText.class).setText("pilates");
        AppUser.tapText(AppUser.dialog(), "OK");
        AppUser.awaitText(page(activities), "Riverside Pilates");
        assertNull(AppUser.findText(page(activities), "Spin Express"));

        activities.findViewById(R.id.activity_credits).performClick();
        // The credits button starts the store for the club chosen in the picker, passed as the
        // clubId extra; -1 appears only when the extra is missing.
        Intent store = AppUser.awaitStarted(activities);
        assertEquals(StoreView.class.getName(), store.getComponent().getClassName());
        assertEquals(20, store.getIntExtra("clubId", -1));
    }

    /**
     * Signs in, which lands on the training screen, then opens the timetable from the drawer and
     * returns the screen it started.
     */
    private static ActivitiesView openActivities(String email) {
        android.app.Activity training = AppUser.signIn(email);
        AppUser.tapDrawerItem(training, R.id.nav_activities);
        return AppUser.next(training, ActivitiesView.class);
    }

    /** The tab page shown. */
    private static View page(ActivitiesView activities) {
        ViewPager2 pager = activities.findViewById(R.id.activities_pager);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child; the current
        // item's position picks the page shown, and the result is null if that page isn't laid out
        // yet.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    /** The day, on this machine's clock, of a seed class set at n days from today, 07:00 UTC or later. */
    private static LocalDate seedDay(int days) {
        // Example: with the machine at UTC-8 and tomorrow at 07:00 UTC, the local time is 23:00
        // today, so the day returned is today's date, not tomorrow's.
        return ZonedDateTime.now(ZoneOffset.UTC).plusDays(days).withHour(7).withZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
    }

    /** Pages the page's calendar to the day's month and taps the day. */
    private static void tapDay(View page, LocalDate day) {
        MaterialCalendarView calendar = AppUser.find(page, MaterialCalendarView.class);
        String month = day.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault());
        // The header names the month shown; if it differs, one tap on '>' moves a single month on,
        // so the day must be at most one month ahead.
        if (AppUser.findText(calendar, month) == null) {
            AppUser.tapText(calendar, ">");
        }
        ((View) calendar.getChildAt(1).getTouchables().get(day.getDayOfMonth() - 1)).performClick();
        AppUser.idle();
    }
}
