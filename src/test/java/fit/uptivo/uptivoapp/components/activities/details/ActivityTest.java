/*
 * Drives the activity details screen through the app's UI helpers and then checks each effect
 * twice: on screen and in the test backend's state. Every test signs a user in and reaches one
 * activity through openActivity, which walks the drawer, a tab and the name filter. It then taps
 * booking, paying or cancelling choices in the dialogs the screen opens. booking, credits and
 * liveParticipants read a fresh BACKEND snapshot on each call, so each assertion sees the backend
 * as it stands at that moment. Notification permission is granted before every test.
 */
package fit.uptivo.uptivoapp.components.activities.details;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.OtherDevice;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.ActivitiesView;
import fit.uptivo.uptivoapp.components.store.StoreView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * An activity's details from the timetable; booking in the club or remote, with credits or
 * a subscription, the waiting list, cancelling, the phone's calendar, a course's lessons, the store
 * when credits are short.
 */
public class ActivityTest extends AppTestBase {

    /** The user allowed notifications before: the main screen asks nothing on the way. */
    @Before
    public void notificationsAllowed() {
        AppUser.allow(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void aClassIsBookedWithCreditsPutInThePhonesCalendarAndCancelledForTheCreditsBack() {
        ActivityView activity = openActivity("sam.rivers@example.com", "Classes", "Morning HIIT");
        View screen = activity.getWindow().getDecorView();
        // The details arrive after the screen opens, so the test waits on this text before the
        // plain finds that follow.
        AppUser.awaitText(screen, "11\nFree spots");
        assertNotNull(AppUser.findText(screen, "2\nCredits"));
        assertNotNull(AppUser.findText(screen, "Available credits: 12"));

        AppUser.tapText(screen, "Book");
        // Booking first asks how to pay, and the button names the class's price: 2 credits here.
        AppUser.tapText(AppUser.dialog(), "Use 2 credits");
        AppUser.awaitText(screen, "Booked");
        // One place and 2 credits are taken: 11 free spots become 10 and 12 credits become 10,
        // both on screen and at the backend for user 1001 in club 10.
        assertNotNull(AppUser.findText(screen, "10\nFree spots"));
        assertNotNull(AppUser.findText(screen, "Available credits: 10"));
        // A confirmed place has State "Participant"; the waiting-list test expects "InQueue"
        // instead.
        assertEquals("Participant", booking(501, 1001).get("State").getAsString());
        assertEquals(10, credits(1001, 10));

        // The calendar button is found by type, as the ImageButton inside the title's parent view.
        AppUser.find((View) activity.findViewById(R.id.activity_title).getParent(), ImageButton.class).performClick();
        Intent event = AppUser.awaitStarted(activity);
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        // The event title joins the club name and the activity name with " - ", and the location
        // joins the club name and its address.
        assertEquals("Northside Fitness Hub - Morning HIIT", event.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Northside Fitness Hub 12 Harbour Lane", event.getStringExtra(CalendarContract.Events.EVENT_LOCATION));

        AppUser.tapText(screen, "Cancel booking");
        AppUser.tapText(AppUser.dialog(), "OK");
        // Waiting for the restored balance ensures the refund has reached the screen before the
        // backend is read.
        AppUser.awaitText(screen, "Available credits: 12");
        // Cancelling removes the participant entry instead of changing its State, so the lookup
        // finds nothing.
        assertNull(booking(501, 1001));
        assertEquals(12, credits(1001, 10));
    }

    @Test
    public void aFullClassOffersTheWaitingList() {
        ActivityView activity = openActivity("sam.rivers@example.com", "Classes", "Spin Express");
        View screen = activity.getWindow().getDecorView();
        // This class is seeded full, with no free spot.
        AppUser.awaitText(screen, "0\nFree spots");

        AppUser.tapText(screen, "Book");
        AppUser.tapText(AppUser.dialog(), "Use 1 credits");
        AppUser.awaitText(screen, "Waiting list");
        // Once a full class has been booked, a dialog explains that the user has been placed on
        // the waiting list.
        assertNotNull(AppUser.findText(AppUser.dialog(), "The activity is full: you are on the waiting list."));
        assertEquals("InQueue", booking(502, 1001).get("State").getAsString());
        // A waiting-list place costs nothing yet, so the balance stays at 12.
        assertEquals(12, credits(1001, 10));
    }

    @Test
    public void aCourseShowsItsLessonsAndAUserShortOfCreditsIsOfferedTheStore() {
        ActivityView activity = openActivity("tomas.berg@example.com", "Courses", "Strength Basics");
        View screen = activity.getWindow().getDecorView();
        AppUser.awaitText(screen, "Course of 3 lessons");
        activity.findViewById(R.id.button_more).performClick();
        AppUser.idle();
        // Each lesson is one child of the dialog's list, so 3 children match the "Course of 3
        // lessons" heading.
        assertEquals(3, AppUser.find(AppUser.dialog(), RecyclerView.class).getChildCount());
        // Turned with the lessons, then the booking dialog open, the screen comes back without it.
        activity = AppUser.rotate(activity);
        screen = activity.getWindow().getDecorView();
        AppUser.awaitText(screen, "Course of 3 lessons");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppUser.tapText(screen, "Book");
        activity = AppUser.rotate(activity);
        screen = activity.getWindow().getDecorView();
        AppUser.awaitText(screen, "Course of 3 lessons");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        AppUser.tapText(screen, "Book");
        // This user lacks the credits for the course, so the booking dialog offers only the store
        // instead of a credit payment.
        AppUser.tapText(AppUser.dialog(), "Buy credits");
        Intent store = AppUser.awaitStarted(activity);
        assertEquals(StoreView.class.getName(), store.getComponent().getClassName());
        assertEquals("credits", store.getStringExtra("selectedTab"));
        // The default of -1 makes a missing club id fail the check instead of matching.
        assertEquals(10, store.getIntExtra("clubId", -1));
    }

    @Test
    public void whenTheBackendRefusesForWantOfCreditsTheStoreIsOffered() {
        ActivityView activity = openActivity("lena.park@example.com", "Courses", "Strength Basics");
        View screen = activity.getWindow().getDecorView();
        // The balance is read on opening and awaited before the other device spends credits.
        AppUser.awaitText(screen, "Available credits: 6");
        // Meanwhile the same user books a personal training on another device.
        assertEquals(200, OtherDevice.call("lena.park@example.com", "POST", "api/Classes/505/participants", "{\"UserId\":1003,\"Mode\":\"InSite\"}"));

        AppUser.tapText(screen, "Book");
        AppUser.tapText(AppUser.dialog(), "Use 5 credits");
        // The screen still shows the old balance and offers the 5-credit payment, so the shortfall
        // appears only as the backend's refusal, whose dialog also leads to the store.
        AppUser.tapText(AppUser.awaitDialog("You don't have enough credits to book this activity."), "Buy credits");
        Intent store = AppUser.awaitStarted(activity);
        assertEquals(StoreView.class.getName(), store.getComponent().getClassName());
        assertEquals("credits", store.getStringExtra("selectedTab"));
        // The refused request leaves no place for user 1003 in class 504.
        assertNull(booking(504, 1003));
    }

    @Test
    public void aSubscriptionPaysForARemotePlace() {
        ActivityView activity = openActivity("lena.park@example.com", "Classes", "Yoga Flow");
        View screen = activity.getWindow().getDecorView();
        AppUser.awaitText(screen, "Available credits: 6");

        // This button books a remote place, not one in the club.
        activity.findViewById(R.id.activity_live_button).performClick();
        AppUser.idle();
        AppUser.tapText(AppUser.dialog(), "Use your subscription");
        AppUser.awaitText(screen, "Booked");
        assertEquals("Remote", booking(503, 1003).get("Mode").getAsString());
        assertEquals("Subscription", booking(503, 1003).get("PaymentMode").getAsString());
        // Paid by subscription, the remote place leaves the 6 credits untouched.
        assertEquals(6, credits(1003, 10));
    }

    @Test
    public void aLiveIsBookedRemotelyAndLeft() {
        ActivityView activity = openActivity("sam.rivers@example.com", "Live", "Live Core Blast");
        View screen = activity.getWindow().getDecorView();
        AppUser.awaitText(screen, "Book");

        AppUser.tapText(screen, "Book");
        AppUser.tapText(AppUser.dialog(), "Book");
        AppUser.awaitText(screen, "Cancel booking");
        // Live participants are bare user ids, so membership is checked with a JsonPrimitive of
        // the id.
        assertTrue(liveParticipants(701).contains(new JsonPrimitive(1001)));

        AppUser.tapText(screen, "Cancel booking");
        AppUser.tapText(AppUser.dialog(), "OK");
        AppUser.awaitText(screen, "Book");
        assertFalse(liveParticipants(701).contains(new JsonPrimitive(1001)));
    }

    /**
     * Finds the live by RecurrentLiveTrainingId and throws AssertionError for an unknown id, so a
     * wrong seed fails with a clear message instead of a null.
     */
    private static JsonArray liveParticipants(int id) {
        for (JsonElement live : BACKEND.snapshot().getAsJsonArray("lives")) {
            if (live.getAsJsonObject().get("RecurrentLiveTrainingId").getAsInt() == id) {
                return live.getAsJsonObject().getAsJsonArray("Participants");
            }
        }
        throw new AssertionError("no live " + id);
    }

    /**
     * Signs in, opens the activities screen from the drawer, picks the tab and filters the list by
     * the activity's name before tapping that name. It returns the details screen started from the
     * list.
     */
    private static ActivityView openActivity(String email, String tab, String name) {
        Activity training = AppUser.signIn(email);
        AppUser.tapDrawerItem(training, R.id.nav_activities);
        ActivitiesView activities = AppUser.next(training, ActivitiesView.class);
        View screen = activities.getWindow().getDecorView();
        // The tabs appear only after loading, so the tab's text is awaited before it is tapped.
        AppUser.awaitText(activities.findViewById(R.id.activities_tab_layout), tab);
        AppUser.tapText(activities.findViewById(R.id.activities_tab_layout), tab);
        activities.findViewById(R.id.activity_filter).performClick();
        AppUser.find(AppUser.dialog(), EditText.class).setText(name);
        AppUser.tapText(AppUser.dialog(), "OK");
        AppUser.tapText(screen, name);
        return AppUser.next(activities, ActivityView.class);
    }

    /** The user's place in the class at the backend, or null. */
    private static JsonObject booking(int classId, int userId) {
        // Returns null both when the class is missing and when the user has no entry in it;
        // otherwise it returns the live participant object, with State, Mode and PaymentMode.
        for (JsonElement activity : BACKEND.snapshot().getAsJsonArray("classes")) {
            if (activity.getAsJsonObject().get("ClassId").getAsInt() == classId) {
                for (JsonElement participant : activity.getAsJsonObject().getAsJsonArray("Participants")) {
                    if (participant.getAsJsonObject().get("UserId").getAsInt() == userId) {
                        return participant.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /**
     * A row must match both the user and the club; when none does, AssertionError is thrown
     * instead of a value being returned.
     */
    private static int credits(int userId, int clubId) {
        for (JsonElement membership : BACKEND.snapshot().getAsJsonArray("memberships")) {
            JsonObject row = membership.getAsJsonObject();
            if (row.get("UserId").getAsInt() == userId && row.get("ClubId").getAsInt() == clubId) {
                return row.get("Credits").getAsInt();
            }
        }
        throw new AssertionError("no membership");
    }
}
