/*
 * Edits the signed-in user's profile screen and waits for the changes to show up in the backend's
 * user 1001. The email change is confirmed in a dialog and saved at once. Names, weight and gender
 * are saved only when the screen is left with back, and only if the required fields are filled.
 * Offline the fields are locked but the zone button stays usable. A new picture goes through the
 * cropper activity before it is uploaded.
 */
package fit.uptivo.uptivoapp.components.userProfile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.canhub.cropper.CropImageActivity;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile edited and kept at the backend. */
public class UserProfileTest extends AppTestBase {

    private static UserProfileView profileOf(String email) {
        // Signs in and opens the profile through the navigation drawer, then settles so the fields
        // hold the backend's data before the test reads or types into them.
        UserProfileView profile = AppUser.drawer(AppUser.signIn(email), R.id.nav_user_profile, UserProfileView.class);
        AppUser.settle();
        return profile;
    }

    private static void type(View root, String shown, String text) {
        // Finds the field by the text it currently shows, so the text passed in must match the
        // stored value exactly, for example "78.0" for the weight.
        TextView field = AppUser.findText(root, shown);
        field.setText(text);
        // Lets text watchers and other queued main-looper work run before the next step.
        AppUser.idle();
    }

    /** Waits until the backend's user 1001 matches; gives it. */
    private static JsonObject awaitSam(Predicate<JsonObject> test) {
        // Polls the backend rows through the base class until both the id check and the caller's
        // predicate hold. This gives time to async uploads instead of reading one snapshot.
        return awaitRow("users", row -> row.get("UserId").getAsInt() == 1001 && test.test(row));
    }

    @Test
    public void namesGenderAndWeightAreSavedOnLeavingAndTheEmailChanges() {
        UserProfileView profile = profileOf("sam.rivers@example.com");
        View screen = profile.getWindow().getDecorView();
        type(screen, "Sam", "Samuel");
        type(screen, "78.0", "80");
        AppUser.tapText(screen, "Female");

        AppUser.tap(profile, "Change email");
        View dialog = AppUser.dialog();
        ((EditText) dialog.findViewById(R.id.email_edittext)).setText("sam.r@example.com");
        ((EditText) dialog.findViewById(R.id.confirm_email_edittext)).setText("sam.r@example.com");
        // Confirming the dialog sends the email change by itself. It is awaited here before the
        // profile is left.
        AppUser.answerDialog(DialogInterface.BUTTON_POSITIVE);
        awaitSam(user -> user.get("Email").getAsString().equals("sam.r@example.com"));

        // Leaving triggers the save of the other edited fields.
        AppUser.back(profile);
        JsonObject sam = awaitSam(user -> user.get("FirstMidName").getAsString().equals("Samuel"));
        // The typed "80" reaches the backend as the number 80.0.
        assertEquals(80.0, sam.get("Weight").getAsDouble(), 0.01);
        assertEquals("Female", sam.get("Gender").getAsString());
    }

    @Test
    public void anEmptyNameKeepsTheUserOnTheProfile() {
        UserProfileView profile = profileOf("sam.rivers@example.com");
        // Clears the last name field, which currently shows "Rivers".
        type(profile.getWindow().getDecorView(), "Rivers", "");
        AppUser.back(profile);
        AppUser.awaitDialog("Fill in the required fields.");
        // The required-fields dialog blocks leaving, so the activity is not finishing.
        assertFalse(profile.isFinishing());
        // The stored last name is still "Rivers", so the empty value never reached the backend.
        awaitSam(user -> user.get("LastName").getAsString().equals("Rivers"));
    }

    @Test
    public void offlineTheProfileCannotBeEdited() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat the device as offline before the profile
        // opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        UserProfileView profile = profileOf("sam.rivers@example.com");
        assertEquals("This can't be edited.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppUser.findText(profile.getWindow().getDecorView(), "Sam").isEnabled());
        // The max heart rate button stays enabled even though the profile fields are locked.
        assertTrue(profile.findViewById(R.id.maxHeartRateButton).isEnabled());
    }

    @Test
    public void aPictureFromTheGalleryIsCroppedAndUploaded() throws IOException {
        // Grants the camera permission up front, so the thumbnail goes straight to the cropper
        // instead of asking for it.
        AppUser.allow(Manifest.permission.CAMERA);
        UserProfileView profile = profileOf("sam.rivers@example.com");
        profile.findViewById(R.id.profile_thumbnail).performClick();
        // The profile starts the cropper for a result. Robolectric does not run that activity, so
        // the test builds it from the captured intent.
        ShadowActivity.IntentForResult cropping = shadowOf(profile).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, cropping.intent).setup().get();

        // the gallery hands over a picture
        ShadowActivity.IntentForResult gallery = shadowOf(cropper).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picture = new File(profile.getCacheDir(), "holiday.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 400×300 PNG, because the cropper decodes the file it receives.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(cropper).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppUser.tap(cropper, "Crop");
        // Passes the cropper's result code and data back to the profile as the answer to its
        // original request, which starts the upload.
        shadowOf(profile).receiveResult(cropping.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // PictureUri counts as uploaded only when it is present and not JSON null.
        awaitSam(user -> user.has("PictureUri") && !user.get("PictureUri").isJsonNull());
    }
}
