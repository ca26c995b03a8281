/*
 * Drives the heart-rate zone screen through the profile and checks what reaches the backend
 * snapshot. Each test signs in, opens the profile with the custom-zones switch set as needed, and
 * opens the zone screen from the max heart rate button. Leaving with back validates and saves the
 * fields. The server's keys sit one step above the screen's labels: max HR is stored as Zone5Bpm,
 * and where zone 5 begins is stored as Zone4Bpm.
 */
package fit.uptivo.uptivoapp.components.trainingZone;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sam sets his heart-rate zones from his profile. */
public class TrainingZoneTest extends AppTestBase {

    /** Sam signs in and opens his profile from the drawer; custom zones on or off as asked. */
    private static UserProfileView profile(boolean customZones) {
        TrainingView training = AppUser.signIn("sam.rivers@example.com");
        ((DrawerLayout) training.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        // Lets the drawer finish opening on the main looper before its menu item is triggered.
        AppUser.idle();
        ((NavigationView) training.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_user_profile, 0);
        UserProfileView profile = AppUser.next(training, UserProfileView.class);
        // Waits for the profile to load from the backend, so the switch shows the stored setting
        // before it is read.
        AppUser.settle();
        SwitchMaterial custom = AppUser.find(profile.findViewById(R.id.content), SwitchMaterial.class);
        // performClick flips the switch, so it is clicked only when its state differs from the one
        // asked for; clicking unconditionally would undo a setting that already matches.
        if (custom.isChecked() != customZones) {
            custom.performClick();
        }
        return profile;
    }

    /** The zone fields from the top: max HR, then where zones 5 down to 1 begin. */
    private static EditText field(TrainingZoneView zones, String label) {
        TextView text = AppUser.findText(zones.findViewById(R.id.zone_content), label);
        // Each label shares a parent with its input, so the input is looked up under that parent
        // and not under the whole screen.
        return AppUser.find((android.view.View) text.getParent(), EditText.class);
    }

    private static JsonObject samOnServer() {
        // Reads the fake backend's current state, not the app's cache, so the assertions see only
        // what was actually uploaded.
        for (JsonElement user : BACKEND.snapshot().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("UserId").getAsInt() == 1001) {
                return user.getAsJsonObject();
            }
        }
        // Gives null when user 1001 is missing, which makes the callers' assertions fail with a
        // NullPointerException.
        return null;
    }

    @Test
    public void samSetsCustomZonesAndTheServerHasThem() {
        UserProfileView profile = profile(true);
        profile.findViewById(R.id.maxHeartRateButton).performClick();
        TrainingZoneView zones = AppUser.next(profile, TrainingZoneView.class);
        // 184 is the max HR that the backend fixture holds for this user before any edit.
        assertEquals("184", field(zones, "Max HR").getText().toString());

        field(zones, "Max HR").setText("190");
        field(zones, "Zone 5").setText("171");
        // Back is the save path: it validates the fields and uploads them before the screen
        // finishes.
        zones.onBackPressed();
        // Waits for the upload to complete, so the snapshot read next already holds the new
        // values.
        AppUser.settle();

        assertTrue(zones.isFinishing());
        JsonObject sam = samOnServer();
        // Traced through: Max HR 190 is stored as Zone5Bpm, and zone 5's start of 171 as Zone4Bpm.
        // Zone3Bpm (147) and Zone0Bpm (92) keep the fixture's values because those fields were not
        // edited.
        assertEquals(190, sam.get("Zone5Bpm").getAsInt());
        assertEquals(171, sam.get("Zone4Bpm").getAsInt());
        assertEquals(147, sam.get("Zone3Bpm").getAsInt());
        assertEquals(92, sam.get("Zone0Bpm").getAsInt());
    }

    @Test
    public void aZoneBelowTheOneUnderItKeepsTheScreenOpenAndNothingIsSent() {
        UserProfileView profile = profile(true);
        profile.findViewById(R.id.maxHeartRateButton).performClick();
        TrainingZoneView zones = AppUser.next(profile, TrainingZoneView.class);

        field(zones, "Zone 4").setText("170"); // above where zone 5 begins (166)
        zones.onBackPressed();
        AppUser.settle();

        // The zones must decrease from top to bottom. A failed check keeps the screen open and
        // shows an alert instead of saving.
        assertFalse(zones.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        // The server still holds the fixture's 147, which shows that nothing was uploaded.
        assertEquals(147, samOnServer().get("Zone3Bpm").getAsInt());
    }

    @Test
    public void automaticZonesAreShownButNotEditable() {
        UserProfileView profile = profile(false);
        profile.findViewById(R.id.maxHeartRateButton).performClick();
        TrainingZoneView zones = AppUser.next(profile, TrainingZoneView.class);

        // With custom zones off the app shows the computed zones, here 166 for zone 5, in fields
        // the user cannot edit.
        assertEquals("166", field(zones, "Zone 5").getText().toString());
        assertFalse(field(zones, "Zone 5").isEnabled());
        zones.onBackPressed();
        // Back still closes the screen, because there is no custom input to validate.
        assertTrue(zones.isFinishing());
    }
}
