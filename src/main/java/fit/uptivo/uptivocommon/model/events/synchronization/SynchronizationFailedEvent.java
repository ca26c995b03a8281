/*
 * Immutable event holding the Class object whose synchronization failed, fixed at construction.
 */
package fit.uptivo.uptivocommon.model.events.synchronization;

/**
 * Posted when synchronizing data of one class with the server failed.
 */
public class SynchronizationFailedEvent {

    private final Class<?> synchronizedDTO;

    public SynchronizationFailedEvent(Class<?> synchronizedDTO) {
        this.synchronizedDTO = synchronizedDTO;
    }
}
