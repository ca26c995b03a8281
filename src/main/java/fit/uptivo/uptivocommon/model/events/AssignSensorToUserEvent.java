/*
 * Carries a visible sensor and a target user id; it takes the IHRSensor interface, so any
 * implementation of it can be assigned.
 */
package fit.uptivo.uptivocommon.model.events;

import fit.uptivo.uptivocommon.model.sensors.IHRSensor;

/**
 * Maps a visible sensor to the athlete with this user id.
 */
public class AssignSensorToUserEvent {

    private final IHRSensor sensor;
    private final Integer userId;

    public AssignSensorToUserEvent(IHRSensor sensor, Integer userId) {
        this.sensor = sensor;
        this.userId = userId;
    }

    public IHRSensor getSensor() {
        return sensor;
    }

    public Integer getUserId() {
        return userId;
    }
}
