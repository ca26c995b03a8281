/*
 * Immutable holder for one scan result, filled in by the constructor and exposed through three
 * getters.
 */
package fit.uptivo.uptivocommon.model;

import android.bluetooth.BluetoothDevice;

/**
 * One BLE advertisement: the raw scan record bytes, the signal strength and the device that sent
 * it. The byte array is kept as passed, not copied.
 */
public class BluetoothScanResult {
    private final byte[] additionalData;
    private final int RSSI;
    private final BluetoothDevice device;

    public BluetoothScanResult(byte[] additionalData, int RSSI, BluetoothDevice device) {
        this.additionalData = additionalData;
        this.RSSI = RSSI;
        this.device = device;
    }

    /**
     * Returns the same array object, so a caller's changes are seen by every other holder of this
     * result.
     */
    public byte[] getAdditionalData() {
        return additionalData;
    }

    public int getRSSI() {
        return RSSI;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
