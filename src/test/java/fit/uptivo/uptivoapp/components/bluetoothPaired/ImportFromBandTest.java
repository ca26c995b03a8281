/*
 * Tests importing trainings stored on a band, from the paired screen through upload to the
 * journal. setUp gives each test a new Bluetooth state, a new band, a fresh WorkManager and a
 * network with validated internet. Each test pairs the band, taps import, checks the result
 * dialog, then polls the shared BACKEND snapshot for the uploaded rows. tearDown resets the sensor
 * and training singletons so the next test starts clean.
 */
package fit.uptivo.uptivoapp.components.bluetoothPaired;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.components.bluetooth.Band;
import fit.uptivo.uptivoapp.components.bluetooth.Sensors;
import fit.uptivo.uptivoapp.components.journal.JournalView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static fit.uptivo.uptivocommon.services.bluetooth.BleWrapperTest.runBle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Trainings stored on a vendor band are imported, uploaded and shown in the journal. */
public class ImportFromBandTest extends AppTestBase {
    private Band band;

    @Before
    public void setUp() throws Exception {
        Sensors.phoneWithBluetooth();
        band = Band.at("AA:BB:CC:00:09:01");
        // The uploads are WorkManager's, one to a process: a new one for this test's app. It runs
        // work in the app's own process (named after the package, as Android names it) once the
        // phone's network reaches the internet.
        for (String instance : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(instance);
            field.setAccessible(true);
            field.set(null, null);
        }
        Application application = ApplicationProvider.getApplicationContext();
        application.getApplicationInfo().processName = application.getPackageName();
        ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void tearDown() {
        Sensors.endProcess();
    }

    /** The band's trainings at the backend, "begin (seconds) avg bpm duration", after the uploads. */
    private static List<String> importedAtTheBackend(int expected) {
        // Polls for up to 50 rounds, settling the app each time and rebuilding the list from a
        // fresh snapshot (hence the clear). It stops as soon as `expected` matching rows are
        // present.
        List<String> found = new ArrayList<>();
        for (int i = 0; i < 50 && found.size() < expected; i++) {
            AppUser.settle();
            found.clear();
            for (JsonElement row : BACKEND.snapshot().getAsJsonArray("trainings")) {
                JsonObject training = row.getAsJsonObject();
                // Only rows for user 1004 with type Unspecified count, which are the rows the
                // band's import produces here.
                if (training.get("UserId").getAsInt() == 1004 && "Unspecified".equals(training.get("TrainingType").getAsString())) {
                    // The Begin timestamp, with its numeric offset, is turned into epoch seconds
                    // so it compares directly with the band's begin times; a row reads "<begin>
                    // 127 00:05:36".
                    long begin = OffsetDateTime.parse(training.get("Begin").getAsString(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")).toEpochSecond();
                    found.add(begin + " " + training.get("AvgBpm") + " " + training.get("Duration").getAsString());
                }
            }
        }
        Collections.sort(found); // the uploads run side by side
        return found;
    }

    private static void shows(Dialog dialog, String text) {
        assertNotNull("shows " + text, AppUser.findText(dialog.getWindow().getDecorView(), text));
    }

    @Test
    public void twoTrainingsOnTheBandAreImportedUploadedAndShownInTheJournal() {
        // The first training begins three hours ago and the second 1800 s later, so the two 336 s
        // trainings never overlap.
        long first = System.currentTimeMillis() / 1000 - 3 * 3600;
        long second = first + 1800;
        for (long begin : new long[]{first, second}) {
            // 336 s of heart rates, one each 2 s: 168 at 118 bpm, then 168 at 136.
            band.remembers(begin, 118);
            // The two equal 168 s halves average (118 + 136) / 2 = 127 bpm, and together they last
            // 336 s = 00:05:36, which are the values asserted below.
            band.remembers(begin + 168, 136);
        }
        BluetoothPairedView paired = Sensors.pairedAs("tomas.berg@example.com", band);
        runBle(10000);

        AppUser.tap(paired, "Import trainings from the sensor");
        runBle(5000);
        shows(ShadowDialog.getLatestDialog(), "2 trainings imported");
        AppUser.answerDialog(DialogInterface.BUTTON_NEGATIVE); // go to the journal
        JournalView journal = AppUser.next(paired, JournalView.class);
        AppUser.settle();

        // The sorted list starts with the begin time, so the earlier training comes first whatever
        // order the uploads finished in.
        assertEquals(List.of(first + " 127 00:05:36", second + " 127 00:05:36"), importedAtTheBackend(2));
        // The journal shows each begin in local time; begin is in seconds, so it is multiplied by
        // 1000 for Date.
        SimpleDateFormat shown = new SimpleDateFormat("dd/MM/yyyy - HH:mm");
        for (long begin : new long[]{first, second}) {
            assertNotNull(AppUser.findText(journal.getWindow().getDecorView(), shown.format(new Date(begin * 1000))));
        }
    }

    @Test
    public void aBandWithNothingInItsMemoryImportsNothing() {
        BluetoothPairedView paired = Sensors.pairedAs("tomas.berg@example.com", band);
        runBle(10000);

        AppUser.tap(paired, "Import trainings from the sensor");
        runBle(5000);

        // An empty band memory gives this dialog instead of a count of imported trainings.
        shows(ShadowDialog.getLatestDialog(), "No new trainings on the sensor.");
        assertEquals(List.of(), importedAtTheBackend(0));
    }
}
