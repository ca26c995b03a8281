/*
 * Drives live classes joined from the bookings screen into the meeting activity. The meeting SDK's
 * test hooks add participants, deliver chat and record what the app sends. Chat messages of type
 * trainingstart and trainingstop for uid 1002 are commands: only when the host participant sends
 * them do they start or stop the attendee's training, shown by toasts. In the trainer test, the
 * play/stop button changes the backend session's status, sends the same commands to chat in order,
 * and records the host's presence. awaitBackend settles the app up to 100 times for results that
 * come on timers, and leaveTheMeeting resets the single meeting between tests.
 */
package fit.uptivo.uptivoapp.components.liveTrainings;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.OtherDevice;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bookings.BookingsView;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.InLiveTrainingActivity;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.user.UserInfo;
import fit.uptivo.uptivocommon.providers.TrainingManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A live class from a booking, through the join dialog into the meeting (the Zoom
 * stand-in): its active video and attendee grid, the host's start, stop and end of the class's
 * training, and the host's presence, as the backend records them.
 */
public class LiveTrainingTest extends AppTestBase {

    /**
     * The start command as it travels over chat; 1002 is also the id of the UserInfo that the
     * first test joins as host.
     */
    private static final String START = "{\"type\":\"trainingstart\",\"uid\":1002}";
    private static final String STOP = "{\"type\":\"trainingstop\",\"uid\":1002}";

    /** The user allowed notifications before: the main screen asks nothing on the way. */
    @Before
    public void notificationsAllowed() {
        AppUser.allow(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The stand-in's one meeting lives as long as the process: this user leaves it. */
    @After
    public void leaveTheMeeting() {
        MeetingService meetings = ZoomSDK.getInstance().getMeetingService();
        // Leaves only when a meeting service exists and is not idle; idling lets the leave
        // complete.
        if (meetings != null && meetings.getMeetingStatus() != MeetingStatus.MEETING_STATUS_IDLE) {
            ZoomSDK.getInstance().getInMeetingService().leaveCurrentMeeting(false);
            AppUser.idle();
        }
    }

    @Test
    public void anAttendeeJoinsTheStartedLiveSeesTheOthersAndTrainsWhileTheHostSaysSo() {
        // Another device starts recurring live 701 at the backend, so the booking offers Join.
        assertEquals(200, OtherDevice.call("noor.haddad@example.com", "POST", "api/Live/recurrent/701:startLive", "{}"));
        InLiveTrainingActivity live = joinFromBookings("lena.park@example.com", "Join");
        View screen = live.getWindow().getDecorView();
        // The encoded UserInfo becomes the participant's name; the flag is true for the
        // participant acting as host.
        long host = ZoomSDK.standInUserJoins(new UserInfo(1002, "coach.noor", null).encode(), true);
        long other = ZoomSDK.standInUserJoins(new UserInfo(1004, "tberg", null).encode(), false);
        AppUser.awaitText(screen, "coach.noor");

        ((TabLayout) live.findViewById(R.id.live_training_tab_layout)).getTabAt(1).view.performClick();
        AppUser.awaitText(screen, "tberg");
        assertNotNull(AppUser.findText(screen, "lenap"));

        ZoomSDK.standInChatFrom(other, "Hi all");
        // A start command from a participant who is not the host is ignored, so no toast appears.
        ZoomSDK.standInChatFrom(other, START);
        AppUser.idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        ZoomSDK.standInChatFrom(host, START);
        AppUser.idle();
        assertEquals("Training started", ShadowToast.getTextOfLatestToast());
        // The training manager takes the remote start on its own; the stop is for a running training.
        for (int i = 0; i < 100 && !TrainingManager.getInstance().getIsRemoteControlled(); i++) {
            AppUser.settle();
        }
        ZoomSDK.standInChatFrom(host, STOP);
        AppUser.idle();
        assertEquals("Training stopped", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTrainerStartsTheLiveAndRunsAndStopsItsTraining() {
        // For the trainer the booking's button reads Start, and the backend then holds the
        // session.
        InLiveTrainingActivity live = joinFromBookings("noor.haddad@example.com", "Start");
        assertNotNull(session());
        assertEquals(session().get("LiveId"), live(701).get("LiveId"));

        live.findViewById(R.id.live_my_data_play_stop_button).performClick();
        AppUser.tapText(AppUser.awaitDialog("Yes"), "Yes");
        awaitBackend(() -> session().get("Status").getAsString().equals("Running"));
        awaitBackend(() -> !ZoomSDK.standInSentChat().isEmpty());
        // Exactly one chat message has gone out, the start command.
        assertEquals(List.of(START), ZoomSDK.standInSentChat());
        awaitBackend(() -> session().getAsJsonObject("Presence").has("1002"));
        awaitBackend(() -> TrainingManager.getInstance() != null && TrainingManager.getInstance().getCurrentState().isRunning());

        live.findViewById(R.id.live_my_data_play_stop_button).performClick();
        AppUser.tapText(AppUser.awaitDialog("Yes"), "Yes");
        awaitBackend(() -> session().get("Status").getAsString().equals("NotRunning"));
        awaitBackend(() -> ZoomSDK.standInSentChat().size() > 1);
        // Start, then stop, in the order they were sent and nothing else.
        assertEquals(List.of(START, STOP), ZoomSDK.standInSentChat());

    }

    /** Signs in, opens the bookings from the drawer, taps the live's button and joins in the dialog. */
    private static InLiveTrainingActivity joinFromBookings(String email, String button) {
        Activity training = AppUser.signIn(email);
        AppUser.tapDrawerItem(training, R.id.nav_my_activities);
        BookingsView bookings = AppUser.next(training, BookingsView.class);
        AppUser.awaitText(bookings.getWindow().getDecorView(), "Live Core Blast");
        AppUser.tapText(bookings.getWindow().getDecorView(), button);
        // The dialog's Join button confirms for both roles.
        AppUser.tapText(AppUser.dialog(), "Join");
        return AppUser.next(bookings, InLiveTrainingActivity.class);
    }

    /** The live meeting the backend holds, or null. */
    private static JsonObject session() {
        for (JsonElement session : BACKEND.snapshot().getAsJsonArray("liveSessions")) {
            // Returns on the first element, so this yields the first session, or null when the
            // array is empty.
            return session.getAsJsonObject();
        }
        return null;
    }

    /** Runs the app until the backend's state is as expected; the host's presence comes after 10 s. */
    private static void awaitBackend(BooleanSupplier expected) {
        // Settles up to 100 times; the final assert fails when the condition never turned true.
        for (int i = 0; i < 100 && !expected.getAsBoolean(); i++) {
            AppUser.settle();
        }
        assertTrue(expected.getAsBoolean());
    }

    private static JsonObject live(int id) {
        for (JsonElement live : BACKEND.snapshot().getAsJsonArray("lives")) {
            if (live.getAsJsonObject().get("RecurrentLiveTrainingId").getAsInt() == id) {
                return live.getAsJsonObject();
            }
        }
        // A missing live fails the test instead of returning null.
        throw new AssertionError("no live " + id);
    }
}
