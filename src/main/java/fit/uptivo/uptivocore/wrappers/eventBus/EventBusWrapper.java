/*
 * Forwards every IEventBus call to greenrobot's default EventBus, so code written against
 * IEventBus can be given another implementation instead of the global bus.
 */
package fit.uptivo.uptivocore.wrappers.eventBus;

import org.greenrobot.eventbus.EventBus;

public class EventBusWrapper implements IEventBus {

    /**
     * A single shared instance, created when the class loads, which getInstance returns.
     */
    public static EventBusWrapper instance = new EventBusWrapper();

    public static EventBusWrapper getInstance() {
        return instance;
    }

    @Override
    public synchronized boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    @Override
    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    @Override
    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    @Override
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
