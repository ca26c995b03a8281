/*
 * Exercises push-message handling from end to end. Backend rows and FcmDriver's intents go in;
 * posted notifications, popups and the screens a notification opens come out. message() builds the
 * three-key payload. posted() reads every notification from the shadow NotificationManager, and
 * opens() and tap() follow a notification's content intent to the activity it starts. note()
 * fetches the backend's row for a notification, to check its stored page and state.
 */
package fit.uptivo.uptivoapp.core.messaging;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.notificationCenter.notification.CustomNotificationView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileView;
import fit.uptivo.uptivoapp.components.welcome.WelcomeView;
import fit.uptivo.uptivoapp.core.PopupManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static fit.uptivo.uptivoapp.core.messaging.UptivoAppFirebaseMessagingService.CHALLENGES_ATHLETE_NOTIFICATION_CHANNEL_ID;
import static fit.uptivo.uptivoapp.core.messaging.UptivoAppFirebaseMessagingService.CLUB_MESSAGE_NOTIFICATION_CHANNEL_ID;
import static fit.uptivo.uptivoapp.core.messaging.UptivoAppFirebaseMessagingService.CREDITS_NOTIFICATION_CHANNEL_ID;
import static fit.uptivo.uptivoapp.core.messaging.UptivoAppFirebaseMessagingService.LEVEL_UPDATE_NOTIFICATION_CHANNEL_ID;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Push messages, with FcmDriver doing FCM's part. */
public class PushMessagesTest extends AppTestBase {
    /**
     * This is a complete level-update message. Map.of makes it immutable, so the missing-key test
     * edits copies.
     */
    private static final Map<String, String> LEVEL_UP = message("LevelUpdate", "{\"Level\":2,\"Change\":0}");

    @Test
    public void theSignedInDeviceGetsTheClubsMessagesUntilSignOut() {
        TrainingView training = AppUser.signIn("sam.rivers@example.com");
        // The installation row is awaited first, so the token refresh has a row to update.
        awaitRow("installations", installation -> installation.get("UserId").getAsInt() == 1001);
        // FCM refreshes the token: the same installation gets the new one.
        FcmDriver.newToken("fcm-token-1");
        JsonArray installations = BACKEND.snapshot().getAsJsonArray("installations");
        // Still one row: the refresh changed the existing installation's Handle instead of adding
        // a second.
        assertEquals(1, installations.size());
        assertEquals(1001, installations.get(0).getAsJsonObject().get("UserId").getAsInt());
        assertEquals("fcm-token-1", installations.get(0).getAsJsonObject().get("Handle").getAsString());

        // The backend returns the ids of the notifications it created, and the first is used.
        int id = BACKEND.sendClubMessage(10, "Pool closed", "The pool is closed on Monday.").get(0);
        String page = note(id).get("ExternalUri").getAsString();
        FcmDriver.send(message("ClubMessage", "{\"ClubName\":\"Northside Fitness Hub\",\"Title\":\"Pool closed\",\"Uri\":\"" + page
                + "\",\"NotificationId\":" + id + "}"));
        FcmDriver.send(LEVEL_UP);
        assertEquals(Set.of(CLUB_MESSAGE_NOTIFICATION_CHANNEL_ID, LEVEL_UPDATE_NOTIFICATION_CHANNEL_ID), channels());
        // The two messages post one notification per channel and leave exactly one popup between
        // them.
        assertEquals(1, PopupManager.getInstance().getPopups().size());

        CustomNotificationView message = (CustomNotificationView) tap(posted(CLUB_MESSAGE_NOTIFICATION_CHANNEL_ID));
        AppUser.settle();
        // The opened view's WebView loads the stored page, and opening it marks the backend's
        // notification Read.
        assertEquals(page, shadowOf((WebView) message.findViewById(R.id.custom_notification_webview)).getLastLoadedUrl());
        assertEquals("Read", note(id).get("State").getAsString());

        UserProfileView profile = AppUser.openFromDrawer(training, R.id.nav_user_profile, UserProfileView.class);
        ArrayList<View> logout = new ArrayList<>();
        // The logout entry is found by its text, the same string resource as the logout dialog's
        // title.
        profile.getWindow().getDecorView().findViewsWithText(logout, profile.getString(R.string.user_profile_logout_dlg_title),
                View.FIND_VIEWS_WITH_TEXT);
        logout.get(0).performClick();
        AppUser.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppUser.next(profile, WelcomeView.class);
        // After sign-out no installation row remains.
        assertEquals(0, BACKEND.snapshot().getAsJsonArray("installations").size());
    }

