/*
 * Shows a date-picker dialog for a birth date and posts the picked day, set to the start of its
 * hour in UTC, as a DateSelectedEvent on the default EventBus. The dialog preselects currentDate,
 * which comes from a constructor or setCurrentDate before the dialog is shown, or falls back to
 * now. The picker only allows dates between 110 and 3 years before today. onDateSet is the
 * dialog's callback, and setDate does the posting, so any EventBus subscriber for
 * DateSelectedEvent receives the result.
 */
package fit.uptivo.uptivoapp.components.userProfile.birthDatePicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import fit.uptivo.uptivoapp.R;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class BirthDatePickerView extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    private Date currentDate;

    /**
     * Defaults the preselected date to now in UTC with HOUR, MINUTE, SECOND and MILLISECOND set to
     * zero; onCreateDialog reads only year, month and day from it.
     */
    public BirthDatePickerView()
    {
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        currentDate = calendar.getTime();
    }

    /**
     * Constructor with the instance of the actual date.
     * 
     * @param currentDate Instance of the actual date.
     */
    public BirthDatePickerView(final Date currentDate) {
        this.currentDate = currentDate;
    }
    
    public void setCurrentDate(final Date currentDate) {
        this.currentDate = currentDate;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // A null currentDate (for example one passed to the Date constructor) is replaced by the
        // current UTC time so the dialog always has a day to show.
        final Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (this.currentDate == null) {
            this.currentDate = c.getTime();
        }
        c.setTime(currentDate);
        final int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed on unchanged.
        final int month = c.get(Calendar.MONTH);
        final int day = c.get(Calendar.DAY_OF_MONTH);
        // Create a new instance of DatePickerDialog and return it
        final DatePickerDialog dpd = new DatePickerDialog(getActivity(), R.style.SpinnerDatePickerStyle, this,
                year, month, day);

        // Limits selection to ages from 3 to 110 years: the latest pickable date is three years
        // back from now and the earliest is 110 years back.
        dpd.getDatePicker().setMaxDate(DateTime.now().minusYears(3).toDate().getTime());
        dpd.getDatePicker().setMinDate(DateTime.now().minusYears(110).toDate().getTime());

        return dpd;
    }

    @Override
    public void onDateSet(final DatePicker view, final int year, final int month, final int day) {
        final Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The month from the picker is zero-based, matching Calendar.set, so January arrives as 0
        // and stays 0.
        c.set(year, month, day);
        c.set(Calendar.HOUR, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        setDate(c.getTime());
    }
    
    /**
     * Posts on the default EventBus instead of calling back a listener;
     * UserProfileDialogViewModel.onBirthdayEvent is a subscriber.
     */
    public void setDate(final Date date) {
        EventBus.getDefault().post(new DateSelectedEvent(date));
    }
}
