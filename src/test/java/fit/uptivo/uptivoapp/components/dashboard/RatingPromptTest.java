/*
 * Tests the rating prompt on the dashboard. There are two ways to reach the sixth entry: five
 * launcher starts after signing in, or a session counter preset to five in the cache before
 * signing in. awaitDialog and awaitFeedback poll with AppUser.settle, for a new showing dialog and
 * for the first feedback row at the backend. A user with fewer than three trainings must never see
 * a dialog.
 */
package fit.uptivo.uptivoapp.components.dashboard;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rating prompt: after six entries into the app, a user with three trainings or more
 * is asked on the dashboard whether they like the app.
 */
public class RatingPromptTest extends AppTestBase {

    @Before
    public void notificationsAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Signs in, starts the app five times more from the launcher and opens the dashboard. */
    private static DashboardView dashboardOnTheSixthEntry(String email) {
        TrainingView training = AppUser.signIn(email);
        // Entries 2 to 6 are the five launches after the sign-in that counts as the first. Each
        // start returns a new TrainingView, and the last one opens the dashboard.
        for (int entry = 2; entry <= 6; entry++) {
            training = AppUser.next(AppUser.start(), TrainingView.class);
        }
        return dashboard(training);
    }

    /** Signs in after five earlier entries into the app and opens the dashboard. */
    private static DashboardView dashboardAfterFiveEarlierEntries(String email) {
        // Presetting the counter to 5 makes the coming sign-in the sixth entry without replaying
        // five launches.
        CacheProvider.getInstance().set(CachedValues.RATING_PROVIDER_SESSIONS, 5);
        return dashboard(AppUser.signIn(email));
    }

    private static DashboardView dashboard(TrainingView training) {
        AppUser.tapDrawerItem(training, R.id.nav_dashboard);
        DashboardView dashboard = AppUser.next(training, DashboardView.class);
        // Waiting for Last training ensures the dashboard has loaded its data before a test looks
        // for the prompt.
        AppUser.awaitTextStartingWith(dashboard, "Last training");
        return dashboard;
    }

    private static Dialog awaitDialog(Dialog after) {
        // Settles up to 300 times until the latest dialog is a different one from `after` and is
        // showing. Null waits for any first dialog, and the previous dialog waits for the next; if
        // none appears, the assertion below fails.
        for (int i = 0; i < 300 && (ShadowDialog.getLatestDialog() == after || !ShadowDialog.getLatestDialog().isShowing()); i++) {
            AppUser.settle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog opens", dialog != after && dialog.isShowing());
        return dialog;
    }

    private static void tap(Dialog dialog, String button) {
        View root = dialog.getWindow().getDecorView();
        // The button is found by the start of its text. idle then runs what the click posted on
        // the main thread, so the dialog's reaction has happened before the caller goes on.
        AppUser.findTextStarting(root, button).performClick();
        AppUser.idle();
    }

    /** The feedback the backend received, waiting for it to arrive. */
    private static JsonObject awaitFeedback() {
        // Returns the first feedback row as soon as one exists; otherwise it settles and reads a
        // fresh snapshot, for up to 300 rounds. Only the first row is ever looked at.
        for (int i = 0; i < 300; i++) {
            for (JsonElement row : BACKEND.snapshot().getAsJsonArray("feedback")) {
                return row.getAsJsonObject();
            }
            AppUser.settle();
        }
        throw new AssertionError("no feedback reached the backend");
    }

    @Test
    public void aLikeSendsThumbsUpAndOpensTheStorePage() {
        DashboardView dashboard = dashboardOnTheSixthEntry("sam.rivers@example.com");
        Dialog prompt = awaitDialog(null);

        tap(prompt, "Yes");

        assertEquals("ThumbUp", awaitFeedback().get("Feedback").getAsString());
        Intent store = AppUser.awaitStarted(dashboard);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent uses the market scheme with the app's package id.
        assertEquals("market://details?id=fit.uptivo.uptivoapp", store.getDataString());
        AppUser.settle();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void aDislikeAsksWhyAndTheTextReachesTheBackend() {
        dashboardAfterFiveEarlierEntries("sam.rivers@example.com");
        Dialog prompt = awaitDialog(null);
        tap(prompt, "No");
        // Passing the first prompt waits for the follow-up dialog, not the prompt already on
        // screen.
        Dialog why = awaitDialog(prompt);

        AppUser.find(why.getWindow().getDecorView(), EditText.class).setText("The map is too small.");
        tap(why, "Send");

        JsonObject feedback = awaitFeedback();
        assertEquals("ThumbDown", feedback.get("Feedback").getAsString());
        assertEquals("The map is too small.", feedback.get("Text").getAsString());
    }

    @Test
    public void anEmptyFeedbackTextIsNotSent() {
        dashboardAfterFiveEarlierEntries("sam.rivers@example.com");
        Dialog prompt = awaitDialog(null);
        tap(prompt, "No");
        Dialog why = awaitDialog(prompt);

        tap(why, "Send");

        JsonObject feedback = awaitFeedback();
        assertEquals("ThumbDown", feedback.get("Feedback").getAsString());
        // An absent field and a JSON null are both accepted as text not sent.
        assertTrue(feedback.get("Text") == null || feedback.get("Text").isJsonNull());
    }

    @Test
    public void thePromptStaysAwayFromAUserWithFewerThanThreeTrainings() {
        // The seed gives Tomas two trainings.
        dashboardAfterFiveEarlierEntries("tomas.berg@example.com");
        AppUser.settle();

        // No dialog of any kind may have been shown, not just no rating prompt.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
