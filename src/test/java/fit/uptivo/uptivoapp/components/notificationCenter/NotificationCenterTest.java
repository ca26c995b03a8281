/*
 * Opens the notification centre from the drawer as the signed-in member and checks it against the
 * test backend's stored notifications: reading a row, pull-to-refresh, read-all, and the screens
 * that "more info" opens. The drawer badge is checked to follow the unread count throughout.
 * openCentre, moreInfo, readAll, badge and states are the shared steps. Each settles pending work
 * before anything is read, and states reads the backend snapshot, so the assertions see what the
 * app actually sent, not what the list shows.
 */
package fit.uptivo.uptivoapp.components.notificationCenter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestView;
import fit.uptivo.uptivoapp.components.notificationCenter.notification.CustomNotificationView;
import fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsView;
import fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification centre, from the drawer, against the backend's notifications. */
public class NotificationCenterTest extends AppTestBase {

    @Test
    public void theUserReadsTheirNotificationsAndTheBadgeFollows() {
        NotificationCenterView centre = openCentre();
        RecyclerView list = AppUser.find(centre.getWindow().getDecorView(), RecyclerView.class);
        // The count steps from 3 to 2 when a row is read, back to 3 when a new message is
        // refreshed in, and to "" after read-all.
        assertEquals("3", badge(centre));

        AppUser.listRow(list, "The challenge Points Chase has started.").performClick();
        AppUser.settle();
        // Tapping a row's body is enough to mark that notification read at the backend.
        assertEquals(List.of("Read"), states("ChallengeStarted"));
        assertEquals("2", badge(centre));

        BACKEND.sendClubMessage(10, "Pool closed", "The pool is closed on Monday.");
        // The message is sent after the list loaded, so only the pull-down fetch brings it into
        // the list.
        AppUser.pullDown(AppUser.find(centre.getWindow().getDecorView(), SwipeRefreshLayout.class));
        AppUser.settle();
        // The row's text joins the club's name and the message title with " - ".
        assertNotNull(AppUser.listRow(list, "Northside Fitness Hub - Pool closed"));
        assertEquals("3", badge(centre));

        readAll(centre);
        // states(null) takes every event for the user, so this checks that nothing was left
        // unread.
        assertTrue(states(null).stream().allMatch("Read"::equals));
        assertEquals("", badge(centre));
    }

    /** Trainer awards, the shared file, the fitness test and a club message's page; read ones leave the badge. */
    @Test
    public void moreInfoOpensWhatTheNotificationIsAbout() {
        NotificationCenterView centre = openCentre();
        RecyclerView list = AppUser.find(centre.getWindow().getDecorView(), RecyclerView.class);

        assertEquals(TrainerAwardsView.class.getName() + " clubId=10", moreInfo(centre, list, "reward your trainers", "clubId"));
        assertEquals(FitnessTestView.class.getName() + " byNotification=true", moreInfo(centre, list, "first fitness test", "byNotification"));
        assertEquals(CustomNotificationView.class.getName() + " messageTitle=Welcome to Northside",
                moreInfo(centre, list, "Welcome to Northside", "messageTitle"));
        // Opening these three leaves the count at 3. Only the file share below brings it down to 2
        // and marks its notification read.
        assertEquals("3", badge(centre));

        assertEquals(FileViewerView.class.getName() + " fileName=Strength Block A.pdf", moreInfo(centre, list, "shared a workout program", "fileName"));
        assertEquals(List.of("Read"), states("WorkoutProgramShare"));
        assertEquals("2", badge(centre));
    }

    /** Read all sends the newest notification listed: one that came after the list loaded stays unread. */
    @Test
    public void readAllStopsAtTheNewestListedNotification() {
        NotificationCenterView centre = openCentre();
        BACKEND.sendClubMessage(10, "Pool closed", "The pool is closed on Monday.");

        readAll(centre);
        // The seventh state, last in backend order, is the message sent after the list loaded. It
        // was never listed, so read-all leaves it unread.
        assertEquals(List.of("Read", "Read", "Read", "Read", "Read", "Read", "Unread"), states(null));
    }

    private static NotificationCenterView openCentre() {
        NotificationCenterView centre = AppUser.openFromDrawer(AppUser.signIn("sam.rivers@example.com"), R.id.nav_notification_center,
                NotificationCenterView.class);
        // Settling here means the list and badge are loaded before any caller reads them.
        AppUser.settle();
        return centre;
    }

    /** Taps the row's "more info" and says which screen opened, with the extra asked for. */
    private static String moreInfo(NotificationCenterView centre, RecyclerView list, String rowText, String extra) {
        AppUser.listRow(list, rowText).findViewById(R.id.notification_more_info).performClick();
        AppUser.settle();
        // getNextStartedActivity takes the intent off the queue, so each call sees only the screen
        // its own tap opened. If nothing opened, it is null and the next line throws.
        Intent opened = shadowOf(centre).getNextStartedActivity();
        return opened.getComponent().getClassName() + " " + extra + "=" + opened.getExtras().get(extra);
    }

    private static void readAll(NotificationCenterView centre) {
        ArrayList<View> buttons = new ArrayList<>();
        // The read-all action is matched by its content description in the toolbar. get(0) throws
        // if no such button exists.
        centre.findViewById(R.id.toolbar).findViewsWithText(buttons, centre.getString(R.string.notification_read_all),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        buttons.get(0).performClick();
        // Idling runs the main looper so the confirmation dialog exists before it is fetched. Its
        // positive button confirms the read-all.
        AppUser.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppUser.settle();
    }

    /** The drawer's unread badge: its number, or "" when hidden. */
    private static String badge(NotificationCenterView centre) {
        View action = centre.navigationView.getMenu().findItem(R.id.nav_notification_center).getActionView();
        // A hidden badge layout counts as no unread, returned as "" whatever the text view still
        // holds.
        boolean shown = action.findViewById(R.id.menu_unread_notification_layout).getVisibility() == View.VISIBLE;
        return shown ? ((TextView) action.findViewById(R.id.menu_unread_notification_text)).getText().toString() : "";
    }

    /** The states of the signed-in user's notifications at the backend, of one event or all. */
    private static List<String> states(String event) {
        List<String> states = new ArrayList<>();
        for (JsonElement element : BACKEND.snapshot().getAsJsonArray("notifications")) {
            JsonObject note = element.getAsJsonObject();
            // Only rows with UserId 1001 are kept. A null event keeps every event, otherwise the
            // event name must match exactly.
            if (note.get("UserId").getAsInt() == 1001 && (event == null || event.equals(note.get("Event").getAsString()))) {
                states.add(note.get("State").getAsString());
            }
        }
        return states;
    }
}
