/*
 * Shows a month calendar above a list of scheduled lessons and turns each chosen day into a
 * one-day interval that it passes to ScheduledLessonsViewModel.setInterval, which rebuilds the
 * list. initViewModel creates the view model. onViewCreated then limits the calendar to today
 * through three months ahead, selects today and sends today's interval. It also registers two
 * listeners. A date tap sends that day's interval. A month change moves the selection to the same
 * weekday in the new month and sends that day's interval.
 */
package fit.uptivo.uptivoapp.components.activities.scheduledLessons;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentScheduledLessonsTabBinding;
import fit.uptivo.uptivocommon.utils.CalendarHelper;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

public class ScheduledLessonsFragment extends BaseFragment<ScheduledLessonsViewModel, ContentScheduledLessonsTabBinding> {

    public ScheduledLessonsFragment() {
        super(R.layout.content_scheduled_lessons_tab);
    }

    @Override
    protected void initViewModel() {
        _viewModel = new ScheduledLessonsViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView rvActivitiesSchedulesTab = view.findViewById(R.id.activities_schedules_tab_recycler_view);
        rvActivitiesSchedulesTab.setLayoutManager(new LinearLayoutManager(view.getContext()));

        MaterialCalendarView calendarView = view.findViewById(R.id.calendarView);
        calendarView.state().edit()
                .setFirstDayOfWeek(CalendarHelper.getFirstDayOfWeek())
                .setMaximumDate(DateTime.now().plusMonths(3).toDate().getTime())
                .setMinimumDate(DateTime.now().toDate().getTime())
                .commit();
        calendarView.setTileHeightDp(40);
        // The calendar title shows only the month name, in the device's default locale.
        calendarView.setTitleFormatter(day -> new SimpleDateFormat("MMMM", Locale.getDefault()).format(day.getCalendar().getTime()));

        // The interval runs from local midnight to 24 hours later, and it is sent before any
        // listener exists so the list shows today's lessons from the start.
        DateTime dateTimeFrom = DateTime.now().withTimeAtStartOfDay();
        DateTime dateTimeTo = dateTimeFrom.plusHours(24);

        _viewModel.setInterval(dateTimeFrom.toDate(), dateTimeTo.toDate());

        // Selecting today here means the month listener always has a selection whose weekday it
        // can copy.
        calendarView.setDateSelected(dateTimeFrom.toDate().getTime(), true);
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            // The picked day is cut back to its start so the interval covers the whole day,
            // whatever time the widget's date carries.
            DateTime dateTimeFromDayChanged = new DateTime(date.getDate());
            dateTimeFromDayChanged = dateTimeFromDayChanged.withTimeAtStartOfDay();
            DateTime dateTimeToDayChanged = dateTimeFromDayChanged.plusHours(24);

            _viewModel.setInterval(dateTimeFromDayChanged.toDate(), dateTimeToDayChanged.toDate());
        });

        calendarView.setOnMonthChangedListener((widget, date) -> {
            DateTime selected = new DateTime(widget.getSelectedDate().getDate());

            // keep the same weekday as the current selection in the newly shown month
            DateTime firstOfMonth = new DateTime(date.getDate());
            // Joda's withDayOfWeek stays inside the Monday-based week of the given date, so it can
            // land before it. If the reported date is Thursday the 1st and the selection is a
            // Tuesday, it yields the Tuesday two days earlier, and the check below moves it a week
            // on, to the 6th.
            DateTime currentDate = firstOfMonth.withDayOfWeek(selected.getDayOfWeek());
            if (currentDate.isBefore(firstOfMonth)) {
                currentDate = currentDate.plusWeeks(1);
            }
            // The new selection is set before the interval is sent, so the highlighted day and the
            // listed lessons agree.
            widget.setDateSelected(currentDate.toDate().getTime(), true);

            DateTime dateTimeFromMonthChanged = currentDate.withTimeAtStartOfDay();
            DateTime dateTimeToMonthChanged = dateTimeFromMonthChanged.plusHours(24);

            _viewModel.setInterval(dateTimeFromMonthChanged.toDate(), dateTimeToMonthChanged.toDate());
        });
    }
}
