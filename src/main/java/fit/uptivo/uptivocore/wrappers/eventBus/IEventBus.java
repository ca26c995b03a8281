/*
 * Subscription and posting operations that view models use instead of a concrete bus.
 */
package fit.uptivo.uptivocore.wrappers.eventBus;

public interface IEventBus {
    boolean isRegistered(Object subscriber);
    void register(Object subscriber);
    void unregister(Object subscriber);
    void post(Object event);
}
