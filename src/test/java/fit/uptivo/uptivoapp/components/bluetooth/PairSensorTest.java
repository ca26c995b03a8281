/*
 * Tests heart-rate sensor pairing against a simulated phone radio. Before each test, setUp builds
 * a belt that offers a heart-rate service (0x180D) whose characteristic notifies, and a readable
 * battery service. Each test opens the search or paired screen, advertises, sends or drops the
 * belt, and moves the radio's time forward with runBle in milliseconds. The screen's texts are
 * checked after each step. tearDown restores RxJava's schedulers and ends the simulated process,
 * so a clock swap or a remembered pairing does not carry into the next test.
 */
package fit.uptivo.uptivoapp.components.bluetooth;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.view.View;
import android.widget.TextView;

import com.dsi.ant.plugins.antplus.pcc.AntPlusHeartRatePcc;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.welcome.WelcomeView;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.services.antplus.AntPlusRSSIEvent;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static fit.uptivo.uptivoapp.components.bluetooth.Sensors.bytes;
import static fit.uptivo.uptivoapp.components.bluetooth.Sensors.characteristic;
import static fit.uptivo.uptivoapp.components.bluetooth.Sensors.service;
import static fit.uptivo.uptivocommon.services.bluetooth.BleWrapperTest.runBle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Find, pair and manage a heart-rate sensor. */
public class PairSensorTest extends AppTestBase {
    /**
     * The characteristic through which heart-rate values are sent to the app as notifications.
     */
    private BluetoothGattCharacteristic heartRate;
    private Sensors.Sensor belt;

