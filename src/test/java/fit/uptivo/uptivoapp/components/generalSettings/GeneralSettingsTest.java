/*
 * Checks the account settings screen reached from the user profile. It covers the
 * first-day-of-week and units pickers, the licence list, sharing zipped logs through a file
 * provider, and linking then unlinking an external service through a web page. The choices reach
 * the backend only once the screen is left, which is why the users row is checked last, after
 * back. samsRow polls the backend until a field of user 1001 holds the expected value.
 */
package fit.uptivo.uptivoapp.components.generalSettings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The account settings, kept at the backend, Garmin Connect, the licences and the logs. */
public class GeneralSettingsTest extends AppTestBase {

    /** Sam's row of the backend's table once its field reads the value. */
    private static JsonObject samsRow(String table, String field, String expected) {
        // Polls through awaitRow for a row of user 1001 whose field holds exactly that string; a
        // row missing the field never matches.
        return awaitRow(table, row -> row.get("UserId").getAsInt() == 1001 && row.has(field) && expected.equals(row.get(field).getAsString()));
    }

    @Test
    public void settingsAreSavedOnLeavingGarminConnectsAndDisconnectsAndTheLogsAreShared() throws IOException {
        UserProfileView profile = AppUser.drawer(AppUser.signIn("sam.rivers@example.com"), R.id.nav_user_profile, UserProfileView.class);
        AppUser.tap(profile, "Account settings");
        GeneralSettingsView settings = AppUser.next(profile, GeneralSettingsView.class);
        View screen = settings.getWindow().getDecorView();

        AppUser.tapText(screen, "First day of the week");
        AppUser.choose("Sunday");
        AppUser.tapText(screen, "Units");
        AppUser.choose("Imperial");
        assertNotNull(AppUser.findText(screen, "Imperial"));

        AppUser.tap(settings, "Licence notices");
        // The licence item opens the library's licence list activity under that title.
        assertEquals("Licence notices", AppUser.next(settings, OssLicensesMenuActivity.class).getTitle());

        // Logs are collected from a folder beside the external files dir, so one file is written
        // there for the zip to contain.
        File logs = new File(settings.getExternalFilesDir(null).getParentFile(), "logs");
        logs.mkdirs();
        try (FileWriter log = new FileWriter(new File(logs, "zoom.log"))) {
            log.write("a meeting");
        }
        AppUser.tap(settings, "Send logs");
        // Send logs opens a chooser whose wrapped intent carries the zip as EXTRA_STREAM.
        Intent chooser = AppUser.awaitStarted(settings);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri zip = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("fit.uptivo.uptivoapp.fileprovider", zip.getAuthority());
        // Reading one byte shows that the provider serves the zip.
        assertTrue(settings.getContentResolver().openInputStream(zip).read() >= 0);

        // Garmin Connect: the onboarding page opens in the browser, which completes the link
        AppUser.tap(settings, "Enable");
        Intent page = AppUser.awaitStarted(settings);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The test fetches the page's URL itself in place of a browser and requires a 2xx
        // response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(page.getDataString()).build()).execute()) {
            assertTrue(response.isSuccessful());
        }
        // Leaving and coming back refreshes the screen, which then offers Disable for the linked
        // service.
        AppUser.awayAndBack(settings);
        AppUser.awaitText(screen, "Disable");
        AppUser.tap(settings, "Disable");
        // Confirms the disconnect dialog; the services row of user 1001 must then read Inactive.
        AppUser.answerDialog(android.content.DialogInterface.BUTTON_POSITIVE);
        samsRow("services", "Status", "Inactive");
        AppUser.awaitText(screen, "Enable");

        // Leaving saves the settings: the users row is polled until FirstDayOfWeek reads Sunday,
        // and the units are checked on that same row.
        AppUser.back(settings);
        JsonObject sam = samsRow("users", "FirstDayOfWeek", "Sunday");
        assertEquals("Imperial", sam.get("UnitsSystem").getAsString());
    }
}