    /** The messages name their challenge and club, and the screens they open read them. */
    @Test
    public void challengeAndCreditsMessagesOpenTheirChallengeAndClub() {
        AppUser.signIn("sam.rivers@example.com");
        FcmDriver.send(message("ChallengeUpdate", "{\"ClubName\":\"Northside Fitness Hub\",\"ChallengeName\":\"Points Chase\","
                + "\"ChallengeOp\":\"Started\",\"TrainingChallengeId\":801}"));
        FcmDriver.send(message("CreditsOp", "{\"ClubName\":\"Northside Fitness Hub\",\"Credits\":5,\"ClubId\":10}"));

        // Using -1 as the default makes a missing extra fail. The challenge notification carries
        // TrainingChallengeId 801 as challengeId, and the credits one carries ClubId 10 as clubId.
        assertEquals(801, opens(posted(CHALLENGES_ATHLETE_NOTIFICATION_CHANNEL_ID)).getIntExtra("challengeId", -1));
        assertEquals(10, opens(posted(CREDITS_NOTIFICATION_CHANNEL_ID)).getIntExtra("clubId", -1));
    }

    @Test
    public void aMessageMissingOneOfItsKeysIsDropped() {
        AppUser.signIn("sam.rivers@example.com");
        // These are three sends, each lacking a different one of upt_type, upt_props and
        // upt_timestamp.
        for (String key : LEVEL_UP.keySet()) {
            Map<String, String> data = new HashMap<>(LEVEL_UP);
            data.remove(key);
            FcmDriver.send(data);
        }
        assertEquals(List.of(), posted());
        assertEquals(0, PopupManager.getInstance().getPopups().size());
    }

    @Test
    public void noneIsShownWhenNoUserIsSignedIn() {
        // Starts the app without signing anyone in.
        AppUser.start();
        FcmDriver.send(LEVEL_UP);
        assertEquals(List.of(), posted());
        assertEquals(0, PopupManager.getInstance().getPopups().size());
    }

    private static Map<String, String> message(String type, String props) {
        return Map.of("upt_type", type, "upt_props", props, "upt_timestamp", "2026-12-14T09:00:00Z");
    }

    private static List<Notification> posted() {
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static Set<String> channels() {
        return posted().stream().map(Notification::getChannelId).collect(Collectors.toSet());
    }

    private static Notification posted(String channel) {
        // Returns the first notification on that channel; if there is none, NoSuchElementException
        // fails the test.
        return posted().stream().filter(notification -> channel.equals(notification.getChannelId())).findFirst().orElseThrow();
    }

    /** The screen a tap on the notification brings up: the top of the stack it starts. */
    private static Intent opens(Notification notification) {
        // A content PendingIntent can hold a stack of intents, and the last one is the activity on
        // top.
        Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
        return stack[stack.length - 1];
    }

    private static Activity tap(Notification notification) {
        Intent intent = opens(notification);
        try {
            // The activity class is loaded from the intent's component and built with that intent,
            // running its lifecycle through setup() as a tap would.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject note(int id) {
        for (JsonElement element : BACKEND.snapshot().getAsJsonArray("notifications")) {
            if (element.getAsJsonObject().get("NotificationId").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        // A missing row fails the test and names the id.
        throw new AssertionError("no notification " + id);
    }
}
