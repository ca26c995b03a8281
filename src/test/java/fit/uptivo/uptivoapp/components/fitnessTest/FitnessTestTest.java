/*
 * Runs the step test end to end under Robolectric. The user pairs a heart-rate belt, opens the
 * test from the biometrics screen, and moves through the intro, stepping, rest and result screens.
 * Meanwhile a main-looper runnable that reposts itself feeds ANT+ heart rates on a fixed timeline.
 * The test checks the result screen's text and the spoken score. It then releases the queued
 * upload work through the WorkManager test driver and checks the backend's measure group for the
 * score, the post-exercise rate and the rating. setUp must run before the app enqueues any work,
 * and tearDown stops the belt and resets WorkManager.
 */
package fit.uptivo.uptivoapp.components.fitnessTest;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.dsi.ant.plugins.antplus.pcc.AntPlusHeartRatePcc;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.biometrics.BiometricsView;
import fit.uptivo.uptivoapp.components.bluetooth.BluetoothView;
import fit.uptivo.uptivoapp.components.bluetooth.Sensors;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivocommon.workers.MeasuresGroupUploadWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The YMCA step test from the biometrics, its score and rating, saved and uploaded. */
public class FitnessTestTest extends AppTestBase {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Posts on the main looper, so the belt's readings are delivered as Robolectric idles the main
     * thread, interleaved with the screens' own timers.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Kept so tearDown can remove it; it stays null until wearBelt runs.
     */
    private Runnable belt;

    @Before
    public void setUp() {
        // Installs a test WorkManager; it must exist before the app enqueues its upload later in
        // the test.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        // Robolectric's media player plays a source it has been told of: the countdown's beep.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.beep),
                new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    @After
    public void tearDown() {
        // The belt reposts itself every second, so without this it would keep firing into later
        // tests.
        main.removeCallbacks(belt);
        WorkManagerTestInitHelper.closeWorkDatabase();
        // Clears the WorkManager singleton so the next test's initializeTestWorkManager starts
        // fresh.
        WorkManagerImpl.setDelegate(null);
    }

    /**
     * The user's ANT+ heart-rate belt sends the rate every second from now on: 80 bpm while the
     * countdown runs, 150 while stepping (the screens' clock runs as their countdowns do), 100 in the rest.
     */
    private void wearBelt() {
        // Readings are timed from this moment, which is the call just before the intro's Start
        // tap.
        long from = SystemClock.uptimeMillis();
        belt = new Runnable() {
            @Override
            public void run() {
                // Whole seconds since the belt was put on; for example 11 s reads 80, 12 s to 194
                // s read 150, and 195 s onward reads 100.
                long seconds = (SystemClock.uptimeMillis() - from) / 1000;
                AntPlusHeartRatePcc.standInHeartRate(457, seconds < 12 ? 80 : seconds < 195 ? 150 : 100);
                // Reposting keeps one reading per second coming until tearDown removes the
                // runnable.
                main.postDelayed(this, 1000);
            }
        };
        // The first reading goes out on the next turn of the main looper.
        main.post(belt);
    }

    @Test
    public void theStepTestScoresAndRatesTheRecoveryAndUploadsIt() throws Exception {
        // The user's belt is paired over ANT+ from the training screen.
        Sensors.phoneWithBluetooth();
        AntPlusHeartRatePcc.standInDeviceInRange(457);
        TrainingView training = AppUser.signIn("sam.rivers@example.com");
        AppUser.runStartedServices();
        shadowOf(training).clickMenuItem(R.id.hr_sensor);
        BluetoothView search = AppUser.next(training, BluetoothView.class);
        AppUser.allowPermissions(search);
        // Builds the Bluetooth heart-rate service with a notifying measurement characteristic, for
        // the paired sensor to offer.
        BluetoothGattService heartRate = Sensors.service(0x180D);
        Sensors.characteristic(heartRate, 0x2A37, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        // Pairs the sensor from the search screen, then returns to the training screen.
        AppUser.back(Sensors.pair(search, new Sensors.Sensor("AA:BB:CC:00:04:57", "UPTIVO-00457", heartRate)), training);

        BiometricsView biometrics = AppUser.drawer(training, R.id.nav_biometrics, BiometricsView.class);
        // Waits for the biometrics screen to load before tapping its link.
        AppUser.awaitText(biometrics.getWindow().getDecorView(), "More info");
        AppUser.tap(biometrics, "More info");
        FitnessTestView overview = AppUser.next(biometrics, FitnessTestView.class);
        AppUser.awaitText(overview.getWindow().getDecorView(), "Average");
        AppUser.tap(overview, "Start");
        FitnessTestIntroView intro = AppUser.next(overview, FitnessTestIntroView.class);
        // The belt starts just before Start, so its first 12 s of 80 bpm fall on the countdown.
        wearBelt();
        AppUser.tap(intro, "Start");
        FitnessTestWorkView work = AppUser.next(intro, FitnessTestWorkView.class);
        // Each of these screens advances on its own timer; next waits for the following activity.
        FitnessTestRestView rest = AppUser.next(work, FitnessTestRestView.class);
        FitnessTestResultView result = AppUser.next(rest, FitnessTestResultView.class);
        View screen = result.getWindow().getDecorView();
        // 80 bpm before, 150 at the end of stepping, 100 after the minute of rest: 163 - 100
        AppUser.awaitText(screen, "Test completed");
        // The result shows the rating, the 80 bpm taken during the countdown and the 150 bpm from
        // the end of stepping.
        assertNotNull(AppUser.findText(screen, "Average"));
        assertNotNull(AppUser.findText(screen, "80 bpm"));
        assertNotNull(AppUser.findText(screen, "150 bpm"));
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reports engine readiness by hand; the spoken text is checked only after this callback.
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(shadowOf(speech).getLastSpokenText().endsWith("Your score is 63, Average."));

        WorkManager workManager = WorkManager.getInstance(context);
        // Upload jobs are tagged with the worker's class name; each one's constraints are marked
        // met so the test driver runs it.
        for (WorkInfo info : workManager.getWorkInfosByTag(MeasuresGroupUploadWorker.class.getName()).get()) {
            WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(info.getId());
        }
        // Waits until the backend holds a measure group with CustomData, which carries the step
        // test's values.
        JsonObject test = awaitRow("measureGroups", group -> group.has("CustomData")).getAsJsonObject("CustomData");
        assertEquals(63, test.get("Score").getAsInt());
        // 100 is the belt's reading from 195 s on, a minute into the rest.
        assertEquals(100, test.get("Hr1MinPost").getAsInt());
        assertEquals("Average", test.get("Rating").getAsString());
    }
}
