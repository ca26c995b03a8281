/*
 * Plays whole training sessions end to end. The member signs in, picks a workout type and pairs a
 * simulated heart-rate belt, then starts, feeds beats (plus GPS fixes for a run), pauses, stops
 * and answers the save question. The tests then check the screen, the journal summary, the phone's
 * database, WorkManager's queued uploads and the backend's stored rows. Every test starts at the
 * same wall-clock instant set in phone(), and the shown time follows the seconds passed to beat,
 * so durations, calories and points come out the same on every run. The backend is read either as
 * a snapshot of its tables or over its HTTP API with the member's bearer token, and uploadedSince
 * waits for uploads that run in the background.
 */
package fit.uptivo.uptivoapp.components.training;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.HeartRateBelt;
import fit.uptivo.backend.BackendServer;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutView;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabView;
import fit.uptivo.uptivoapp.components.welcome.WelcomeView;
import fit.uptivo.uptivoapp.core.workoutRecording.WorkoutRecordingForegroundService;
import fit.uptivo.uptivocommon.clients.repository.TrainingRepository;
import fit.uptivo.uptivocommon.providers.TrainingManager;
import fit.uptivo.uptivocommon.workers.HeartBeatsUploadWorker;
import fit.uptivo.uptivocore.util.CalendarHelper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static fit.uptivo.uptivocommon.services.bluetooth.BleWrapperTest.runBle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sam records trainings on the training screen with his heart-rate belt (HeartRateBelt), and
 * they are uploaded. The training manager times a training
 * with the wall clock (CalendarHelper.now, Training.start): those packages are instrumented, so
 * their clock is Robolectric's, which the main looper moves on second by second.
 */
@Config(instrumentedPackages = {"fit.uptivo.uptivocore.util", "fit.uptivo.uptivocommon.model.entity"})
public class RecordTrainingTest extends AppTestBase {
    // The backend's user id for the signed-in member; every server lookup here filters rows by it.
    private static final int SAM = 1001;
    // Set as the wall clock before each test, so every training starts at one fixed instant.
    private static final long DECEMBER_1_2026_6PM_UTC = 1796148000000L;

    // A fresh belt for each test, made in phone(); readyToTrain pairs it with the training screen
    // before any beat.
    private HeartRateBelt belt;

    @Before
    public void phone() {
        // Runs before the belt is made and before sign-in, so every timestamp the app takes counts
        // on from this instant.
        SystemClock.setCurrentTimeMillis(DECEMBER_1_2026_6PM_UTC);
        belt = new HeartRateBelt();
    }

    // Sends the same rate for the given number of seconds; for example, beat(150, 60) leaves the
    // screen at 150 bpm and 00:01:00.
    private void beat(int bpm, int seconds) {
        belt.beat(bpm, seconds);
    }

    /** Sam signs in, picks the workout type on the type icon and pairs his belt. */
    private TrainingView readyToTrain(String workout) {
        TrainingView training = AppUser.signIn("sam.rivers@example.com");
        // Runs the services that sign-in asked to start before the workout type is picked.
        AppUser.runStartedServices();
        training.findViewById(R.id.training_type_icon).performClick();
        ChooseWorkoutView choose = AppUser.next(training, ChooseWorkoutView.class);
        AppUser.tapText(choose, workout);
        // Picking a type closes the chooser by itself, and back then returns to the training
        // screen, which now shows that type.
        assertTrue(choose.isFinishing());
        AppUser.back(choose, training);
        // Pairing comes last, with the training screen on top again.
        belt.pairFrom(training);
        return training;
    }

    private static String text(TrainingView training, int id) {
        // Newlines become spaces, so a label drawn on two lines compares as one line, such as "150
        // bpm".
        return ((TextView) training.findViewById(id)).getText().toString().replace('\n', ' ');
    }

