/*
 * Drives a BluetoothHRSensor against shadow devices and checks the events it posts. connect names
 * the device, gives it services to discover and captures the BluetoothGatt the wrapper opens. send
 * feeds notification bytes through that gatt's callback. runBle moves the main looper and the
 * wrapper's BleThread loopers forward together. The subscribers turn heart-rate, battery and
 * connection events into entries in posted, so each test compares what was posted, and in what
 * order.
 */
package fit.uptivo.uptivocommon.services.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocommon.model.enums.SensorConnectionStateEnum;
import fit.uptivo.uptivocommon.model.events.BatteryChangeEvent;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocommon.model.events.bluetooth.SensorConnectionEvent;
import fit.uptivo.uptivocommon.model.sensors.BluetoothHRSensor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A sensor as Robolectric's Bluetooth shadows model it: the services it shows when the wrapper
 * connects, and what it sends through the callback the wrapper registered with connectGatt.
 */
public class BleWrapperTest extends AppTestBase {
    /**
     * Address of the shadow device; heart-rate events carry it back as their device id.
     */
    private static final String ADDRESS = "AA:BB:CC:11:22:33";

    /**
     * Synchronized because EventBus calls subscribers on the posting thread, which may be a BLE
     * thread.
     */
    private final List<Object> posted = Collections.synchronizedList(new ArrayList<>());
    /**
     * Written in the connection interceptor and read by send on the test thread.
     */
    private volatile BluetoothGatt gatt;

    @Subscribe
    public void onHeartRate(HeartRateEvent event) {
        // Strings let one list assert both the values and their order.
        posted.add(event.getDeviceId() + " bpm " + event.getHeartRate());
    }

    @Subscribe
    public void onBattery(BatteryChangeEvent event) {
        posted.add("battery " + event.getBattery());
    }

