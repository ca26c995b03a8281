/*
 * Plays a heart-rate belt inside Robolectric's Bluetooth shadows so that app tests can drive
 * scanning, connecting and measurements. The constructor turns on the Bluetooth features and
 * grants the permissions. inRange hands one scan result to every registered scan callback and
 * installs a connection interceptor, which builds the heart-rate service on the connecting GATT
 * and stores that GATT in gatt. beat reads the stored GATT, so it works only after the app has
 * connected to the belt; pairFrom walks the whole pairing path through the screens and calls
 * inRange itself.
 */
package fit.uptivo;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bluetooth.BluetoothView;
import fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedView;
import fit.uptivo.uptivoapp.components.training.TrainingView;

import java.util.UUID;

import static fit.uptivo.uptivocommon.services.bluetooth.BleWrapperTest.runBle;
import static org.robolectric.Shadows.shadowOf;

/**
 * A Bluetooth heart-rate belt (UPTIVO-00457), played through Robolectric's Bluetooth shadows: it
 * advertises to the phone's scans, shows its heart-rate service when connected and notifies its
 * measurements. The phone has Bluetooth, and its user allowed it, location and notifications.
 */
public final class HeartRateBelt {
    /**
     * A fixed address, so every call to inRange asks the adapter for the same remote device and
     * the app sees one belt.
     */
    private static final String ADDRESS = "AA:BB:CC:11:22:33";
    /** Flags, the heart-rate service 0x180D, the name, and manufacturer data of company 937 (Uptivo). */
    private static final byte[] ADVERTISEMENT = {2, 0x01, 0x06, 3, 0x03, 0x0D, 0x18,
            13, 0x09, 'U', 'P', 'T', 'I', 'V', 'O', '-', '0', '0', '4', '5', '7', 5, (byte) 0xFF, (byte) 0xA9, 0x03, 0, 0};

    /**
     * Null until the app connects and the interceptor stores the connected GATT; beat needs it
     * set. It is volatile so that a write from whichever thread runs the interceptor is seen by
     * the test thread.
     */
    private volatile BluetoothGatt gatt;

    public HeartRateBelt() {
        Application application = ApplicationProvider.getApplicationContext();
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Expands a 16-bit Bluetooth short id onto the standard base UUID; for 0x180D the format gives
     * 0000180d-0000-1000-8000-00805f9b34fb.
     */
    private static UUID uuid(int shortUuid) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", shortUuid));
    }

    /** The belt, woken up, advertises to the phone's scans. */
    public void inRange() {
        BluetoothManager manager = (BluetoothManager) ApplicationProvider.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothDevice device = manager.getAdapter().getRemoteDevice(ADDRESS);
        shadowOf(device).setName("UPTIVO-00457");
        // Runs when the app connects to this device. It adds the heart-rate service with a
        // notify-only measurement characteristic (0x2A37) and its client configuration descriptor
        // (0x2902), so the app's service discovery and notification setup find them.
        shadowOf(device).setGattConnectionInterceptor(connected -> {
            BluetoothGattService service = new BluetoothGattService(uuid(0x180D), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(uuid(0x2A37), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            measurement.addDescriptor(new BluetoothGattDescriptor(uuid(0x2902),
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(measurement);
            shadowOf(connected).addDiscoverableService(service);
            gatt = connected;
        });
        // Signal strength -60 and timestamp 0; the record is parsed from the advertisement bytes,
        // so the app reads the name, service and manufacturer data as it would from a real scan.
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(ADVERTISEMENT), -60, 0);
        // Only callbacks already registered on the shadow scanner receive the result, so if the
        // app is not scanning yet, nothing hears the belt.
        for (ScanCallback callback : shadowOf(manager.getAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** The belt measures this heart rate once a second for the given seconds, as the clock moves on. */
    public void beat(int bpm, int seconds) {
        BluetoothGattCharacteristic measurement = gatt.getService(uuid(0x180D)).getCharacteristic(uuid(0x2A37));
        for (int i = 0; i < seconds; i++) {
            // In the heart-rate measurement format, flags byte 0 means one unsigned 8-bit value
            // follows, so bpm must be 0 to 255; for example, 72 gives {0, 72}.
            byte[] value = {0, (byte) bpm};
            measurement.setValue(value);
            // The value is also set on the characteristic for code that reads it from there rather
            // than from the bytes passed to the callback.
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, measurement, value);
            // Advances 1000 ms per measurement, so beat(72, 3) sends three notifications one
            // second apart.
            runBle(1000);
        }
    }

    /**
     * The user pairs the belt from the training screen: its sensor button opens the sensor search,
     * the belt shows up in the list, Pair; the paired sensor's screen opens, and Back.
     */
    public void pairFrom(TrainingView training) {
        AppUser.runStartedServices();
        ((ViewGroup) training.findViewById(R.id.heart_data)).getChildAt(2).performClick();
        BluetoothView sensors = AppUser.next(training, BluetoothView.class);
        // Called once the search screen is open, because inRange reaches only scan callbacks that
        // are already registered.
        inRange();
        runBle(5500); // the list shows what the scan found every 5 s
        AppUser.tapText(sensors, "Pair");
        // Gives the connection time to complete after Pair, before the paired sensor's screen is
        // expected.
        runBle(3000);
        BluetoothPairedView paired = AppUser.next(sensors, BluetoothPairedView.class);
        AppUser.back(sensors, training);
        AppUser.back(paired, training);
    }
}