    // Reads the first TextView in each cell of the heart-zone grid, in grid order. The tests
    // expect four cells, and a constant 150 bpm puts 100 % in the third.
    private static List<String> zoneGrid(TrainingView training) {
        List<String> cells = new ArrayList<>();
        ViewGroup grid = training.findViewById(R.id.heartZonePercent);
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.add(AppUser.find(grid.getChildAt(i), TextView.class).getText().toString());
        }
        return cells;
    }

    private static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the newest dialog is an AlertDialog that is still showing, so an earlier
        // question that was dismissed cannot pass.
        assertTrue("a question is shown", dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    // Returns the member's first training of the given type at the backend, or null when there is
    // none.
    private static JsonObject trainingOnServer(String type) {
        for (JsonElement element : BACKEND.snapshot().getAsJsonArray("trainings")) {
            JsonObject training = element.getAsJsonObject();
            if (training.get("UserId").getAsInt() == SAM && type.equals(training.get("TrainingType").getAsString())) {
                return training;
            }
        }
        return null;
    }

    /** Sam's trainings the server has, by their ids. */
    private static Set<Integer> samsTrainingsOnServer() {
        // Collects ids only, so a later snapshot can be compared with this set to find what is
        // new.
        Set<Integer> ids = new HashSet<>();
        for (JsonElement element : BACKEND.snapshot().getAsJsonArray("trainings")) {
            JsonObject training = element.getAsJsonObject();
            if (training.get("UserId").getAsInt() == SAM) {
                ids.add(training.get("TrainingId").getAsInt());
            }
        }
        return ids;
    }

    /** Sam's trainings the server got since it had these, waiting a while for the uploads. */
    private static List<JsonObject> uploadedSince(Set<Integer> before) {
        List<JsonObject> uploaded = new ArrayList<>();
        // Runs up to 100 rounds, each settling the app first, and stops at the first round that
        // finds any new training. An empty list comes back if none arrives, and the callers' size
        // check then fails.
        for (int i = 0; i < 100 && uploaded.isEmpty(); i++) {
            AppUser.settle();
            for (JsonElement element : BACKEND.snapshot().getAsJsonArray("trainings")) {
                JsonObject training = element.getAsJsonObject();
                if (training.get("UserId").getAsInt() == SAM && !before.contains(training.get("TrainingId").getAsInt())) {
                    uploaded.add(training);
                }
            }
        }
        return uploaded;
    }

    /** The uploads the app has asked WorkManager for (each begins with the heart rates). */
    private static List<WorkInfo> uploads(Context context) throws Exception {
        // Uploads are tagged with the worker's class name, and get blocks until the list is ready.
        // Comparing its size before and after shows whether anything was queued.
        return WorkManager.getInstance(context).getWorkInfosByTag(HeartBeatsUploadWorker.class.getName()).get();
    }

    /** The samples (heartbeats, geopositions) the server holds for Sam in the training's time, as Sam's app reads them. */
    private static String samplesOnServer(String kind, JsonObject training) throws Exception {
        // Begin and End come straight from the uploaded training row, so only samples inside its
        // time span are asked for, under the member's own token.
        Request request = new Request.Builder()
                .url(BACKEND.baseUrl() + "api/Users/" + SAM + "/" + kind + "?from=" + training.get("Begin").getAsString() + "&to=" + training.get("End").getAsString())
                .header("Authorization", "Bearer " + BackendServer.tokenFor("sam.rivers@example.com"))
                .build();
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The phone's speech engine, ready, speaks what it was last given. */
    private static String spoken() {
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reports a successful init to the most recently made engine, then reads the last text it
        // was given to speak.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(engine).getLastSpokenText();
    }

    @Test
    public void samRecordsAnIndoorCyclingTrainingWithHisBeltAndItReachesTheServer() throws Exception {
        // Taken before the training, so uploadedSince can tell this upload apart from the server's
        // existing rows.
        Set<Integer> before = samsTrainingsOnServer();
        TrainingView training = readyToTrain("Indoor cycling");
        assertEquals("Indoor cycling", text(training, R.id.app_bar_id));

        training.findViewById(R.id.buttonStart).performClick();
        assertEquals("Beginning workout", spoken());
        // Runs the recording service the start click asked for, so the instance read next exists.
        AppUser.runStartedServices();
        WorkoutRecordingForegroundService recording = (WorkoutRecordingForegroundService) AppUser.startedService(WorkoutRecordingForegroundService.class);
        assertNotNull("the recording runs in the foreground", shadowOf(recording).getLastForegroundNotification());
        // Sixty seconds at 150 bpm give every value checked below: 00:01:00, 15 kcal, 8 UPPs and
        // all the time in the third zone.
        beat(150, 60);

        assertEquals("150 bpm", text(training, R.id.heartRateText));
        assertEquals("82 %", text(training, R.id.heart_rate));
        assertEquals("00:01:00", text(training, R.id.time));
        assertEquals("15 kcal", text(training, R.id.calories_text));
        assertEquals("8 UPPs", text(training, R.id.upps_text));
        assertEquals(List.of("0 %", "0 %", "100 %", "0 %"), zoneGrid(training));

        // Stop is reached through a pause: the slider pauses first, then Stop is tapped.
        AppUser.slide(training.findViewById(R.id.sliderPause));
        assertEquals("Workout paused", spoken());
        AppUser.tapText(training, "Stop");
        // Running the started services delivers the stop to the recording service, which then
        // leaves the foreground.
        AppUser.runStartedServices();
        assertTrue("the recording leaves the foreground", shadowOf(recording).isForegroundStopped());
        AlertDialog question = latestDialog();
        // One minute counts as very short, so the app asks before saving, and the positive button
        // saves and opens the journal summary.
        assertEquals("This training is very short. Save it anyway?", ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        JournalSummaryTabView summary = AppUser.next(training, JournalSummaryTabView.class);
        AppUser.settle();
        View data = summary.findViewById(R.id.hr_data);
        assertNotNull(AppUser.findText(data, "00:01:00"));
        assertNotNull(AppUser.findText(data, "15 kcal"));
        assertEquals("150 (82%)", ((TextView) summary.findViewById(R.id.heart_rate_value)).getText().toString());

        // The upload must carry the same numbers as the live screen and the summary.
        List<JsonObject> uploaded = uploadedSince(before);
        assertEquals(1, uploaded.size());
        assertEquals("IndoorCycling", uploaded.get(0).get("TrainingType").getAsString());
        // Duration is stored as hh:mm:ss text, just as the screen shows it.
        assertEquals("00:01:00", uploaded.get(0).get("Duration").getAsString());
        assertEquals(15, uploaded.get(0).get("CaloriesTotal").getAsInt());
        assertEquals(8, uploaded.get(0).get("Points").getAsInt());
        assertEquals(150, uploaded.get(0).get("AvgBpm").getAsInt());
        // Heartbeats come back as [timestamp, 150] pairs, and the pattern requires at least two,
        // all at 150.
        assertTrue(samplesOnServer("heartbeats", uploaded.get(0)).matches("\\[\\[\\d+,150](,\\[\\d+,150])+]"));

        // Uploaded trainings are cleaned from the phone a month on, by the daily cleanup the app set up.
        List<WorkInfo> cleanup = WorkManager.getInstance(summary).getWorkInfosForUniqueWork("TAG_PERIODIC_TRAINING_CLEANUP_WORK_REQUEST").get();
        // The periodic cleanup must exist as unique work that is waiting in ENQUEUED; get(0)
        // throws if it was never scheduled.
        assertEquals(WorkInfo.State.ENQUEUED, cleanup.get(0).getState());

        // The next time, the workout type list shows it among the recent ones.
        AppUser.back(summary, training);
        training.findViewById(R.id.training_type_icon).performClick();
        ChooseWorkoutView choose = AppUser.next(training, ChooseWorkoutView.class);
        // The parent of the "Recent" label is taken as the recent section, and child 2 of that
        // section's parent as the list of all types, so the asserts depend on this layout order.
        View recent = (View) AppUser.findText(choose.findViewById(R.id.content), "Recent").getParent();
        View all = ((ViewGroup) recent.getParent()).getChildAt(2);
        assertNotNull(AppUser.findText(recent, "Indoor cycling"));
        // A recent type is left out of the full list, while an unused type such as Running stays
        // in it.
        assertNull(AppUser.findText(all, "Indoor cycling"));
        assertNotNull(AppUser.findText(all, "Running"));
    }

    @Test
    public void aPauseCountsForNothingAndResumingGoesOnFromTheTimeReached() {
        TrainingView training = readyToTrain("Indoor cycling");
        training.findViewById(R.id.buttonStart).performClick();
        // Thirty seconds are recorded before the pause.
        beat(150, 30);

        AppUser.slide(training.findViewById(R.id.sliderPause));
        assertTrue(AppUser.findText(training.findViewById(R.id.buttonsStop), "Resume").isShown());
        // Forty-five seconds of beats while paused leave the time at 00:00:30, so paused seconds
        // add nothing.
        beat(150, 45);
        assertEquals("00:00:30", text(training, R.id.time));

        AppUser.tapText(training, "Resume");
        assertEquals("Workout resumed", spoken());
        assertTrue(training.findViewById(R.id.sliderPause).isShown());
        beat(150, 30);
        // 30 seconds before the pause plus 30 after it make 00:01:00, with the 45 paused seconds
        // skipped.
        assertEquals("00:01:00", text(training, R.id.time));
        assertEquals(List.of("0 %", "0 %", "100 %", "0 %"), zoneGrid(training));
    }

    @Test
    public void aShortTrainingDeletedAtTheQuestionIsGoneAndNeverUploaded() throws Exception {
        Set<Integer> before = samsTrainingsOnServer();
        TrainingView training = readyToTrain("Indoor cycling");
        // Counted before the start, so the end can show that no upload was queued.
        int uploadsBefore = uploads(training).size();
        training.findViewById(R.id.buttonStart).performClick();
        beat(150, 20);
        AppUser.slide(training.findViewById(R.id.sliderPause));
        AppUser.tapText(training, "Stop");
        // The negative button of the short-training question deletes the training.
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppUser.idle();

        assertTrue(training.findViewById(R.id.buttonStart).isShown());
        assertEquals("00:00:00", text(training, R.id.time));
        // Drains every activity started from the training screen and checks that none is the
        // summary; an intent without a component counts as not the summary.
        for (Intent started = shadowOf(training).getNextStartedActivity(); started != null; started = shadowOf(training).getNextStartedActivity()) {
            assertNotEquals("no summary opens", JournalSummaryTabView.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
        // The phone's database holds no training for the month of the fixed clock.
        assertEquals(List.of(), new TrainingRepository().getTrainingsInMonth(CalendarHelper.now()));
        assertEquals(uploadsBefore, uploads(training).size());
        assertEquals(before, samsTrainingsOnServer());
    }

    /**
     * Android ends the app in the middle of a training: all that runs in its process stops and is
     * gone (its bus, its managers); its database and settings stay.
     */
    private void appEnds() throws Exception {
        // The manager is stopped first, and then the event bus and the managers are dropped. The
        // next AppUser.start must build them again and can only find the training in what was
        // stored.
        TrainingManager.getInstance().stop();
        dropDefaultEventBus();
        dropTrainingManagers();
    }

    @Test
    public void aTrainingTheAppDidNotFinishIsOfferedOnTheNextStartAndGoesOn() throws Exception {
        TrainingView training = readyToTrain("Indoor cycling");
        training.findViewById(R.id.buttonStart).performClick();
        // Two hundred seconds of beats in all: 100 at 120 bpm, then 100 at 150.
        beat(120, 100);
        beat(150, 100); // the training, with its zones so far, is stored every 3 minutes
        appEnds();

        WelcomeView welcome = AppUser.start();
        training = AppUser.next(welcome, TrainingView.class);
        AlertDialog recovery = latestDialog();
        assertEquals("Unfinished training", ((TextView) recovery.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // On this dialog the negative button is the one labelled Resume.
        assertEquals("Resume", recovery.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The services started when the app came back must run before the choice is made.
        AppUser.runStartedServices();
        recovery.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppUser.idle();
        // Looks through the started-service intents for the foreground start action, which shows
        // that resuming asked for a foreground recording again.
        assertTrue("the recording runs in the foreground again", shadowOf((Application) ApplicationProvider.getApplicationContext()).getAllStartedServices().stream()
                .anyMatch(started -> WorkoutRecordingForegroundService.START_FOREGROUND_ACTION.equals(started.getAction())));

        // It goes on from the time in its stored zones (100 s), with its first tick's second.
        assertTrue(training.findViewById(R.id.sliderPause).isShown());
        assertEquals("Indoor cycling", text(training, R.id.app_bar_id));
        // Shows 00:01:41 even though 200 s were beaten before the app ended, because the time
        // resumes from the stored state and not from the whole recording.
        assertEquals("00:01:41", text(training, R.id.time));
        runBle(10_000);
        // After runBle(10_000) the time has moved on ten seconds, to 00:01:51.
        assertEquals("00:01:51", text(training, R.id.time));
    }

    /**
     * Sam runs north at 5 m/s with his heart at the given rate: each second the phone's GPS gives a
     * fix 5 m further on and the belt a measurement.
     */
    private void runNorth(int seconds, int bpm) {
        LocationManager locations = ApplicationProvider.getApplicationContext().getSystemService(LocationManager.class);
        // Each second brings one GPS fix and then one second of beats, so fixes and time advance
        // together.
        for (int i = 0; i < seconds; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // Fix i lies i*5/111195 degrees north of the start, so with 61 fixes the last one lies
            // 300 m from the first.
            fix.setLatitude(55.6761 + i * 5 / 111_195.0);
            fix.setLongitude(12.5683);
            fix.setAccuracy(4);
            // Both timestamps come from the clocks the test moves on, so each fix is stamped one
            // second after the one before.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            beat(bpm, 1);
        }
    }

    @Test
    public void aRunsDistanceComesFromTheGpsFixesAndItsRouteReachesTheServer() throws Exception {
        LocationManager locations = ApplicationProvider.getApplicationContext().getSystemService(LocationManager.class);
        // Location and the GPS provider are switched on before the training starts, so the run can
        // take fixes.
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Set<Integer> before = samsTrainingsOnServer();
        TrainingView training = readyToTrain("Running");

        training.findViewById(R.id.buttonStart).performClick();
        AppUser.runStartedServices();
        // Sixty-one seconds give fixes 0 to 60, which is 60 steps of 5 m, or 300 m. That shows as
        // 0.30 km and is uploaded as Distance 300, with 00:01:01 elapsed.
        runNorth(61, 150);
        assertEquals("0.30 km", text(training, R.id.distance_value));
        assertEquals("00:01:01", text(training, R.id.time));

        AppUser.slide(training.findViewById(R.id.sliderPause));
        AppUser.tapText(training, "Stop");
        AppUser.runStartedServices();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JournalSummaryTabView summary = AppUser.next(training, JournalSummaryTabView.class);
        AppUser.settle();
        // A training with a route is expected to have a Map tab in its summary.
        assertNotNull("the summary has the route's tab", AppUser.findText(summary.findViewById(R.id.journal_tab_layout), "Map"));

        List<JsonObject> uploaded = uploadedSince(before);
        assertEquals(1, uploaded.size());
        assertEquals("Running", uploaded.get(0).get("TrainingType").getAsString());
        assertEquals(300, uploaded.get(0).get("Distance").getAsInt());
        // Rows [time, distance, latitude, longitude, altitude] along the way north.
        JsonArray route = JsonParser.parseString(samplesOnServer("geopositions", uploaded.get(0))).getAsJsonArray();
        // More than ten rows are required, and on failure the message prints the whole route.
        assertTrue(route.toString(), route.size() > 10);
        // The first row's latitude is the starting point, within 1e-6.
        assertEquals(55.6761, route.get(0).getAsJsonArray().get(2).getAsDouble(), 1e-6);
        JsonArray last = route.get(route.size() - 1).getAsJsonArray();
        // The last row must be over 250 m along and north of 55.678, while the final fix lies near
        // 55.6788, which is 55.6761 plus 300/111195.
        assertTrue(route.toString(), last.get(1).getAsDouble() > 250 && last.get(2).getAsDouble() > 55.678);
    }
}
