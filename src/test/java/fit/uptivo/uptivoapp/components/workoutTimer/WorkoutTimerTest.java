/*
 * Opens a workout sheet, starts its interval timer from a list row, then moves the main looper's
 * clock and reads the timer texts to follow the intervals. The first test checks the warm-up beeps
 * through the sound pool's shadow and then a group's exercise and rest sequence. The second test
 * pauses, resumes and stops a single rest. openSheet() records the sheet, so the @After method can
 * stop the shared TrainingTimerManager and close the screen even when a test fails.
 */
package fit.uptivo.uptivoapp.components.workoutTimer;

import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsView;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetView;
import fit.uptivo.uptivoapp.core.trainingTimer.TrainingTimerManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The workout sheet's interval timer runs its warm-up, exercise and rest intervals with beeps. */
public class WorkoutTimerTest extends AppTestBase {

    /**
     * This is the sheet the current test opened; it is null until openSheet() runs.
     */
    private WorkoutSheetView opened;

    /**
     * The timer is the process's one: no interval is left running, nor a sheet's timer screen
     * following it, for the next test.
     */
    @After
    public void stopTheTimer() {
        // The manager is a process-wide singleton; stopping it keeps an interval from running into
        // the next test.
        TrainingTimerManager.getInstance().stop();
        AppUser.close(opened);
    }

    private WorkoutSheetView openSheet() {
        WorkoutSheetsView files = AppUser.drawer(AppUser.signIn("sam.rivers@example.com"), R.id.nav_files, WorkoutSheetsView.class);
        AppUser.tapText(AppUser.awaitText(files.getWindow().getDecorView(), "Full Body Circuit").getRootView(), "Full Body Circuit");
        WorkoutSheetView sheet = AppUser.next(files, WorkoutSheetView.class);
        // Waiting for the sheet's title means its list is loaded before any row is looked up.
        AppUser.awaitText(sheet.getWindow().getDecorView(), "Full Body Circuit");
        opened = sheet;
        return sheet;
    }

    private static void pass(int seconds) {
        // Moves the paused main looper's clock forward and runs every timer callback due in that
        // span.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private static RecyclerView elements(WorkoutSheetView sheet) {
        return AppUser.find(sheet.getWindow().getDecorView(), RecyclerView.class);
    }

    private static String shown(WorkoutSheetView sheet, int id) {
        return ((TextView) sheet.findViewById(id)).getText().toString();
    }

    /** The timer's sound pool, which the fragment keeps for all its instances. */
    private static ShadowSoundPool sounds() throws Exception {
        Field pool = WorkoutTimerFragment.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        // The field is static, hence get(null). Its playback record carries across fragment
        // instances and tests.
        return shadowOf((SoundPool) pool.get(null));
    }

    @Test
    public void theGroupsTimerRunsItsWarmUpExerciseAndRestWithBeeps() throws Exception {
        WorkoutSheetView sheet = openSheet();
        View group = AppUser.listRow(elements(sheet), "Keep a steady pace.");
        // The 3 s warm-up counts down as the timer's text flashes, a beep a second and a long one last.
        sounds().clearPlayed();
        AppUser.tapDescribed(group, "Start");
        // The tap's idling runs the whole 3 s warm-up: three short beeps and one long one.
        assertEquals(3, sounds().getResourcePlaybacks(R.raw.beep).size());
        assertEquals(1, sounds().getResourcePlaybacks(R.raw.beeeep).size());
        // The first exercise counts down from 40 s, in round 1 of 3 and exercise 1 of 3.
        assertEquals("00:40\nGO!", shown(sheet, R.id.timer_text));
        assertEquals("1/3\nRound", shown(sheet, R.id.round_label));
        assertEquals("1/3\nExercise", shown(sheet, R.id.exercise_label));

        pass(40);
        // After the 40 s exercise comes a 20 s rest in the same round.
        assertEquals("00:20\nRest", shown(sheet, R.id.timer_text));
        assertEquals("1/3\nRound", shown(sheet, R.id.round_label));

        // The group ends with a rest element: its last exercise is followed by the round's rest.
        pass(20);
        assertEquals("2/3\nExercise", shown(sheet, R.id.exercise_label));
        pass(40);
        // After the second exercise the rest shown is 60 s, not the 20 s that followed the first.
        assertEquals("01:00\nRest", shown(sheet, R.id.timer_text));
    }

    @Test
    public void pausingTheTimerHoldsTheRemainingTime() {
        WorkoutSheetView sheet = openSheet();
        View rest = AppUser.listRow(elements(sheet), "Rest for 2 m ");
        AppUser.tapDescribed(rest, "Start");
        // A lone rest element counts down from its 2 minutes.
        assertEquals("02:00\nRest", shown(sheet, R.id.timer_text));
        pass(30);
        assertEquals("01:30\nRest", shown(sheet, R.id.timer_text));

        // Tapping the running timer text pauses it.
        AppUser.tapText(sheet.findViewById(R.id.fragment_workout_timer), "01:30\nRest");
        pass(60);
        // While paused, a separate text holds 01:30 through 60 s of looper time.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.paused_timer_text).getVisibility());
        assertEquals("01:30\nRest", shown(sheet, R.id.paused_timer_text));

        // Start resumes from the held time, so 30 s more leave 01:00.
        sheet.findViewById(R.id.timer_start_button).performClick();
        pass(30);
        assertEquals("01:00\nRest", shown(sheet, R.id.timer_text));

        // Paused again, the timer's stop ends it: the timer goes away.
        AppUser.tapText(sheet.findViewById(R.id.fragment_workout_timer), "01:00\nRest");
        ((ViewGroup) sheet.findViewById(R.id.timer_controls)).getChildAt(1).performClick();
        AppUser.idle();
        // Stopping hides the container around the timer text.
        assertEquals(View.GONE, ((View) sheet.findViewById(R.id.timer_text).getParent()).getVisibility());
    }
}
