/*
 * Drives HRSensorManager through the events it listens to: scanned sensors posted as
 * BluetoothHRSensor, user picks as HRDeviceEvent, wrapper reports as SensorConnectionEvent, the
 * end of a scan, and a device that goes away. State is read from getSubjectStatus, either its
 * current value or a subscription that records each emission. Shadow devices answer a GATT
 * connection with a heart-rate service, and runBle advances time so that connects and retries
 * happen.
 */
package fit.uptivo.uptivocommon.providers;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocommon.model.LastConnectedDeviceData;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.SensorConnectionStateEnum;
import fit.uptivo.uptivocommon.model.events.DisconnectedDeviceEvent;
import fit.uptivo.uptivocommon.model.events.HRDeviceEvent;
import fit.uptivo.uptivocommon.model.events.bluetooth.SensorConnectionEvent;
import fit.uptivo.uptivocommon.model.sensors.BluetoothHRSensor;
import fit.uptivo.uptivocommon.providers.HRSensorManager.SensorManagerStateEnum;
import fit.uptivo.uptivocore.model.event.StopScanForBluetoothDeviceEvent;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static fit.uptivo.uptivocommon.providers.HRSensorManager.SensorManagerStateEnum.CONNECTED;
import static fit.uptivo.uptivocommon.providers.HRSensorManager.SensorManagerStateEnum.CONNECTING;
import static fit.uptivo.uptivocommon.providers.HRSensorManager.SensorManagerStateEnum.DISCONNECTED;
import static fit.uptivo.uptivocommon.providers.HRSensorManager.SensorManagerStateEnum.LOOKING;
import static fit.uptivo.uptivocommon.providers.HRSensorManager.SensorManagerStateEnum.LOOKING_TIMED_OUT;
import static fit.uptivo.uptivocommon.providers.HRSensorManager.SensorManagerStateEnum.PAIRED;
import static fit.uptivo.uptivocommon.providers.HRSensorManager.SensorManagerStateEnum.UNPAIRED;
import static fit.uptivo.uptivocommon.services.bluetooth.BleWrapperTest.runBle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test builds a manager as the app does (injected cache and bus, registered on the bus). The
 * sensors are Robolectric Bluetooth devices that show a heart-rate service, so a paired sensor's
 * own BleWrapper connects to them and reports back.
 */
public class HRSensorManagerTest extends AppTestBase {
    private static final String ADDRESS = "AA:BB:CC:11:22:33";
    private static final String OTHER_ADDRESS = "AA:BB:CC:44:55:66";
    /** Flags, the heart-rate service 0x180D, and manufacturer data of company 937 (Uptivo). */
    private static final byte[] UPTIVO_ADVERTISEMENT = {2, 0x01, 0x06, 3, 0x03, 0x0D, 0x18, 5, (byte) 0xFF, (byte) 0xA9, 0x03, 0, 0};
    /**
     * The same flags and service entries as UPTIVO_ADVERTISEMENT, without the trailing
     * manufacturer block.
     */
    private static final byte[] OTHER_ADVERTISEMENT = {2, 0x01, 0x06, 3, 0x03, 0x0D, 0x18};

    /**
     * The connection most recently made to a shadow device, set in the connection interceptor. The
     * tests later drop it or check that it is closed.
     */
    private volatile BluetoothGatt gatt;

    @Before
    public void setUp() {
        // The app's shared manager, made at start, listens on the first test's bus: keep it out.
        HRSensorManager.get().dispose();
    }

    private static UUID uuid(int shortUuid) {
        // Places a 16-bit id into the Bluetooth base UUID. For example, 0x180D becomes
        // 0000180d-0000-1000-8000-00805f9b34fb.
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", shortUuid));
    }

