/*
 * Immutable event pairing a sensor id string with its new connection state, both set at
 * construction.
 */
package fit.uptivo.uptivocommon.model.events.bluetooth;

import fit.uptivo.uptivocommon.model.enums.SensorConnectionStateEnum;

/**
 * A sensor's new connection state. The sensor id is the BLE address, or the ANT+ device number as
 * text, matching the sensor's getID().
 */
public class SensorConnectionEvent {

    /**
     * A String so BLE addresses and ANT+ numbers share one field; an ANT+ device number 12345
     * arrives as "12345".
     */
    private final String sensorId;
    private final SensorConnectionStateEnum state;

    public SensorConnectionEvent(String sensorId, SensorConnectionStateEnum state) {
        this.sensorId = sensorId;
        this.state = state;
    }

    public String getSensorId() {
        return sensorId;
    }

    public SensorConnectionStateEnum getState() {
        return state;
    }
}
