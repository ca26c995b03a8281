/*
 * Shows the scheduled services tab, with a month calendar above the list. A chosen calendar day
 * becomes a range from that day's midnight to 24 hours later. That range goes to
 * ScheduledServicesViewModel.setInterval, which rebuilds the list. On view creation today is
 * selected and sent as the first range. On a month change the selection jumps to the earliest day
 * of the new month sharing the old selection's weekday, and that day's range is sent.
 */
package fit.uptivo.uptivoapp.components.activities.scheduledServices;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentScheduledServicesTabBinding;
import fit.uptivo.uptivocommon.utils.CalendarHelper;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

public class ScheduledServicesFragment extends BaseFragment<ScheduledServicesViewModel, ContentScheduledServicesTabBinding> {
    public ScheduledServicesFragment() { super(R.layout.content_scheduled_services_tab);  }

    @Override
    protected void initViewModel() {
        _viewModel = new ScheduledServicesViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A RecyclerView shows nothing until it has a layout manager; LinearLayoutManager gives a
        // vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        ((RecyclerView) view.findViewById(R.id.activities_schedules_tab_recycler_view)).setLayoutManager(layoutManager);


        final MaterialCalendarView calendarView =  view.findViewById(R.id.calendarView);
        // Limits selection to the span from the current moment to three months ahead;
        // CalendarHelper decides which day starts the week.
        calendarView.state().edit()
                .setFirstDayOfWeek(CalendarHelper.getFirstDayOfWeek())
                .setMaximumDate(DateTime.now().plusMonths(3).toDate().getTime())
                .setMinimumDate(DateTime.now().toDate().getTime())
                .commit();
        calendarView.setTileHeightDp(40);
        // Titles carry just the month name in the device locale, e.g. "October", without a year;
        // each call builds its own formatter.
        calendarView.setTitleFormatter(date -> new SimpleDateFormat("MMMM", Locale.getDefault()).format(date.getCalendar().getTime()));

        // Example: opened at 09:15 on the 12th, the range is 00:00 on the 12th to 00:00 on the
        // 13th.
        DateTime selectedDate = DateTime.now().withTimeAtStartOfDay();
        DateTime maxDate = selectedDate.plusHours(24);
        _viewModel.setInterval(selectedDate.toDate(), maxDate.toDate());

        // Because the date listener is registered only after this, the initial selection reaches
        // the view model solely through the setInterval above.
        calendarView.setDateSelected(selectedDate.toDate().getTime(), true);
        // The selected argument is ignored, so any date change event resets the range to the
        // reported day.
        calendarView.setOnDateChangedListener((MaterialCalendarView widget, CalendarDay date, boolean selected) -> {
            DateTime newSelectedDate = new DateTime(date.getDate()).withTimeAtStartOfDay();
            DateTime newMaxDate = newSelectedDate.plusHours(24);
            _viewModel.setInterval(newSelectedDate.toDate(), newMaxDate.toDate());
        });

        // keep the same weekday selected when the month changes
        calendarView.setOnMonthChangedListener((widget, date) -> {
            // From the prior selection only the weekday matters; its month and clock time play no
            // part.
            DateTime dateFromCalendar = new DateTime(widget.getSelectedDate().getDate());
            // withDayOfWeek moves within the Monday-to-Sunday week containing date, whatever first
            // day of week the calendar uses; a day before the first of the month moves a week on.
            DateTime firstOfMonth = new DateTime(date.getDate());
            // Example: the prior selection is a Monday and the new month opens on Thursday the
            // 1st. withDayOfWeek yields Monday the 29th of the previous month, which is before the
            // first, so a week is added to reach Monday the 5th.
            DateTime newSelectedDate = firstOfMonth.withDayOfWeek(dateFromCalendar.getDayOfWeek());
            if (newSelectedDate.isBefore(firstOfMonth)) {
                newSelectedDate = newSelectedDate.plusWeeks(1);
            }
            widget.setDateSelected(newSelectedDate.toDate().getTime(),true);

            // Truncating after selection makes the range begin at midnight regardless of the time
            // of day in firstOfMonth.
            newSelectedDate = newSelectedDate.withTimeAtStartOfDay();
            DateTime newMaxDate = newSelectedDate.plusHours(24);
            _viewModel.setInterval(newSelectedDate.toDate(), newMaxDate.toDate());
        });
    }
}
