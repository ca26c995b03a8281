/*
 * Immutable event holding one RSSI reading and the device number it belongs to. Both values are
 * set in the constructor and only read afterwards.
 */
package fit.uptivo.uptivocommon.services.antplus;

/**
 * Signal strength (RSSI, dBm) reported for one ANT+ device, identified by its ANT device number.
 */
public class AntPlusRSSIEvent {

    private final int rssi;
    private final int deviceId;

    public AntPlusRSSIEvent(int rssi, int deviceId) {
        this.rssi = rssi;
        this.deviceId = deviceId;
    }

    public int getRssi() {
        return rssi;
    }

    public int getDeviceId() {
        return deviceId;
    }
}
