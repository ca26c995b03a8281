/*
 * Immutable event carrying one athlete's user id, the counterpart of SensorFoundForUserEvent; the
 * id is a boxed Integer.
 */
package fit.uptivo.uptivocommon.model.events;

/**
 * The sensor of the athlete with this user id is no longer visible.
 */
public class SensorLostForUserEvent {

    private final Integer userId;

    public SensorLostForUserEvent(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserId() {
        return userId;
    }
}
