/*
 * Base for the meeting callback singletons: a listener list that the subclasses' SDK handlers loop
 * over.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the listeners of one kind of meeting event. Subclasses register with the Zoom SDK in init
 * and hand each event to every listener in callbacks. A listener may remove itself while an event
 * is being handed out.
 */
public abstract class BaseCallback<T extends BaseEvent> {

    /**
     * Copy-on-write, so each dispatch loop walks a snapshot and adding or removing during it never
     * throws ConcurrentModificationException.
     */
    protected List<T> callbacks = new CopyOnWriteArrayList<>();

    protected abstract void init();

    /**
     * A listener already added is not added twice.
     */
    public void addListener(T event) {
        // contains uses the listener's equals, so two equal listeners count as one.
        if (!callbacks.contains(event)) {
            callbacks.add(event);
        }
    }

    public void removeListener(T event) {
        callbacks.remove(event);
    }
}
