/*
 * Event bus message that carries the month the journal should now show.
 */
package fit.uptivo.uptivoapp.components.journal.tabs.calendar;

import java.util.Date;

public class MonthChangedEvent {
    private final Date date;

    public MonthChangedEvent(final Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
