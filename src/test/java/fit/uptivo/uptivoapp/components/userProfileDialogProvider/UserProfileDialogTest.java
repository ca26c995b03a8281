/*
 * Checks that the main screen asks for a nickname again after the nickname was emptied from
 * another device, and that the answer is saved to the backend. The main screen syncs the profile
 * as it opens and checks it when it shows again, so the test leaves it and returns twice.
 */
package fit.uptivo.uptivoapp.components.userProfileDialogProvider;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.OtherDevice;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.biometrics.BiometricsView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The main screen asks for the basic profile when it has lost it. */
public class UserProfileDialogTest extends AppTestBase {

    /** Opens the biometrics from the main screen and goes back to the main screen by the drawer. */
    private static TrainingView roundTrip(TrainingView training) {
        // Each drawer step opens a new activity. The caller must use the returned TrainingView,
        // not the one it passed in.
        BiometricsView biometrics = AppUser.drawer(training, R.id.nav_biometrics, BiometricsView.class);
        TrainingView again = AppUser.drawer(biometrics, R.id.nav_training, TrainingView.class);
        AppUser.settle();
        return again;
    }

    @Test
    public void aNicknameEmptiedElsewhereIsAskedForAndSaved() {
        TrainingView training = AppUser.signIn("sam.rivers@example.com");
        AppUser.settle();
        // Empties the nickname straight on the backend as another client would. The 200 confirms
        // the change was accepted before the app syncs.
        assertEquals(200, OtherDevice.call("sam.rivers@example.com", "POST", "api/Users/1001", "{\"Nickname\":\"\"}"));
        // the main screen syncs the profile as it opens, and checks it when it shows again
        training = roundTrip(training);
        // Settles up to 500 times until the local profile holds the empty nickname, so the next
        // return to the screen checks the synced value and not the old one.
        for (int i = 0; i < 500 && !UserProfileProvider.getInstance().get().getNickname().isEmpty(); i++) {
            AppUser.settle();
        }
        roundTrip(training);

        View dialog = AppUser.awaitDialog("Save");
        // Holds on to the dialog so that after saving the test can check it was dismissed.
        Dialog shown = ShadowDialog.getLatestDialog();
        AppUser.find(dialog, EditText.class).setText("sam.the.stepper");
        AppUser.tapText(dialog, "Save");

        // Polls until the row's nickname is no longer empty, then checks it is the typed value.
        JsonObject sam = awaitRow("users", row -> row.get("UserId").getAsInt() == 1001 && !row.get("Nickname").getAsString().isEmpty());
        assertEquals("sam.the.stepper", sam.get("Nickname").getAsString());
        assertFalse(shown.isShowing());
    }
}
