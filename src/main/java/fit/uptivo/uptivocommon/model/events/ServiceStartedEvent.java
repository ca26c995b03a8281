/*
 * Immutable event holding the Class object of the service that was bound, fixed at construction.
 */
package fit.uptivo.uptivocommon.model.events;

/**
 * Posted when a service connection receives its service, naming the service's class.
 */
public class ServiceStartedEvent {

    private final Class<?> serviceClass;

    public ServiceStartedEvent(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }
}
