/*
 * Covers the welcome screen, sign-up and sign-in, the two profile screens of a first login,
 * logout, and sign-in rejections. Tests move from screen to screen with AppUser.next and check the
 * backend through userOnServer or BACKEND snapshots. Sign-in state is checked through
 * AuthManager's Firebase user.
 */
package fit.uptivo.uptivoapp.components.welcome;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import com.firebase.ui.auth.SignInActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.android.material.textfield.TextInputLayout;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.fillUserInfo.FillPhysicalSettingsView;
import fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileView;
import fit.uptivo.uptivocommon.clients.api.auth.AuthManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, signing up and in, the first login's profile screens. */
public class StartAndSignInTest extends AppTestBase {

    /**
     * Each profile field is a TextInputLayout, so the text goes into its inner EditText.
     */
    private static void type(FillProfileView screen, int field, String text) {
        ((TextInputLayout) screen.findViewById(field)).getEditText().setText(text);
    }

    /**
     * Returns null when no backend user has this email.
     */
    private static JsonObject userOnServer(String email) {
        for (JsonElement user : BACKEND.snapshot().getAsJsonArray("users")) {
            if (email.equals(user.getAsJsonObject().get("Email").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Confirms the latest picker with its initial value, then idles so the choice reaches the
     * screen.
     */
    private static void pickNumber() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppUser.idle();
    }

    @Test
    public void theAppStartsOnTheWelcomeScreenWithItsTwoWaysIn() {
        WelcomeView welcome = AppUser.start();

        assertTrue(welcome.findViewById(R.id.log_in_button).isShown());
        assertTrue(welcome.findViewById(R.id.sign_up_button).isShown());
    }

    @Test
    public void aNewUserSignsUpFillsBothProfileScreensAndLandsInTraining() {
        WelcomeView welcome = AppUser.start();
        // The email is not among the seeded users, so signing up leads to profile filling instead
        // of training.
        AppUser.signInThrough(welcome, welcome.findViewById(R.id.sign_up_button), "new.runner@example.com");
        FillProfileView profile = AppUser.next(welcome, FillProfileView.class);

        // On this screen, the button with the log_in_button id is the Next button.
        Button next = profile.findViewById(R.id.log_in_button);
        type(profile, R.id.fill_profile_surname, "Hale");
        type(profile, R.id.fill_profile_nickname, "robinh");
        AppUser.idle();
        assertFalse("an empty first name is refused", next.isEnabled());
        type(profile, R.id.fill_profile_name, "Robin");
        AppUser.idle();
        assertTrue(next.isEnabled());
        next.performClick();

        FillPhysicalSettingsView physical = AppUser.next(profile, FillPhysicalSettingsView.class);
        // Turned with the height picker open, the screen comes back without it.
        physical.findViewById(R.id.fill_physical_height_edit).performClick();
        AppUser.idle();
        physical = AppUser.rotate(physical);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        GridView genders = physical.findViewById(R.id.gender_adapter);
        // Builds the view of the second gender entry and clicks it, selecting that entry.
        genders.getAdapter().getView(1, null, genders).performClick();
        physical.findViewById(R.id.fill_physical_birth_date_edit).performClick();
        DatePickerDialog birthDate = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument counts from zero, as in Android's DatePicker.
        birthDate.updateDate(1992, 5, 14);
        birthDate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        physical.findViewById(R.id.fill_physical_weight_edit).performClick();
        AppUser.idle();
        // Weight and height keep the pickers' initial values, which is what the stored-weight
        // check relies on.
        pickNumber();
        physical.findViewById(R.id.fill_physical_height_edit).performClick();
        AppUser.idle();
        pickNumber();
        Button save = physical.findViewById(R.id.log_in_button);
        // Save becomes enabled only once gender, birth date, weight and height are all set.
        assertTrue(save.isEnabled());
        save.performClick();

        AppUser.next(physical, TrainingView.class);
        assertEquals("robinh", userOnServer("new.runner@example.com").get("Nickname").getAsString());
        // The picker opens on 130 lb (a US locale), stored in kg.
        assertEquals(130 / 2.2, userOnServer("new.runner@example.com").get("Weight").getAsDouble(), 0.01);
    }

    @Test
    public void aUserLogsOutFromTheProfileAndLogsInAgainStraightToTraining() {
        TrainingView training = AppUser.signIn("sam.rivers@example.com");
        // On sign-in the app registers the device's FCM token for push (its logout unregisters it).
        awaitRow("installations", installation -> installation.get("UserId").getAsInt() == 1001);
        UserProfileView profile = AppUser.drawer(training, R.id.nav_user_profile, UserProfileView.class);
        AppUser.tap(profile, "Log out");
        AppUser.answerDialog(DialogInterface.BUTTON_POSITIVE);

        WelcomeView welcome = AppUser.next(profile, WelcomeView.class);
        assertNull(AuthManager.getSharedInstance().getFirebaseAuth().getCurrentUser());
        // Logout removes the device's installation row, leaving none.
        assertEquals(0, BACKEND.snapshot().getAsJsonArray("installations").size());
        AppUser.signInThrough(welcome, welcome.findViewById(R.id.log_in_button), "sam.rivers@example.com");
        AppUser.next(welcome, TrainingView.class);
    }

    @Test
    public void aTokenTheBackendRefusesEndsInALogoutOnTheWelcomeScreen() {
        // From now on, the backend rejects this user's tokens, so sign-in succeeds with Firebase
        // but fails at the backend.
        BACKEND.refuseTokensOf("sam.rivers@example.com");
        WelcomeView welcome = AppUser.start();
        AppUser.signInThrough(welcome, welcome.findViewById(R.id.log_in_button), "sam.rivers@example.com");
        AppUser.settle();

        // No next screen is started, so the user stays on the welcome screen, signed out.
        assertNull(AppUser.awaitStarted(welcome));
        assertNull(AuthManager.getSharedInstance().getFirebaseAuth().getCurrentUser());
        assertTrue(welcome.findViewById(R.id.log_in_button).isShown());
    }

    @Test
    public void anEmptyEmailIsRefusedOnTheSignInScreen() {
        WelcomeView welcome = AppUser.start();
        welcome.findViewById(R.id.log_in_button).performClick();
        // The sign-in activity is built from the intent the welcome screen started for a result,
        // so the test can drive it directly.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class,
                shadowOf(welcome).getNextStartedActivityForResult().intent).setup().get();

        AppUser.find(signIn.getWindow().getDecorView(), Button.class).performClick();

        assertFalse(signIn.isFinishing());
        // With an empty email, the sign-in screen stays open and marks the field with an error.
        assertNotNull(AppUser.find(signIn.getWindow().getDecorView(), EditText.class).getError());
    }
}
