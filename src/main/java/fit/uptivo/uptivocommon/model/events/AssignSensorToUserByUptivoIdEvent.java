/*
 * Carries a user id and a sensor from the poster to the subscriber. The sensor object is shared,
 * not copied, so the subscriber's changes to it are visible to the poster.
 */
package fit.uptivo.uptivocommon.model.events;

import fit.uptivo.uptivocommon.model.dto.SensorDTO;

/**
 * Assigns a stored sensor to the athlete with this user id. The subscriber changes the sensor it
 * receives here.
 */
public class AssignSensorToUserByUptivoIdEvent {

    private final Integer userId;
    private final SensorDTO sensor;

    public AssignSensorToUserByUptivoIdEvent(Integer userId, SensorDTO sensor) {
        this.userId = userId;
        this.sensor = sensor;
    }

    public Integer getUserId() {
        return userId;
    }

    public SensorDTO getSensor() {
        return sensor;
    }
}
