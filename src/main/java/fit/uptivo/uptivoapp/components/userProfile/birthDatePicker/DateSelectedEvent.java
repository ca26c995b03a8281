/*
 * Carries the date chosen in BirthDatePickerView through EventBus to subscribers such as
 * onBirthdayEvent.
 */
package fit.uptivo.uptivoapp.components.userProfile.birthDatePicker;

import java.util.Date;

public class DateSelectedEvent {

    private final Date date;

    public DateSelectedEvent(final Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

}