    @Before
    public void setUp() {
        // The phone's radio must exist before the services and the belt are built on it.
        Sensors.phoneWithBluetooth();
        BluetoothGattService heartRateService = service(0x180D);
        heartRate = characteristic(heartRateService, 0x2A37, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        BluetoothGattService battery = service(0x180F);
        // The battery level is a plain read of 85, which the paired screen shows as "85 %".
        characteristic(battery, 0x2A19, BluetoothGattCharacteristic.PROPERTY_READ).setValue(new byte[]{85});
        belt = new Sensors.Sensor("AA:BB:CC:00:04:57", "UPTIVO-00457", heartRateService, battery);
    }

    @After
    public void tearDown() {
        // Undoes the scheduler handlers that the timeout test installs.
        RxJavaPlugins.reset();
        Sensors.endProcess();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aBeltFoundInTheScanIsPairedAndShowsItsBatteryAndHeartRate() {
        BluetoothView search = Sensors.searchAs("tomas.berg@example.com");
        belt.advertise();
        // Five seconds of radio time let the scan list the advertising belt with its Pair button.
        runBle(5000);
        AppUser.tap(search, "Pair");
        Dialog connecting = ShadowDialog.getLatestDialog();
        // While the connection is pending, a wait dialog stays open.
        assertNotNull(AppUser.findText(connecting.getWindow().getDecorView(), "Please wait while the sensor connects…"));
        runBle(5000);
        BluetoothPairedView paired = AppUser.next(search, BluetoothPairedView.class);
        AppUser.closeFinished();
        // Per the Heart Rate Measurement format, a flags byte of 0 means the next byte is the
        // 8-bit rate, so 72 shows as "72".
        belt.send(heartRate, bytes(0x00, 72));
        runBle(2000);

        assertFalse(connecting.isShowing());
        assertEquals("Connected", text(paired, R.id.device_is_paired));
        assertEquals("85 %", text(paired, R.id.battery_level));
        assertEquals("72", text(paired, R.id.current_bpm));
    }

    @Test
    public void aPairedBeltIsReconnectedOnTheNextStartAndForgottenWhenUnpaired() {
        // Leaves the belt paired and connected; its current GATT object is kept to compare after
        // the restart.
        Sensors.pairedAs("tomas.berg@example.com", belt);
        BluetoothGatt before = belt.gatt();

        AppUser.closeAll();
        // Closing all screens and starting a new process keeps only the stored pairing for the
        // next launch.
        Sensors.newProcess();
        WelcomeView welcome = AppUser.start();
        TrainingView training = AppUser.next(welcome, TrainingView.class);
        AppUser.runStartedServices();
        // The services started at launch make the reconnection, and radio time lets it finish
        // before the menu is used.
        runBle(5000);
        shadowOf(training).clickMenuItem(R.id.hr_sensor);
        // The search screen goes straight on to the connected sensor.
        BluetoothPairedView paired = AppUser.next(AppUser.next(training, BluetoothView.class), BluetoothPairedView.class);
        assertEquals("Connected", text(paired, R.id.device_is_paired));
        // A new GATT object shows that a fresh connection was made on this launch.
        assertNotSame(before, belt.gatt());
        assertTrue(shadowOf(belt.gatt()).isConnected());

        AppUser.tap(paired, "Remove pairing");
        runBle(1000);
        AppUser.next(paired, BluetoothView.class);
        assertNull(HRSensorManager.get().getLastConnectedDevice());
        // Unpairing both clears the remembered device and drops the link.
        assertFalse(shadowOf(belt.gatt()).isConnected());
    }

    @Test
    public void aBeltInRangeOfBothRadiosIsPairedOverAntPlus() {
        // Puts an ANT+ heart-rate device with number 457 within the ANT+ radio's range.
        AntPlusHeartRatePcc.standInDeviceInRange(457);
        BluetoothView search = Sensors.searchAs("tomas.berg@example.com");
        // Found but not connected, the ANT+ sensor is not held by the event bus.
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(AntPlusRSSIEvent.class));

        BluetoothPairedView paired = Sensors.pair(search, belt);
        AntPlusHeartRatePcc.standInHeartRate(457, 131);
        AppUser.idle();

        // No GATT object exists, so pairing went over ANT+ and Bluetooth was never connected.
        assertNull(belt.gatt());
        assertEquals("Connected", text(paired, R.id.device_is_paired));
        assertEquals("131", text(paired, R.id.current_bpm));
        // Over this path no battery level arrives, so the screen shows "N/A".
        assertEquals("N/A", text(paired, R.id.battery_level));
    }

    @Test
    public void aBeltOutOfReachIsLookedForAndReconnectedOnRequest() {
        BluetoothPairedView paired = Sensors.pairedAs("tomas.berg@example.com", belt);
        View reconnect = paired.findViewById(R.id.device_reconnect);
        belt.inReach(false);
        shadowOf(belt.gatt()).notifyDisconnection(belt.device.getAddress());
        runBle(6000); // the sensor's connection tries again after 5 s
        assertEquals("Looking for the sensor…", text(paired, R.id.device_is_paired));
        // While the retries run, the reconnect button stays hidden.
        assertFalse(reconnect.isShown());

        runBle(15000);
        // After 6 000 plus 15 000 ms of radio time with no answer, the reconnect button is
        // offered.
        assertTrue(reconnect.isShown());
        belt.inReach(true);
        reconnect.performClick();
        runBle(10000);

        assertEquals("Connected", text(paired, R.id.device_is_paired));
        assertFalse(reconnect.isShown());
    }

    @Test
    public void aSensorThatNeverAnswersEndsInTheTimeoutMessage() {
        // The belt advertises but never answers a connection, so pairing can end only in the
        // timeout.
        belt.inReach(false);
        BluetoothView search = Sensors.searchAs("tomas.berg@example.com");
        belt.advertise();
        runBle(5000);
        // The connection's timeout counts on RxJava's clock, which the test moves.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Both schedulers are replaced, so the timeout runs on the test clock whichever one it
        // uses; this must happen before Pair is tapped, or the timeout would be scheduled on the
        // real clock.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> clock);
        AppUser.tap(search, "Pair");
        runBle(5000);
        Dialog connecting = ShadowDialog.getLatestDialog();

        clock.advanceTimeBy(44, TimeUnit.SECONDS);
        AppUser.idle();
        assertTrue(connecting.isShowing());
        // The dialog survives 44 s and closes on the 45th, so the timeout is 45 s on the clock.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        AppUser.idle();

        assertFalse(connecting.isShowing());
        Dialog message = ShadowDialog.getLatestDialog();
        assertNotNull(AppUser.findText(message.getWindow().getDecorView(), "Unable to connect"));
        assertNotNull(AppUser.findText(message.getWindow().getDecorView(), "The heart rate sensor could not be connected.\n\n"
                + "Check that the sensor is worn and its battery is charged."));
        assertFalse(search.isFinishing()); // the paired sensor's screen would replace it
    }
}
