/*
 * Runs BLE scanning in trainer broadcast mode. startScan starts the scanner with the inherited
 * filters and settings and a callback set to connectionless mode, then marks the service as
 * scanning. stopScan clears that mark only while the adapter is on.
 */
package fit.uptivo.uptivocommon.services.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.le.ScanCallback;

import timber.log.Timber;

/**
 * Trainer broadcast mode: scans without connecting. Each advertisement becomes a
 * BluetoothConnectionlessHRSensor event, whose heart rate is read from the advertisement itself.
 */
public class BluetoothConnectionlessService extends BaseBluetoothService {
    /**
     * Connectionless mode: results are posted as connectionless sensors.
     */
    private final ScanCallback scanCallback = new BluetoothScanCallback(true);

    @SuppressLint("MissingPermission")
    @Override
    protected void startScan() {
        // Without a scanner the method returns early and leaves isScanning unchanged.
        if (BLEScanner == null) {
            Timber.tag("BLE_SCAN").e("blescanner is null");
            return;
        }
        BLEScanner.startScan(filters, settings, scanCallback);
        Timber.tag("BLE_SCAN").i("blescanner start (connectionless)");
        // Set only after startScan was called on the scanner.
        isScanning = true;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void stopScan() {
        // As in connection mode, isScanning stays true while the adapter is off so the scan
        // restarts after STATE_ON.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }

        if (BLEScanner != null) {
            BLEScanner.stopScan(scanCallback);
        }

        // Reached only while the adapter is enabled; a missing scanner still resets isScanning to
        // false.
        isScanning = false;
    }
}
