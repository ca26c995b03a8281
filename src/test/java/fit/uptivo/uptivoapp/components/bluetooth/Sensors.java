/*
 * Builds a simulated phone Bluetooth setup for the sensor tests and drives the app from sign-in to
 * a paired sensor. phoneWithBluetooth and newProcess clear process-wide singletons by reflection,
 * so each test starts as if in a fresh process. A Sensor wraps a shadow remote device whose
 * connection interceptor runs whenever the app connects. When the sensor is out of reach, it gives
 * that GATT an empty callback. Otherwise it adds the sensor's services and wraps the app's
 * callback in Radio, which passes events through and records writes. Tests call phoneWithBluetooth
 * first and endProcess last; send relies on gatt, which is set only after the app has connected.
 */
package fit.uptivo.uptivoapp.components.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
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
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import com.dsi.ant.plugins.antplus.pcc.AntPlusHeartRatePcc;

import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.IImportTrainingManager;
import fit.uptivo.uptivocommon.providers.ImportTrainingManager;
import fit.uptivo.uptivocommon.providers.TrainingManager;
import fit.uptivo.uptivocommon.services.bluetooth.BaseBluetoothService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static fit.uptivo.uptivocommon.services.bluetooth.BleWrapperTest.runBle;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's Bluetooth and the sensors around it, for the sensor tests. A sensor is a
 * Robolectric Bluetooth device that advertises to the app's running scans and, once the app
 * connects, shows its GATT services and sends what the test gives it; what the app writes to it is
 * kept in order.
 */
public final class Sensors {
    /** Flags, the heart-rate service 0x180D, and manufacturer data of company 937 (Uptivo). */
    private static final byte[] UPTIVO_ADVERTISEMENT = {2, 0x01, 0x06, 3, 0x03, 0x0D, 0x18, 5, (byte) 0xFF, (byte) 0xA9, 0x03, 0, 0};

    private Sensors() {
    }

    /**
     * A phone with Bluetooth on. The sensor manager and the Bluetooth service's scanner are
     * process-wide: they are started afresh, as in a new process.
     */
    public static void phoneWithBluetooth() {
        // Tearing down first removes whatever an earlier test left running before the adapter and
        // the Bluetooth feature are switched on again.
        newProcess();
        Context context = ApplicationProvider.getApplicationContext();
        // Both the feature flag and the enabled adapter are set, so checks for Bluetooth hardware
        // and for an adapter that is on both pass.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(adapter()).setEnabled(true);
        AntPlusHeartRatePcc.standInReset();
    }

    /** The test's app ends with its process: none of its sensor or training state is left over. */
    public static void endProcess() {
        newProcess();
    }

    /**
     * What a new process would have: no sensor manager yet, the Bluetooth service not set up, no
     * connection to a sensor, an import manager with nothing pending on this app's database and
     * no training manager yet.
     */
    public static void newProcess() {
        // The old manager is stopped and disposed before `_instance` is nulled. Clearing the field
        // alone would leave it listening with no reference left to stop it.
        HRSensorManager.get().stopListening();
        HRSensorManager.get().dispose();
        set(HRSensorManager.class, null, "_instance", null);
        set(BaseBluetoothService.class, null, "BLEScanner", null);
        set(BaseBluetoothService.class, null, "isInitialized", false);
        // The import manager is kept rather than replaced. It is re-injected from the current
        // common component, its pending list is emptied and its status goes back to READY. The
        // cast needs getInstance to return the concrete ImportTrainingManager.
        ImportTrainingManager imports = (ImportTrainingManager) ImportTrainingManager.getInstance();
        CommonComponentProvider.provideCommonComponent().inject(imports);
        set(ImportTrainingManager.class, imports, "importList", new ArrayList<>());
        imports.status().onNext(IImportTrainingManager.ImportStatusEnum.READY);
        set(TrainingManager.class, null, "instance", null);
    }

