/*
 * Carries a training's local and server ids along with a reload flag. Subscribers branch on
 * getInvalidateData() to choose between reloading and redrawing.
 */
package fit.uptivo.uptivocommon.model.events;

/**
 * The training shown in the journal summary changed. Only events with invalidateData set make the
 * tabs reload; the tabs' own view models post false after a load, so the tabs just redraw.
 */
public class ChangeTrainingEvent {

    private final Integer localId;
    private final Integer uptivoId;
    /**
     * Tabs post false after their own load so that the load does not post a reload, which would
     * reload the tabs again.
     */
    private final boolean invalidateData;

    public ChangeTrainingEvent(Integer localId, Integer uptivoId, boolean invalidateData) {
        this.localId = localId;
        this.uptivoId = uptivoId;
        this.invalidateData = invalidateData;
    }

    public boolean getInvalidateData() {
        return invalidateData;
    }
}
