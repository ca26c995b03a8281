/*
 * Checks that a member can give trainer award points and that the backend stores them, once from
 * the clubs screen and once from a push message. The push path feeds a data message straight to
 * the app's Firebase messaging service. It then takes the intent saved in the posted notification
 * and starts the awards screen with it, as a tap would. given reads back from BACKEND.snapshot()
 * what was stored per user and club, so each test asserts on the stored points and not only on the
 * screen.
 */
package fit.uptivo.uptivoapp.components.trainerAwards;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.clubs.ClubsView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.core.messaging.UptivoAppFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Spreading trainer award points, from a club and from a push message. */
public class TrainerAwardsTest extends AppTestBase {

    /** The points the user has given each trainer in the club, at the backend. */
    private static JsonArray given(int userId, int clubId) {
        // Returns the Assigned array of the first awards row for this user and club, or null when
        // there is none; a caller's get(0) would then throw.
        for (JsonElement awards : BACKEND.snapshot().getAsJsonArray("awards")) {
            JsonObject row = awards.getAsJsonObject();
            if (row.get("UserId").getAsInt() == userId && row.get("ClubId").getAsInt() == clubId) {
                return row.getAsJsonArray("Assigned");
            }
        }
        return null;
    }

    @Test
    public void theUserGivesTheirPointsToATrainerAndTheBackendKeepsThem() {
        ClubsView clubs = AppUser.drawer(AppUser.signIn("sam.rivers@example.com"), R.id.nav_clubs, ClubsView.class);
        AppUser.tap(clubs, "Awards");
        TrainerAwardsView awards = AppUser.next(clubs, TrainerAwardsView.class);
        AppUser.settle();
        assertNotNull(AppUser.findText(awards.getWindow().getDecorView(), "coach.noor"));

        // Four points are left; a fifth tap finds none.
        for (int i = 0; i < 5; i++) {
            // Each "+" gives one point. The tap that finds no point left changes nothing, so the
            // save stores four.
            AppUser.tap(awards, "+");
        }
        AppUser.tap(awards, "Save");
        AppUser.settle();

        // The first assigned entry must be trainer 1002. Its expected total of 6 depends on the
        // backend's data for that trainer before the test, plus the four points tapped here.
        JsonObject noor = given(1001, 10).get(0).getAsJsonObject();
        assertEquals(1002, noor.get("TrainerId").getAsInt());
        assertEquals(6, noor.get("Points").getAsInt());
        // With every point spent, the screen shows the used-up message.
        assertNotNull(AppUser.findText(awards.getWindow().getDecorView(), "You have given all your points for now."));
    }

    @Test
    public void thePushMessageOpensTheClubsAwardsAndBackGoesToTraining() {
        AppUser.signIn("lena.park@example.com");
        // The service is built and created by Robolectric, so onMessageReceived runs directly on
        // the test thread.
        UptivoAppFirebaseMessagingService messaging = Robolectric.buildService(UptivoAppFirebaseMessagingService.class).create().get();
        // upt_type picks the trainer-points message, and upt_props carries the club as JSON whose
        // name ends up in the notification title.
        messaging.onMessageReceived(new RemoteMessage.Builder("uptivo@fcm").addData("upt_type", "ReceivedTrainerPoints")
                .addData("upt_props", "{\"ClubId\":10,\"ClubName\":\"Northside Fitness Hub\"}")
                .addData("upt_timestamp", "2026-12-14T18:00:00Z").build());
        NotificationManager notifications = (NotificationManager) messaging.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first notification posted, and its title must name the club from the props.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Reward your trainers at Northside Fitness Hub", notification.extras.getString(Notification.EXTRA_TITLE));

        // getSavedIntent gives the intent the notification's PendingIntent wraps, so starting the
        // activity with it opens what a tap on the notification would.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        TrainerAwardsNotificationView awards = Robolectric.buildActivity(TrainerAwardsNotificationView.class, tapped).setup().get();
        AppUser.settle();
        assertNotNull(AppUser.findText(awards.getWindow().getDecorView(), "coach.noor"));
        AppUser.tap(awards, "+");
        AppUser.tap(awards, "Save");
        AppUser.settle();
        // User 1003 gave one point in club 10, held in the first assigned entry.
        assertEquals(1, given(1003, 10).get(0).getAsJsonObject().get("Points").getAsInt());

        // Back from an awards screen opened by a notification is expected to start the training
        // screen, which AppUser.next looks for.
        awards.onBackPressed();
        AppUser.next(awards, TrainingView.class);
    }
}
