/*
 * Immutable event holding the Class object of the data type just synchronized; comparing with ==
 * works because each class has one Class object per class loader.
 */
package fit.uptivo.uptivocommon.model.events.synchronization;

/**
 * Posted after data of one class was synchronized with the server. The class is compared by
 * identity, for example against AthletesDTO.class.
 */
public class SynchronizationSuccessEvent {

    private final Class<?> synchronizedDTO;

    public SynchronizationSuccessEvent(Class<?> synchronizedDTO) {
        this.synchronizedDTO = synchronizedDTO;
    }

    public Class<?> getSynchronizedDTO() {
        return synchronizedDTO;
    }
}
