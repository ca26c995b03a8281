package fit.uptivo.uptivoapp.components.bluetooth;

import android.widget.CompoundButton;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedView;

import org.junit.Before;
import org.junit.Test;

import java.nio.ByteBuffer;

import static fit.uptivo.uptivoapp.components.bluetooth.Sensors.bytes;
import static fit.uptivo.uptivocommon.services.bluetooth.BleWrapperTest.runBle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Job B3: the user's zones and the time reach a vendor band when it connects. */
public class BandSettingsTest extends AppTestBase {
    private Band band;

    @Before
    public void setUp() {
        Sensors.phoneWithBluetooth();
        band = Band.at("AA:BB:CC:00:09:01");
    }

    @Test
    public void onConnectingTheBandGetsTheTimeAndTheUsersZonesAndThePowerSavingBlink() {
        BluetoothPairedView paired = PairSensorTest.pair(PairSensorTest.searchForSensors("tomas.berg@example.com"), band, PairSensorTest.UPTIVO_ADVERTISEMENT);
        runBle(10000);

        assertEquals(3, band.written.size());
        byte[] time = band.written.get(0);
        // Fitcare frame: command 1 (settings), key 8 (UTC time) with an ack, seconds since 1970.
        assertArrayEquals(bytes(0xFF, 0x00, 15, 0, 1, 1, 0, 8, 1, 4), java.util.Arrays.copyOf(time, 10));
        assertEquals(System.currentTimeMillis() / 1000.0, ByteBuffer.wrap(time, 10, 4).getInt(), 15);
        assertEquals((byte) 0xBB, band.written.get(1)[0]); // the zone colours
        // Blink 0.2 s on and 3 s off (power saving), the tops of zones 0 to 4, vibration at 95 % of the maximum.
        assertArrayEquals(bytes(0xB2, 0x0C, 0x0D, 2, 30, 90, 107, 125, 143, 161, 170, 0x07), band.written.get(2));

        ((CompoundButton) paired.findViewById(R.id.power_saving_switch)).performClick();
        runBle(10000);
        // Blink 0.75 s on and 1.5 s off.
        assertArrayEquals(bytes(0xB2, 0x0C, 0x0D, 7, 15, 90, 107, 125, 143, 161, 170, 0xFD), band.written.get(band.written.size() - 1));
    }
}
