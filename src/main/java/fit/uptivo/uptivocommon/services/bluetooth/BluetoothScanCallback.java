/*
 * Turns each scan result into a BluetoothScanResult built from the raw record bytes, the RSSI and
 * the device, and posts it on EventBus. The constructor flag picks one of two paths: a
 * connectionless sensor built from advertisement data, or a named connection sensor. A
 * registration failure posts up to three restart events, which the base service handles by
 * toggling the adapter, and then a failure event.
 */
package fit.uptivo.uptivocommon.services.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import fit.uptivo.uptivocommon.model.BluetoothScanResult;
import fit.uptivo.uptivocommon.model.sensors.BluetoothConnectionlessHRSensor;
import fit.uptivo.uptivocommon.model.sensors.BluetoothHRSensor;
import fit.uptivo.uptivocore.model.event.FailedScanForBluetoothDeviceEvent;
import fit.uptivo.uptivocore.model.event.RestartScanForBluetoothDeviceEvent;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class BluetoothScanCallback extends ScanCallback {
    private boolean supportConnectionlessProtocol;
    /**
     * Remaining restart attempts; the connection path and the null-record path set it back to 3 on
     * every result.
     */
    private int retryCount = 3;

    BluetoothScanCallback(boolean allowConnectionlessEvents) {
        this.supportConnectionlessProtocol = allowConnectionlessEvents;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        Timber.tag("BLE_SCAN").i("onScanResult %s %s",
                result.getDevice().getAddress(),
                result.getDevice().getName()
        );

        // Results without a scan record are only logged, though they still reset the retry budget.
        if (result.getScanRecord() != null) {

            BluetoothScanResult bluetoothScanResult = new BluetoothScanResult(
                    result.getScanRecord().getBytes(),
                    result.getRssi(),
                    result.getDevice()
            );

            if (this.supportConnectionlessProtocol) {
                processConnectionlessSensor(bluetoothScanResult);
                // This return skips the retry reset below, so in connectionless mode the budget
                // only ever goes down.
                return;
            } else {
                processConnectionSensor(bluetoothScanResult);
            }
        } else {
            Timber.tag("BLE_SCAN").i("onScanResult scanrecord is null");
        }

        retryCount = 3;
    }

    @Override
    public void onScanFailed(int errorCode) {
        Timber.tag("BLE_SCAN").e("onScanFailed errorCode:%d",
                errorCode
        );

        // 	SCAN_FAILED_APPLICATION_REGISTRATION_FAILED (2)
        //  Fails to start scan as the app cannot be registered.
        if (errorCode == 2) {

            // Posting comes before the decrement: failures with 3, 2 and 1 left each post a
            // restart, and the fourth posts the failure event. Other error codes are only logged.
            if (retryCount > 0) {
                Timber.tag("BLE_SCAN").i("Restart bluetooth adapter (%d)",
                        retryCount
                );

                EventBus.getDefault().post(new RestartScanForBluetoothDeviceEvent());
                retryCount--;
            } else {
                Timber.tag("BLE_SCAN").e("Failed to restart bluetooth");

                EventBus.getDefault().post(new FailedScanForBluetoothDeviceEvent());
            }
        }
    }

    private void processConnectionlessSensor(BluetoothScanResult bluetoothScanResult) {
        Timber.tag("BLE_SCAN").v("process scan result %s",
                bluetoothScanResult.getDevice().getAddress()
        );

        // Only advertisements that yield additional data are posted, first as the raw result and
        // then as a sensor.
        if (bluetoothScanResult.getAdditionalData() == null) {
            return;
        }

        EventBus.getDefault().post(bluetoothScanResult);
        EventBus.getDefault().post(new BluetoothConnectionlessHRSensor(bluetoothScanResult));
    }

    private void processConnectionSensor(BluetoothScanResult bluetoothScanResult) {
        BluetoothDevice bluetoothDevice = bluetoothScanResult.getDevice();
        BluetoothHRSensor uptivoHrSensor = new BluetoothHRSensor(bluetoothDevice, bluetoothScanResult.getAdditionalData());

        // This check only logs; a device with another manufacturer id is still posted below if it
        // has a name.
        if (!(uptivoHrSensor.getManufacturerId() == 937)) {
            Timber.tag("BLE_SCAN").i("processConnectionSensor unsupported manufacturer 0x%08X",
                    uptivoHrSensor.getManufacturerId()
            );
        }

        // Nameless devices are dropped, whatever their manufacturer id.
        if (uptivoHrSensor.getName() == null || uptivoHrSensor.getName().isEmpty()) {
            Timber.tag("BLE_SCAN").i("processConnectionSensor supported device without name %s",
                    uptivoHrSensor.getID()
            );
            return;
        }

        EventBus.getDefault().post(uptivoHrSensor);
    }
}