    @Subscribe
    public void onConnection(SensorConnectionEvent event) {
        posted.add(event.getState());
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    private static UUID uuid(int shortUuid) {
        // Expands a 16-bit assigned number into the Bluetooth base UUID.
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", shortUuid));
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, int shortUuid, int properties) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid(shortUuid), properties, 0);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            // 0x2902 is the client configuration descriptor, so turning notifications on has a
            // descriptor to write.
            characteristic.addDescriptor(new BluetoothGattDescriptor(uuid(0x2902),
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    private static BluetoothGattService service(int shortUuid) {
        return new BluetoothGattService(uuid(shortUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    }

    /** Lets the wrappers' BLE threads and the main thread run what falls due while the clock moves on. */
    public static void runBle(long millis) {
        // Works in 100 ms steps: runBle(3000) makes 30 steps. The final idle runs BLE work posted
        // during the last main-looper step.
        for (long t = 0; t < millis; t += 100) {
            idleBleThreads();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        idleBleThreads();
    }

    private static void idleBleThreads() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // Only the wrapper's loopers are picked, by thread name.
            if (looper.getThread().getName().equals("BleThread")) {
                shadowOf(looper).idle();
            }
        }
    }

    /** The app starts listening to a sensor it found; the sensor shows these services. */
    private BluetoothHRSensor connect(String name, BluetoothGattService... services) {
        Context context = ApplicationProvider.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothDevice device = manager.getAdapter().getRemoteDevice(ADDRESS);
        shadowOf(device).setName(name);
        // Runs when the wrapper connects. It exposes the services for discovery and keeps the gatt
        // for send.
        shadowOf(device).setGattConnectionInterceptor(connected -> {
            for (BluetoothGattService service : services) {
                shadowOf(connected).addDiscoverableService(service);
            }
            gatt = connected;
        });
        BluetoothHRSensor sensor = new BluetoothHRSensor(device);
        sensor.startHeartRateListening();
        // Three seconds lets connecting, discovery and notification setup complete before the test
        // goes on.
        runBle(3000);
        return sensor;
    }

    /** The sensor notifies a new value, as Android hands it to the callback. */
    private void send(BluetoothGattCharacteristic characteristic, int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Narrowing lets values such as 0xFF be written as ints.
            value[i] = (byte) bytes[i];
        }
        characteristic.setValue(value);
        // Calls the registered callback directly, as Android does when a notification arrives.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic, value);
        runBle(100);
    }

    @Test
    public void connectsToAHeartRateSensorAndPostsItsHeartRateAndBattery() {
        // 0x180D and 0x2A37 are the standard heart-rate service and measurement; 0x180F and 0x2A19
        // are battery service and level.
        BluetoothGattService heartRate = service(0x180D);
        BluetoothGattCharacteristic measurement = characteristic(heartRate, 0x2A37, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        BluetoothGattService battery = service(0x180F);
        // The value a battery read returns, expected back as "battery 85".
        characteristic(battery, 0x2A19, BluetoothGattCharacteristic.PROPERTY_READ).setValue(new byte[]{85});

        BluetoothHRSensor sensor = connect("UPTIVO-00457", heartRate, battery);
        assertTrue(posted.contains(SensorConnectionStateEnum.PAIRED));
        assertTrue(shadowOf(gatt).isConnected());

        posted.clear();
        send(measurement, 0x00, 72); // flags: 8-bit value
        // The battery read completes within the 1.5 s that follows.
        sensor.updateBatteryLevel();
        runBle(1500);

        assertEquals(List.of(ADDRESS + " bpm 72", "battery 85"), posted);
    }

    @Test
    public void sixteenBitHeartRatesAreReadWhole() {
        BluetoothGattService heartRate = service(0x180D);
        BluetoothGattCharacteristic measurement = characteristic(heartRate, 0x2A37, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        connect("UPTIVO-00457", heartRate);

        posted.clear();
        // Little-endian bytes 0x2C, 0x01 give 300 bpm.
        send(measurement, 0x01, 0x2C, 0x01); // flags: 16-bit value, little endian 0x012C
        send(measurement, 0x17, 0x48, 0x00, 0x20, 0x03); // 16-bit 72, sensor contact, one RR interval

        assertEquals(List.of(ADDRESS + " bpm 300", ADDRESS + " bpm 72"), posted);
    }

    @Test
    public void aBandsIntactVersionFrameIsAcknowledgedAndCorruptFramesAreNot() {
        BluetoothGattService fitcare = service(0xFD00);
        BluetoothGattCharacteristic rx = characteristic(fitcare, 0xFD19, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        characteristic(fitcare, 0xFD1A, BluetoothGattCharacteristic.PROPERTY_WRITE);
        characteristic(fitcare, 0xFD09, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        characteristic(fitcare, 0xFD0A, BluetoothGattCharacteristic.PROPERTY_WRITE);
        BluetoothGattService oximeter = service(0x1822);
        characteristic(oximeter, 0x2A5E, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        BluetoothGattService heartRate = service(0x180D);
        characteristic(heartRate, 0x2A37, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        connect("UA-X 0457", fitcare, oximeter, heartRate);
        assertEquals(SensorConnectionStateEnum.PAIRED, posted.get(posted.size() - 1));
        // Snapshot after connection, so the frames below that write nothing leave it unchanged.
        byte[] beforeFrames = shadowOf(gatt).getLatestWrittenBytes();

        // Frame: 0xff, single frame, length 11 | ASN 9, command 5 (protocol version), version 3 |
        // key header | checksum = low byte of the sum of the other bytes as signed bytes (0x1b).
        send(rx, 0xFF, 0x00, 0x0B, 0x00, 0x09, 0x05, 0x03, 0x00, 0x00, 0x00, 0x1C); // wrong checksum
        send(rx, 0xFE, 0x00, 0x0B, 0x00, 0x09, 0x05, 0x03, 0x00, 0x00, 0x00, 0x1B); // no 0xff start
        // Neither rejected frame caused a write.
        assertArrayEquals(beforeFrames, shadowOf(gatt).getLatestWrittenBytes());

        // As signed bytes, -1 + 11 + 9 + 5 + 3 = 27 = 0x1B, so this frame passes. The ack sums the
        // same way: -1 + 32 + 6 + 9 = 46 = 0x2E.
        send(rx, 0xFF, 0x00, 0x0B, 0x00, 0x09, 0x05, 0x03, 0x00, 0x00, 0x00, 0x1B);
        // Ack frame on the Fitcare TX characteristic: ack flag 0x20, length 6, ASN 9, checksum 0x2e.
        assertArrayEquals(new byte[]{(byte) 0xFF, 0x20, 0x06, 0x00, 0x09, 0x2E}, shadowOf(gatt).getLatestWrittenBytes());
    }
}
