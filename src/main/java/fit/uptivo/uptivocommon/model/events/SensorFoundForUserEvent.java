/*
 * Immutable event carrying one athlete's user id; the boxed Integer lets it be null.
 */
package fit.uptivo.uptivocommon.model.events;

/**
 * The sensor of the athlete with this user id is visible.
 */
public class SensorFoundForUserEvent {

    private final Integer userId;

    public SensorFoundForUserEvent(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserId() {
        return userId;
    }
}
