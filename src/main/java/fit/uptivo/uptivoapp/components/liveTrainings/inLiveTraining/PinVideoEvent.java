/*
 * Event holding one participant id; getUserId unboxes it, so build the event only with a non-null
 * id.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining;

/**
 * Asks the active video page to pin one participant's video, by meeting user id.
 */
public class PinVideoEvent {

    private final Long userId;

    public PinVideoEvent(Long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }
}
