/*
 * Immutable event wrapping one stored SensorDTO, set at construction and returned unchanged by the
 * getter.
 */
package fit.uptivo.uptivocommon.model.events;

import fit.uptivo.uptivocommon.model.dto.SensorDTO;

/**
 * A stored sensor whose athlete assignment is removed.
 */
public class RemoveSensorForUserEvent {

    private final SensorDTO sensor;

    public RemoveSensorForUserEvent(SensorDTO sensor) {
        this.sensor = sensor;
    }

    public SensorDTO getSensor() {
        return sensor;
    }
}
