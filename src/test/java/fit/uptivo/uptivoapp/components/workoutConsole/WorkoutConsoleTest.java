/*
 * Drives a workout sheet's embedded console through a whole training as a signed-in user: start,
 * heart-rate readings, pause, resume and stop, each checked by its toast and the console's texts.
 * The test then forces the queued uploads to run and reads the stored training from the backend.
 * beat() posts sensor events on the EventBus and moves the main looper's clock one second per
 * reading, so the console's texts follow simulated time. The console's children are addressed by
 * position: buttons at 0 to 3, the heart-rate text at 4 and the duration text at 5.
 */
package fit.uptivo.uptivoapp.components.workoutConsole;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsView;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetView;
import fit.uptivo.uptivocommon.model.enums.TrainingState;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocommon.providers.TrainingManager;
import fit.uptivo.uptivocommon.workers.HeartBeatsUploadWorker;
import fit.uptivo.uptivocommon.workers.LocationsUploadWorker;
import fit.uptivo.uptivocommon.workers.TrainingUploadWorker;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The workout console on a workout sheet records a training with the user's own heart rate.
 * The training is timed with the wall clock, so its packages read Robolectric's (as in
 * TrainingManagerTest).
 */
@Config(instrumentedPackages = {"fit.uptivo.uptivocore.util", "fit.uptivo.uptivocommon.model.entity"})
public class WorkoutConsoleTest extends AppTestBase {

    /** Uploads run on WorkManager's test driver, which says when the network is there. */
    @Before
    public void testWorkManager() {
        // This must run before the test body, so that the WorkManager calls made during the
        // training reach the test instance whose driver uploaded() later uses.
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void theConsoleStartsPausesResumesAndStopsATrainingWithTheUsersHeartRate() throws Exception {
        WorkoutSheetsView files = AppUser.drawer(AppUser.signIn("sam.rivers@example.com"), R.id.nav_files, WorkoutSheetsView.class);
        // The sheet list loads asynchronously, so the row is awaited before the tap.
        AppUser.tapText(AppUser.awaitText(files.getWindow().getDecorView(), "Full Body Circuit").getRootView(), "Full Body Circuit");
        WorkoutSheetView sheet = AppUser.next(files, WorkoutSheetView.class);
        // The console fragment's container holds a single root view, whose children are the
        // indexed buttons and texts.
        ViewGroup console = (ViewGroup) ((ViewGroup) sheet.findViewById(R.id.fragment_workout_console)).getChildAt(0);

        AppUser.tapDescribed(console, "Start");
        assertEquals("Training started", ShadowToast.getTextOfLatestToast());
        beat(150, 65);
        // With the 184 bpm maximum given on beat(), 150 / 184 is about 0.815, which is shown
        // rounded as 82% above the raw rate.
        assertEquals("82%\n150 bpm", text(console, 4));
        // 65 readings, one a simulated second, give 01:05 of training time.
        assertEquals("01:05\nmm:ss", text(console, 5));

        tap(console, PAUSE);
        assertEquals("Training paused", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, console.getChildAt(STOP).getVisibility());
        // Thirty seconds pass with no readings while the training is paused.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        tap(console, RESUME);
        assertEquals("Training resumed", ShadowToast.getTextOfLatestToast());
        beat(150, 10);
        assertEquals("the 30 s pause is not counted", "01:16\nmm:ss", text(console, 5));

        tap(console, PAUSE);
        // Stop shows only while paused, so the training is paused first; tap() would fail on a
        // hidden stop button.
        tap(console, STOP);
        assertEquals("Training stopped", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, console.getChildAt(START).getVisibility());
        assertEquals("00:00\nmm:ss", text(console, 5));
        // The shared TrainingManager singleton must be back to NOT_RUNNING, not only the console's
        // views.
        assertEquals(TrainingState.NOT_RUNNING, TrainingManager.getInstance().getCurrentState().getTrainingState());

        // Once online, the training goes up to the backend with its heart beats.
        assertEquals(WorkInfo.State.SUCCEEDED, uploaded());
        JsonObject training = null;
        for (JsonElement row : BACKEND.snapshot().getAsJsonArray("trainings")) {
            // Rows of user 1001 that have a Minutes field are passed over. The last remaining row
            // wins, and null means none was stored.
            if (row.getAsJsonObject().get("UserId").getAsInt() == 1001 && !row.getAsJsonObject().has("Minutes")) {
                training = row.getAsJsonObject();
            }
        }
        assertNotNull(training);
        // The backend stores the duration as hh:mm:ss, the same 76 seconds the console showed
        // last.
        assertEquals("00:01:16", training.get("Duration").getAsString());
        assertEquals(150, training.get("AvgBpm").getAsInt());
        assertEquals("OtherWithoutGPS", training.get("TrainingType").getAsString());
    }

    /** The network is there: the uploads the training manager queued run; gives the last one's end. */
    private static WorkInfo.State uploaded() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        WorkManager workManager = WorkManager.getInstance(context);
        WorkInfo last = null;
        for (Class<?> worker : new Class<?>[]{HeartBeatsUploadWorker.class, LocationsUploadWorker.class, TrainingUploadWorker.class}) {
            // Work is looked up by tag, which is each worker's class name. Every queued request of
            // the three kinds has its constraints marked met, so it can run.
            for (WorkInfo info : workManager.getWorkInfosByTag(worker.getName()).get()) {
                WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(info.getId());
                // last ends as the final request under the last tag that had any. At least one
                // upload must be queued, or the polling below dereferences null.
                last = info;
            }
        }
        // Polls up to 100 times at 100 ms, about 10 seconds, until that request finishes. A state
        // that is still unfinished is returned as it is.
        for (int i = 0; i < 100 && !last.getState().isFinished(); i++) {
            Thread.sleep(100);
            last = workManager.getWorkInfoById(last.getId()).get();
        }
        return last.getState();
    }

    /** The strap's readings, one a second, as the sensor's service hands them on (Sam's maximum is 184 bpm). */
    private static void beat(int bpm, int seconds) {
        for (int i = 0; i < seconds; i++) {
            EventBus.getDefault().post(new HeartRateEvent(bpm, "AA:BB:CC:11:22:33"));
            // Each reading is followed by one second of main-looper time, so N readings advance
            // the training clock by N seconds.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    // Positions of the four buttons among the console's children; the texts follow at 4 and 5.
    private static final int START = 0;
    private static final int PAUSE = 1;
    private static final int RESUME = 2;
    private static final int STOP = 3;

    /** Taps the console's button at its place, which the user sees there. */
    private static void tap(ViewGroup console, int button) {
        // A button that is hidden in the current state fails here instead of being clicked unseen.
        assertEquals(View.VISIBLE, console.getChildAt(button).getVisibility());
        console.getChildAt(button).performClick();
        // Runs what the click posted, such as the toast and the button swap, before the next
        // assertion.
        AppUser.idle();
    }

    private static String text(ViewGroup console, int index) {
        // Each text holds two lines, a value and its unit, separated by a newline.
        return ((TextView) console.getChildAt(index)).getText().toString();
    }
}
