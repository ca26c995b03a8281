/*
 * Immutable wrapper around one Android BluetoothDevice, set at construction and returned
 * unchanged.
 */
package fit.uptivo.uptivocommon.model.events;

import android.bluetooth.BluetoothDevice;

/**
 * A Bluetooth device that disconnected. Sensors whose id equals its address are dropped.
 */
public class DisconnectedDeviceEvent {

    /**
     * Final reference to the device object as passed, not a copy of it.
     */
    private final BluetoothDevice device;

    public DisconnectedDeviceEvent(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
