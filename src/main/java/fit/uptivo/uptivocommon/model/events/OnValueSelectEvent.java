/*
 * Immutable event carrying one MPAndroidChart Entry from a selection.
 */
package fit.uptivo.uptivocommon.model.events;

import com.github.mikephil.charting.data.Entry;

/**
 * A chart entry the user selected. Its X value is the time in seconds from the training start.
 */
public class OnValueSelectEvent {

    /**
     * An X of 90 here means 1 minute 30 seconds after the training started.
     */
    private final Entry entry;

    public OnValueSelectEvent(Entry entry) {
        this.entry = entry;
    }

    public Entry getEntry() {
        return entry;
    }
}
