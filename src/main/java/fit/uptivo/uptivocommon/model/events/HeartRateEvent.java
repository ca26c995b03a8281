/*
 * Immutable event pairing one heart rate value with the id of the sensor that produced it.
 */
package fit.uptivo.uptivocommon.model.events;

/**
 * One heart rate reading from a sensor. A rate of 0 is posted when the sensor disconnects or
 * fails. The device id is the sensor's BLE address or its Uptivo or ANT+ id.
 */
public class HeartRateEvent {

    /**
     * Beats per minute; a 0 here marks a lost sensor rather than a measured rate.
     */
    private final int heartRate;
    private final String deviceId;

    public HeartRateEvent(int heartRate, String deviceId) {
        this.heartRate = heartRate;
        this.deviceId = deviceId;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
