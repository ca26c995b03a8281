/*
 * Immutable event naming, by its Class object, the data type to synchronize; the getter returns
 * that same Class.
 */
package fit.uptivo.uptivocommon.model.events.synchronization;

/**
 * Asks the synchronization service to synchronize the data of one class, for example
 * PersonDTO.class.
 */
public class SynchronizationRequestEvent {

    private final Class<?> synchronizationClass;

    public SynchronizationRequestEvent(Class<?> synchronizationClass) {
        this.synchronizationClass = synchronizationClass;
    }

    public Class<?> getSynchronizationClass() {
        return synchronizationClass;
    }
}
