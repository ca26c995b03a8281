/*
 * Feeds push data messages straight into the app's messaging service and checks that the pop-ups
 * queued from them appear, in order, when the dashboard or training screen resumes, and are gone
 * once shown. push builds a service and a message for each call, runs the message on its own
 * thread, and pumps the main looper until that thread ends.
 */
package fit.uptivo.uptivoapp.components.popUps;

import android.Manifest;

import com.google.firebase.messaging.RemoteMessage;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.dashboard.DashboardView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.core.messaging.UptivoAppFirebaseMessagingService;

import java.time.Instant;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The pop-ups: level-up and challenge pop-ups from push messages. */
public class PopUpsTest extends AppTestBase {

    /** A data message handed to the app's messaging service on a worker thread, as FCM does. */
    private static void push(String type, String props) throws InterruptedException {
        // Built through Robolectric, so the service's create lifecycle runs before any message
        // arrives.
        UptivoAppFirebaseMessagingService service = Robolectric.buildService(UptivoAppFirebaseMessagingService.class).create().get();
        RemoteMessage message = new RemoteMessage.Builder("uptivo@fcm.googleapis.com")
                .setData(Map.of("upt_type", type, "upt_props", props, "upt_timestamp", Instant.now().toString())).build();
        Thread fcm = new Thread(() -> service.onMessageReceived(message));
        fcm.start();
        // The service may wait for work it hands to the main thread (an image load), which runs on.
        while (fcm.isAlive()) {
            AppUser.idle();
            fcm.join(10);
        }
    }

    /**
     * Rank 1, Participants 3 and Score 791 come out below as "You finished 1st of 3 with 791
     * kcal".
     */
    private static final String WON_CALORIE_BURN = "{\"ClubName\":\"Northside Fitness Hub\",\"ChallengeColor\":\"#F2A541\","
            + "\"ChallengeName\":\"Calorie Burn\",\"BadgeName\":\"Challenge winner\",\"RankingCriteria\":\"Calories\",\"Rank\":1,"
            + "\"Score\":791,\"RankPrc\":0,\"Participants\":3}";

    @Test
    public void popUpsFromPushMessagesShowWhenTheDashboardOrTrainingResumes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TrainingView training = AppUser.signIn("sam.rivers@example.com");
        AppUser.settle();
        push("LevelUpdate", "{\"Level\":2,\"Change\":0}");
        push("AwardedChallenge", WON_CALORIE_BURN);

        AppUser.tapDrawerItem(training, R.id.nav_dashboard);
        DashboardView dashboard = AppUser.next(training, DashboardView.class);
        // The dashboard starts the pop-up screen by itself on resuming with pop-ups queued.
        PopUpsView popUps = AppUser.next(dashboard, PopUpsView.class);
        AppUser.awaitTextStartingWith(popUps, "Level up!");
        AppUser.awaitTextStartingWith(popUps, "Keep earning 2000 UPPs a month to hold your level.");
        // The level-up pop-up shows first and the challenge second, in the order they were pushed.
        // Next moves between them.
        AppUser.tapTextStartingWith(popUps, "Next");
        AppUser.awaitTextStartingWith(popUps, "Congratulations!\n\nfor the challenge Calorie Burn by Northside Fitness Hub");
        AppUser.awaitTextStartingWith(popUps, "You finished 1st of 3 with 791 kcal");
        AppUser.tapTextStartingWith(popUps, "Done");
        training = AppUser.next(popUps, TrainingView.class);
        AppUser.settle();
        // No further screen starting after Done shows the queue was emptied and the pop-ups will
        // not repeat.
        assertNull("the pop-ups shown are gone", shadowOf(training).getNextStartedActivity());

        // A later push, followed by reopening training, shows that the training screen also checks
        // the queue when it resumes.
        push("AwardedChallenge", WON_CALORIE_BURN);
        AppUser.tapDrawerItem(training, R.id.nav_training);
        training = AppUser.next(training, TrainingView.class);
        popUps = AppUser.next(training, PopUpsView.class);
        AppUser.awaitTextStartingWith(popUps, "You finished 1st of 3 with 791 kcal");
    }
}
