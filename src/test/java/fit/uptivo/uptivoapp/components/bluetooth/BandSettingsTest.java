/*
 * Pairs a band as a signed-in user, lets the Bluetooth work run and checks the bytes written to
 * the band, in order: the time first, then the zone colours, then the blink-and-zones command.
 * blinkAndZones rebuilds that command from the backend's copy of the user. Each test starts from a
 * phone with Bluetooth and ends the process in tearDown, so no pairing carries over to the next
 * test.
 */
package fit.uptivo.uptivoapp.components.bluetooth;

import android.widget.CompoundButton;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.Arrays;

import static fit.uptivo.uptivoapp.components.bluetooth.Sensors.bytes;
import static fit.uptivo.uptivocommon.services.bluetooth.BleWrapperTest.runBle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The user's zones and the time reach a vendor band when it connects. */
public class BandSettingsTest extends AppTestBase {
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

    /** The custom command for the blink times (tenths of a second) and the user's zones at the backend. */
    private static byte[] blinkAndZones(String email, int on, int off) {
        // When several rows have the email, the last one wins.
        JsonObject user = null;
        for (JsonElement row : BACKEND.snapshot().getAsJsonArray("users")) {
            if (email.equals(row.getAsJsonObject().get("Email").getAsString())) {
                user = row.getAsJsonObject();
            }
        }
        // Bytes 5 to 9 start at zero and are filled by the loop; the last byte is 95 % of the top
        // of zone 5, so 200 becomes 190.
        byte[] command = bytes(0xB2, 0x0C, 0x0D, on, off, 0, 0, 0, 0, 0, (int) Math.round(user.get("Zone5Bpm").getAsInt() * 0.95));
        for (int zone = 0; zone <= 4; zone++) {
            command[5 + zone] = (byte) user.get("Zone" + zone + "Bpm").getAsInt(); // the top of each zone
        }
        return Band.withChecksum(command);
    }

    @Test
    public void onConnectingTheBandGetsTheTimeAndTheUsersZonesAndThePowerSavingBlink() {
        BluetoothPairedView paired = Sensors.pairedAs("tomas.berg@example.com", band);
        runBle(10000);

        assertEquals(3, band.written.size());
        byte[] time = band.written.get(0);
        // Fitcare frame: serial number 1, command 1 (settings), key 8 (UTC time) with an ack, seconds since 1970.
        assertArrayEquals(bytes(0xFF, 0x00, 15, 0, 1, 1, 0, 8, 1, 4), Arrays.copyOf(time, 10));
        // The time is read big-endian from bytes 10 to 13 and must be within 15 s of now.
        assertEquals(System.currentTimeMillis() / 1000.0, ByteBuffer.wrap(time, 10, 4).getInt(), 15);
        assertEquals((byte) 0xBB, band.written.get(1)[0]); // the zone colours
        // Power saving (on until changed): the band blinks 0.2 s every 3 s.
        assertArrayEquals(blinkAndZones("tomas.berg@example.com", 2, 30), band.written.get(2));

        ((CompoundButton) paired.findViewById(R.id.power_saving_switch)).performClick();
        runBle(10000);
        // Switching power saving off sends the command again with 0.7 s on and 1.5 s off, as the
        // last write.
        assertArrayEquals(blinkAndZones("tomas.berg@example.com", 7, 15), band.written.get(band.written.size() - 1));
    }
}