    /**
     * Writes a declared field by reflection; a null owner means a static field. A missing or
     * inaccessible field becomes an AssertionError, so the test fails at once instead of running
     * on stale state.
     */
    private static void set(Class<?> type, Object owner, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in, opens the sensor screen from the training screen's menu and lets it search. */
    public static BluetoothView searchAs(String email) {
        // The steps follow the UI's order: sign-in lands on the training screen, the sensor menu
        // item starts BluetoothView, and permissions are granted on that screen before it is
        // returned.
        TrainingView training = AppUser.signIn(email);
        AppUser.runStartedServices();
        shadowOf(training).clickMenuItem(R.id.hr_sensor);
        BluetoothView search = AppUser.next(training, BluetoothView.class);
        AppUser.allowPermissions(search);
        return search;
    }

    /** The search lists the advertising sensor; its Pair button connects it. */
    public static BluetoothPairedView pair(BluetoothView search, Sensor sensor) {
        sensor.advertise();
        runBle(5000); // the list is refreshed every five seconds
        // The sensor's name has to be listed on the search screen before Pair is tapped; otherwise
        // the test fails here rather than on a missing button.
        assertNotNull(AppUser.findText(search.getWindow().getDecorView(), sensor.device.getName()));
        AppUser.tap(search, "Pair");
        // A second wait lets the connection complete before a BluetoothPairedView is expected to
        // have started.
        runBle(5000);
        BluetoothPairedView paired = AppUser.next(search, BluetoothPairedView.class);
        AppUser.closeFinished();
        return paired;
    }

    public static BluetoothPairedView pairedAs(String email, Sensor sensor) {
        return pair(searchAs(email), sensor);
    }

    static BluetoothAdapter adapter() {
        Context context = ApplicationProvider.getApplicationContext();
        return ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /**
     * Expands a 16-bit short UUID into the Bluetooth base UUID. %04x pads to four lower-case hex
     * digits, so 0x180D gives 0000180d-0000-1000-8000-00805f9b34fb.
     */
    public static UUID uuid(int shortUuid) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", shortUuid));
    }

    public static BluetoothGattService service(int shortUuid) {
        return new BluetoothGattService(uuid(shortUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    }

    /** A characteristic of the service; one that notifies has its configuration descriptor. */
    public static BluetoothGattCharacteristic characteristic(BluetoothGattService service, int shortUuid, int properties) {
        // The final 0 gives the characteristic itself no permissions. Only a notifying
        // characteristic gets the 0x2902 descriptor that a client writes to switch notifications
        // on.
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid(shortUuid), properties, 0);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(uuid(0x2902),
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    /**
     * Each int keeps only its low eight bits, so 0xFF and 255 both become -1 and 256 becomes 0.
     * Tests can therefore write unsigned protocol values without casts.
     */
    public static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /** A sensor in range of the phone. */
    public static class Sensor {
        public final BluetoothDevice device;
        /** What the app wrote to the sensor's characteristics, in order. */
        public final List<byte[]> written = Collections.synchronizedList(new ArrayList<>());
        /**
         * Volatile, because the interceptor stores the connection on whichever thread runs it and
         * the test reads it afterwards.
         */
        private volatile BluetoothGatt gatt;
        private volatile boolean answers = true;

        public Sensor(String address, String name, BluetoothGattService... services) {
            // The interceptor below runs on every connection the app makes to this device. It
            // records the GATT and then checks `answers` to decide what the connection shows.
            device = adapter().getRemoteDevice(address);
            shadowOf(device).setName(name);
            shadowOf(device).setGattConnectionInterceptor(connected -> {
                // The GATT is stored even when out of reach, so gatt() returns the most recent
                // attempt, answered or not.
                gatt = connected;
                if (!answers) {
                    // Out of reach: the connection the app asks for never comes about.
                    shadowOf(connected).setGattCallback(new BluetoothGattCallback() {
                    });
                    return;
                }
                // Services are added on each connection, so a reconnection gets them again on its
                // new GATT object.
                for (BluetoothGattService service : services) {
                    shadowOf(connected).addDiscoverableService(service);
                }
                // The app's callback is read from the shadow and wrapped. From then on, every
                // event goes through Radio, which can record writes.
                shadowOf(connected).setGattCallback(new Radio(shadowOf(connected).getGattCallback()));
            });
        }

        /** Out of reach, the sensor still shows in scans but no connection to it comes about. */
        public void inReach(boolean inReach) {
            // This only affects the next connection; a connection already made keeps the callback
            // it got.
            answers = inReach;
        }

        /** The sensor's advertisement (an Uptivo heart-rate sensor's) reaches every scan the app runs. */
        public void advertise() {
            // The result carries an RSSI of -60 and the current elapsed-realtime timestamp. The
            // loop runs over a copy, because a callback may start or stop a scan while being told,
            // which would change the shadow's list mid-iteration; with no scan running, nothing is
            // delivered.
            ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(UPTIVO_ADVERTISEMENT), -60, SystemClock.elapsedRealtimeNanos());
            for (ScanCallback scan : new ArrayList<>(shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks())) {
                scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }

        /** The sensor notifies a new value of the characteristic. */
        public void send(BluetoothGattCharacteristic characteristic, byte[] value) {
            // The value is also stored on the characteristic, so a callback reading getValue()
            // sees the same bytes as the value argument.
            characteristic.setValue(value);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic, value);
        }

        public BluetoothGatt gatt() {
            return gatt;
        }

        /** The sensor's answer to a write of the app: none, unless a sensor says otherwise. */
        protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
        }

        /** Hands the app's callback what the radio reports and keeps what the app writes. */
        private final class Radio extends BluetoothGattCallback {
            /**
             * Callbacks not overridden here, such as onDescriptorRead or onMtuChanged, fall to
             * BluetoothGattCallback's empty defaults and never reach the app.
             */
            private final BluetoothGattCallback app;

            Radio(BluetoothGattCallback app) {
                this.app = app;
            }

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                app.onConnectionStateChange(gatt, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                app.onServicesDiscovered(gatt, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                app.onCharacteristicRead(gatt, characteristic, status);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
                app.onCharacteristicChanged(gatt, characteristic, value);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(gatt, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                // The bytes are cloned so a later change to the characteristic's buffer cannot
                // alter what was recorded. They are added to `written` before onWrite runs, so a
                // subclass's answer already finds them there. This override does not call the
                // app's onCharacteristicWrite.
                byte[] value = characteristic.getValue().clone();
                written.add(value);
                onWrite(characteristic, value);
            }
        }
    }
}
