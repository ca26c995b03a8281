/*
 * Holds a single boolean, fixed when the event is built and read back through isCreated.
 */
package fit.uptivo.uptivocommon.model.events;

public class MapReadyEvent {

    private boolean created;

    public MapReadyEvent(boolean created) {
        this.created = created;
    }

    public boolean isCreated() {
        return created;
    }
}
