/*
 * Immutable event wrapping one IHRSensor reference, set once and returned unchanged.
 */
package fit.uptivo.uptivocommon.model.events;

import fit.uptivo.uptivocommon.model.sensors.IHRSensor;

/**
 * A heart rate sensor seen for the first time, not yet connected.
 */
public class NewSensorDetectedEvent {

    /**
     * The same sensor object the caller passed, not a copy.
     */
    private final IHRSensor sensor;

    public NewSensorDetectedEvent(IHRSensor sensor) {
        this.sensor = sensor;
    }

    public IHRSensor getSensor() {
        return sensor;
    }
}
