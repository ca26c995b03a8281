/*
 * Fakes a phone with Bluetooth and a band at a fixed address, pairs the band, opens the SpO2
 * reading from its paired screen, and checks both the commands written to the band and what the
 * screen shows. After a reading, OK switches PPG off and closes the screen. If no reading comes
 * within a minute, PPG is switched off and an error dialog shows. runBle advances the Bluetooth
 * simulation, and band.written records every command the app wrote.
 */
package fit.uptivo.uptivoapp.components.spO2;

import android.app.Dialog;
import android.view.View;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bluetooth.Band;
import fit.uptivo.uptivoapp.components.bluetooth.Sensors;
import fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static fit.uptivo.uptivoapp.components.bluetooth.Sensors.bytes;
import static fit.uptivo.uptivocommon.services.bluetooth.BleWrapperTest.runBle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** An SpO2 reading from a vendor band, from the paired sensor's screen. */
public class SpO2Test extends AppTestBase {
    private Band band;

    @Before
    public void setUp() {
        Sensors.phoneWithBluetooth();
        band = Band.at("AA:BB:CC:00:09:01");
    }

    @After
    public void tearDown() {
        Sensors.endProcess();
    }

    /** Pairs the band, opens SpO2 from its screen and starts the reading. */
    private SpO2View startReading() {
        BluetoothPairedView paired = Sensors.pairedAs("tomas.berg@example.com", band);
        runBle(10000); // the band's settings
        AppUser.tap(paired, "Read SpO2");
        SpO2View spO2 = AppUser.next(paired, SpO2View.class);
        // Clearing the record before Start means ppg() sees only commands from the reading, not
        // the settings written during pairing.
        band.written.clear();
        AppUser.tap(spO2, "Start");
        runBle(1000);
        return spO2;
    }

    /** The last Fitcare command's PPG key (-2) and its two settings. */
    private byte[] ppg() {
        byte[] command = band.written.get(band.written.size() - 1);
        // Bytes 7 to 11 of the last command written, five bytes in all. This throws if nothing has
        // been written since the clear.
        return Arrays.copyOfRange(command, 7, 12);
    }

    @Test
    public void theBandsReadingIsShownAndOkEndsTheMeasurement() {
        SpO2View spO2 = startReading();
        assertArrayEquals(bytes(0xFE, 1, 2, 1, 1), ppg()); // PPG on
        assertEquals(View.VISIBLE, spO2.findViewById(R.id.spo2_reading_progress_bar).getVisibility());

        // The value the band sends on its oximeter characteristic shows as "SpO2 97 %".
        band.send(band.oximeter, bytes(0x00, 97, 0x00));
        runBle(1000);
        assertNotNull(AppUser.findText(spO2.getWindow().getDecorView(), "SpO2 97 %"));
        AppUser.tap(spO2, "OK");
        // closeFinished lets the finished activity be destroyed, and runBle then delivers the
        // write that switches PPG off.
        AppUser.closeFinished();
        runBle(1000);

        assertTrue(spO2.isDestroyed());
        assertArrayEquals(bytes(0xFE, 1, 2, 1, 0), ppg()); // PPG off
    }

    @Test
    public void withoutAReadingTheMeasurementStopsAfterAMinuteWithAnError() {
        SpO2View spO2 = startReading();

        // Advancing the main looper by 60 seconds fires the reading's timeout, and runBle delivers
        // the PPG-off write it triggers.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        runBle(1000);

        assertArrayEquals(bytes(0xFE, 1, 2, 1, 0), ppg());
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull(AppUser.findText(error.getWindow().getDecorView(), "The SpO2 value could not be read."));
        // Start shows again, so a new reading can be started after the error.
        assertNotNull(AppUser.findText(spO2.getWindow().getDecorView(), "Start"));
    }
}