    private static BluetoothGattService heartRateService() {
        BluetoothGattService service = new BluetoothGattService(uuid(0x180D), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // The measurement characteristic only notifies. The 0x2902 descriptor is the one a client
        // writes to turn notifications on, so it must be readable and writable.
        BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(uuid(0x2A37), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        measurement.addDescriptor(new BluetoothGattDescriptor(uuid(0x2902),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(measurement);
        return service;
    }

    /** A sensor in range, as the BLE scan callback posts it. */
    private BluetoothHRSensor scanned(String address, String name, byte[] advertisement) {
        Context context = ApplicationProvider.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothDevice device = manager.getAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        // Runs on every connection to this device: it offers the heart-rate service for discovery
        // and keeps the connection in the gatt field.
        shadowOf(device).setGattConnectionInterceptor(connected -> {
            shadowOf(connected).addDiscoverableService(heartRateService());
            gatt = connected;
        });
        BluetoothHRSensor sensor = new BluetoothHRSensor(device, advertisement);
        // Posting it as the scan callback would lets every manager on the bus add it to its list.
        EventBus.getDefault().post(sensor);
        return sensor;
    }

    private static void report(String address, SensorConnectionStateEnum state) {
        EventBus.getDefault().post(new SensorConnectionEvent(address, state));
    }

    private HRSensorManager pairedAndConnected() {
        HRSensorManager manager = new HRSensorManager();
        scanned(ADDRESS, "UPTIVO-00457", UPTIVO_ADVERTISEMENT);
        // Picks the sensor; the next 3 s of BLE time let its wrapper connect and subscribe.
        EventBus.getDefault().post(new HRDeviceEvent(ADDRESS, true));
        runBle(3000);
        return manager;
    }

    @Test
    public void pairingAScannedSensorConnectsToItAndRemembersIt() {
        HRSensorManager manager = new HRSensorManager();
        BluetoothHRSensor sensor = scanned(ADDRESS, "UPTIVO-00457", UPTIVO_ADVERTISEMENT);
        assertEquals(List.of(sensor), manager.getBLEHRDevices());

        // The user picks it from the list.
        EventBus.getDefault().post(new HRDeviceEvent(ADDRESS, true));
        // The pick shows CONNECTING at once, before any BLE work has run.
        assertEquals(CONNECTING, manager.getSubjectStatus().getValue());
        runBle(3000); // its wrapper connects, finds the heart-rate service and subscribes to it

        assertEquals(CONNECTED, manager.getSubjectStatus().getValue());
        assertSame(sensor, manager.getConnectedDevice());
        // The sensor is remembered in the cache, where a later manager looks for it at start.
        LastConnectedDeviceData remembered = CacheProvider.getInstance().get(CachedValues.LAST_DEVICE_CONNECTED);
        assertEquals(ADDRESS, remembered.getID());
    }

    @Test
    public void aDroppedConnectionShowsDisconnectedAndIsReconnected() {
        HRSensorManager manager = pairedAndConnected();
        List<SensorManagerStateEnum> states = Collections.synchronizedList(new ArrayList<>());
        // A new subscriber first receives the current CONNECTED state, which is why the expected
        // list starts with it.
        manager.getSubjectStatus().subscribe(states::add);

        shadowOf(gatt).notifyDisconnection(ADDRESS); // out of range
        // Seven seconds leave room after the retry for the reconnect to finish.
        runBle(7000); // the wrapper retries after 5 s

        assertEquals(List.of(CONNECTED, DISCONNECTED, LOOKING, CONNECTING, CONNECTED), states);
    }

    @Test
    public void unpairingReleasesTheSensorWithoutShowingADisconnect() {
        HRSensorManager manager = pairedAndConnected();
        List<SensorManagerStateEnum> states = Collections.synchronizedList(new ArrayList<>());
        manager.getSubjectStatus().subscribe(states::add);

        // Unpicking the sensor unpairs it.
        EventBus.getDefault().post(new HRDeviceEvent(ADDRESS, false));
        runBle(7000);

        // The wrapper's own disconnect report changes nothing, and it does not reconnect.
        assertEquals(List.of(CONNECTED, UNPAIRED), states);
        assertNull(manager.getConnectedDevice());
        assertNull(manager.getLastConnectedDevice());
        // The GATT connection to the sensor must be closed.
        assertFalse(shadowOf(gatt).isConnected());
    }

    @Test
    public void aRememberedSensorIsPairedOnSightButAnotherMakersOnlyWithAllSensorsOn() {
        // No manager exists yet, so the scan posted here reaches none; it only builds the
        // remembered entry.
        CacheProvider.getInstance().set(CachedValues.LAST_DEVICE_CONNECTED,
                new LastConnectedDeviceData(scanned(ADDRESS, "UPTIVO-00457", UPTIVO_ADVERTISEMENT)));
        HRSensorManager manager = new HRSensorManager();
        // A remembered sensor of this kind makes a new manager start PAIRED, and it connects once
        // the sensor is seen.
        assertEquals(PAIRED, manager.getSubjectStatus().getValue());
        scanned(ADDRESS, "UPTIVO-00457", UPTIVO_ADVERTISEMENT);
        runBle(3000);
        assertEquals(CONNECTED, manager.getSubjectStatus().getValue());
        // Disposed so that it does not react to the events of the next part.
        manager.dispose();

        CacheProvider.getInstance().set(CachedValues.LAST_DEVICE_CONNECTED,
                new LastConnectedDeviceData(scanned(OTHER_ADDRESS, "Polar H10 1A2B3C", OTHER_ADVERTISEMENT)));
        manager = new HRSensorManager();
        // A remembered sensor from another maker is dropped while all-sensors mode is off: there
        // is no last device, and seeing it leaves the state UNPAIRED.
        assertNull(manager.getLastConnectedDevice());
        scanned(OTHER_ADDRESS, "Polar H10 1A2B3C", OTHER_ADVERTISEMENT);
        assertEquals(UNPAIRED, manager.getSubjectStatus().getValue());
        manager.dispose();

        // This is called on the disposed manager, yet the next manager starts PAIRED, so the
        // setting outlives the instance.
        manager.setIsAllSensorsEnabled(true);
        manager = new HRSensorManager();
        assertEquals(PAIRED, manager.getSubjectStatus().getValue());
        scanned(OTHER_ADDRESS, "Polar H10 1A2B3C", OTHER_ADVERTISEMENT);
        runBle(3000);
        assertEquals(CONNECTED, manager.getSubjectStatus().getValue());
    }

    @Test
    public void lookingTimesOutAfterFifteenSecondsUnlessTheSensorAnswers() {
        HRSensorManager manager = new HRSensorManager();

        report(ADDRESS, SensorConnectionStateEnum.LOOKING);
        ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS);
        // Fourteen seconds after LOOKING, the state has not yet timed out.
        assertEquals(LOOKING, manager.getSubjectStatus().getValue());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The timeout fires at 15 s.
        assertEquals(LOOKING_TIMED_OUT, manager.getSubjectStatus().getValue());

        report(ADDRESS, SensorConnectionStateEnum.LOOKING);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        report(ADDRESS, SensorConnectionStateEnum.CONNECTING);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // CONNECTING 10 s after LOOKING cancels the timeout; 20 s later the state is still
        // CONNECTING.
        assertEquals(CONNECTING, manager.getSubjectStatus().getValue());
    }

    @Test
    public void sensorsOutOfRangeAreHiddenAfterAScanAndDroppedWhenTheirDeviceGoesAway() {
        HRSensorManager manager = new HRSensorManager();
        // All-sensors mode lets the other maker's sensor into the list as well.
        manager.setIsAllSensorsEnabled(true);
        BluetoothHRSensor connected = scanned(ADDRESS, "UPTIVO-00457", UPTIVO_ADVERTISEMENT);
        BluetoothHRSensor other = scanned(OTHER_ADDRESS, "Polar H10 1A2B3C", OTHER_ADVERTISEMENT);
        // The PAIRED report marks the first sensor as the one the manager keeps.
        report(ADDRESS, SensorConnectionStateEnum.PAIRED);

        EventBus.getDefault().post(new StopScanForBluetoothDeviceEvent());
        // When a scan ends, sensors not seen are hidden; the paired one stays.
        assertEquals(List.of(connected), manager.getBLEHRDevices());

        scanned(OTHER_ADDRESS, "Polar H10 1A2B3C", OTHER_ADVERTISEMENT); // seen again in the next scan
        // A sensor seen again is added back after the one already listed.
        assertEquals(List.of(connected, other), manager.getBLEHRDevices());

        Context context = ApplicationProvider.getApplicationContext();
        BluetoothManager bluetooth = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        EventBus.getDefault().post(new DisconnectedDeviceEvent(bluetooth.getAdapter().getRemoteDevice(OTHER_ADDRESS)));
        // A disconnected device removes its sensor from the list.
        assertEquals(List.of(connected), manager.getBLEHRDevices());
    }
}
