/*
 * Records a training with a paired heart rate belt from a club video's player screen, then checks
 * the player's live figures and the uploaded training. The route goes from the drawer to the video
 * collections, one collection, and the player. On the player the workout type is picked, recording
 * is started in a foreground service, and then stopped after a confirmation dialog. The wall clock
 * is pinned first, so durations and figures come out fixed.
 */
package fit.uptivo.uptivoapp.components.videos;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.HeartRateBelt;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionView;
import fit.uptivo.uptivoapp.core.workoutRecording.WorkoutRecordingForegroundService;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static fit.uptivo.uptivocommon.services.bluetooth.BleWrapperTest.runBle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sam trains along a club video, recording the training on the video's screen with his
 * belt. The video itself does not play here (the player's page needs the network); the screen's
 * own figures, its start and stop and its workout type do. The training manager's clock is
 * Robolectric's (see RecordTrainingTest).
 */
@Config(instrumentedPackages = {"fit.uptivo.uptivocore.util", "fit.uptivo.uptivocommon.model.entity"})
public class VideoTrainingTest extends AppTestBase {
    // Fixed epoch milliseconds set as the wall clock at the start of the test.
    private static final long DECEMBER_1_2026_6PM_UTC = 1796148000000L;

    private static String text(VideoPlayerView player, int id) {
        // The player's fields put a line break between value and unit. Replacing it with a space
        // lets "01:00\nmm:ss" be compared as "01:00 mm:ss".
        return ((TextView) player.findViewById(id)).getText().toString().replace('\n', ' ');
    }

    private static JsonObject samsTrainingOnServer(String type) {
        // The upload is async, so up to 100 rounds each settle the app and scan the backend's
        // trainings again. The first training of user 1001 with the given type wins, and null
        // means none arrived.
        for (int i = 0; i < 100; i++) {
            AppUser.settle();
            for (JsonElement element : BACKEND.snapshot().getAsJsonArray("trainings")) {
                JsonObject training = element.getAsJsonObject();
                if (training.get("UserId").getAsInt() == 1001 && type.equals(training.get("TrainingType").getAsString())) {
                    return training;
                }
            }
        }
        return null;
    }

    @Test
    public void samTrainsAlongAClubVideoAndTheTrainingIsRecorded() {
        SystemClock.setCurrentTimeMillis(DECEMBER_1_2026_6PM_UTC);
        HeartRateBelt belt = new HeartRateBelt();
        TrainingView training = AppUser.signIn("sam.rivers@example.com");
        // Pairs the belt before any recording, so the recording has a heart rate source.
        belt.pairFrom(training);

        ((DrawerLayout) training.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        AppUser.idle();
        ((NavigationView) training.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_videos, 0);
        UserVideoCollectionsView collections = AppUser.next(training, UserVideoCollectionsView.class);
        AppUser.settle();
        AppUser.tapText(collections, "Mobility Basics");
        UserVideoCollectionView collection = AppUser.next(collections, UserVideoCollectionView.class);
        AppUser.tapText(collection, "Morning mobility flow");
        VideoPlayerView player = AppUser.next(collection, VideoPlayerView.class);
        // The player is started with an originRef extra that identifies the chosen video.
        assertEquals("Zx1uPtv0Mob", player.getIntent().getStringExtra("originRef"));

        player.findViewById(R.id.training_type_icon).performClick();
        ChooseWorkoutView choose = AppUser.next(player, ChooseWorkoutView.class);
        // The workout picker opened from the player follows the sensor's orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, choose.getRequestedOrientation());
        AppUser.tapText(choose, "Calisthenics");
        assertTrue("the picker goes back to the video", choose.isFinishing());
        // Returns to the player, which now carries the picked type for the recording.
        AppUser.back(choose, player);

        player.findViewById(R.id.video_my_data_play_stop_button).performClick();
        // Robolectric does not run started services by itself. This runs the recording service the
        // start button asked for.
        AppUser.runStartedServices();
        WorkoutRecordingForegroundService recording = (WorkoutRecordingForegroundService) AppUser.startedService(WorkoutRecordingForegroundService.class);
        assertNotNull("the recording runs in the foreground", shadowOf(recording).getLastForegroundNotification());
        // Sends 140 bpm from the belt for 60 seconds, which gives the minute and the average
        // checked below.
        belt.beat(140, 60);

        assertEquals("01:00 mm:ss", text(player, R.id.video_my_data_time));
        // 76% matches 140 bpm against the max HR of 184 that the zone screen shows for this user:
        // 140/184 ≈ 0.76.
        assertEquals("76% 140 bpm", text(player, R.id.video_my_data_hr));
        assertEquals("14 kcal", text(player, R.id.video_my_data_cal));
        assertEquals("6 UPPs", text(player, R.id.video_my_data_upps));

        player.findViewById(R.id.video_my_data_play_stop_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("stopping asks first", dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppUser.idle();
        AppUser.runStartedServices();
        // Lets the simulated Bluetooth work run, so the belt connection is torn down after the
        // stop.
        runBle(1000);

        assertTrue("the recording leaves the foreground", shadowOf(recording).isForegroundStopped());
        // The timer goes back to zero once the recording ends.
        assertEquals("00:00 mm:ss", text(player, R.id.video_my_data_time));
        JsonObject uploaded = samsTrainingOnServer("Calisthenics");
        assertNotNull("the training reaches the server", uploaded);
        // The minute of beats is uploaded as the duration 00:01:00, with 140 as the average.
        assertEquals("00:01:00", uploaded.get("Duration").getAsString());
        assertEquals(140, uploaded.get("AvgBpm").getAsInt());
    }
}
