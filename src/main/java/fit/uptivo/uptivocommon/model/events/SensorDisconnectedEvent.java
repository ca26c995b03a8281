/*
 * Immutable event wrapping one IHRSensor reference, set at construction and returned unchanged by
 * the getter.
 */
package fit.uptivo.uptivocommon.model.events;

import fit.uptivo.uptivocommon.model.sensors.IHRSensor;

/**
 * A heart rate sensor that is no longer available.
 */
public class SensorDisconnectedEvent {

    private final IHRSensor sensor;

    public SensorDisconnectedEvent(IHRSensor sensor) {
        this.sensor = sensor;
    }

    public IHRSensor getSensor() {
        return sensor;
    }
}
