/*
 * Runs a single BLE scan in connection mode through one BluetoothScanCallback, with startScan and
 * stopScan keeping isScanning in step. On the first initialization it posts a BluetoothHRSensor
 * for the cached last device when the rules for reconnecting allow it. Removing the app task stops
 * the sensors from listening, unless a training is running, and then stops the service.
 */
package fit.uptivo.uptivocommon.services.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.content.Intent;

import fit.uptivo.uptivocommon.model.LastConnectedDeviceData;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.sensors.BluetoothHRSensor;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.TrainingManager;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class BluetoothConnectionService extends BaseBluetoothService {
    /**
     * One shared instance lets stopScan stop exactly the scan that startScan began; false selects
     * connection-based result handling.
     */
    private final ScanCallback scanCallback = new BluetoothScanCallback(false);

    @Override
    public void initialize() {
        // Because isInitialized is static and super.initialize sets it, the reconnect attempt
        // below runs at most once.
        if (isInitialized) {
            return;
        }
        super.initialize();
        tryConnectToPreviouslyPairedSensor();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        TrainingManager trainingManagerInstance = TrainingManager.getInstance();

        // Sensors keep listening while a training is running
        if (trainingManagerInstance == null || !trainingManagerInstance.isRunning()) {
            HRSensorManager.get().stopListening();
        }
        stopSelf();
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void startScan() {
        if (BLEScanner == null) {
            Timber.tag("BLE_SCAN").e("blescanner is null");
            return;
        }
        BLEScanner.startScan(filters, settings, scanCallback);
        Timber.tag("BLE_SCAN").i("blescanner start");
        // Set only after the scan has actually started, so a missing scanner leaves isScanning
        // false and scanLeDevice may try again.
        isScanning = true;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void stopScan() {
        // While the adapter is off, isScanning is left as it is, which lets the base receiver
        // resume the scan when the adapter comes back on.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }

        bluetoothAdapter.cancelDiscovery();
        if (BLEScanner != null && scanCallback != null) {
            BLEScanner.stopScan(scanCallback);
        }

        isScanning = false;
    }

    /*
    This will trigger a scan for Bluetooth devices.

    On first initialization this will also try to connect to the previously
    connected device automatically
    * */
    @Override
    public void scanLeDevice() {
        super.scanLeDevice();
    }

    public void tryConnectToPreviouslyPairedSensor() {
        LastConnectedDeviceData lastDeviceData = CacheProvider.getInstance().get(CachedValues.LAST_DEVICE_CONNECTED);

        if (lastDeviceData == null) {
            return;
        }

        // Reconnect only if the cached device is an Uptivo one or all sensor types are enabled.
        boolean connectToLastDeviceData = lastDeviceData.isUptivo() || HRSensorManager.get().isAllSensorsEnabled();

        if (!connectToLastDeviceData) {
            return;
        }

        // Android's getRemoteDevice throws on a malformed address, hence the check below;
        // "AA:bb:11:22:33:44" passes, while "AABB11223344" fails.
        String lastDeviceAddress = lastDeviceData.getID();

        //check if valid IDString before creating a device from it
        if (!lastDeviceAddress.matches("^([0-9A-Fa-f]{2}[:]){5}([0-9A-Fa-f]{2})$")) {
            return;
        }

        @SuppressLint("MissingPermission")
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(lastDeviceAddress);

        // The device is handed over as an event; this service makes no connection itself.
        EventBus.getDefault().post(new BluetoothHRSensor(device));
    }
}
