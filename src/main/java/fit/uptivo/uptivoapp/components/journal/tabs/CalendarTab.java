/*
 * Draws the journal's calendar page from CalendarTabViewModel. onViewCreated sets up the
 * MaterialCalendarView, routes its day taps and month paging to the view model, and subscribes to
 * the view model's property changes. Whenever the month or the whole model changes, showMonth
 * moves the widget to the view model's current month, and markTrainingDays selects each day that
 * is a key of the trainings map. The callback is added in onViewCreated and removed in
 * onDestroyView, so the view model stops reaching a calendar that no longer exists.
 */
package fit.uptivo.uptivoapp.components.journal.tabs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journal.tabs.calendar.ChosenDayDecorator;
import fit.uptivo.uptivoapp.databinding.ContentJournalCalendarBinding;
import fit.uptivo.uptivocommon.utils.CalendarHelper;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

/**
 * Calendar tab of the journal. Days with trainings are shown selected; tapping one opens a popup
 * listing that day's trainings. The shown month follows the journal list, and paging the calendar
 * moves the list too.
 */
public class CalendarTab extends BaseFragment<CalendarTabViewModel, ContentJournalCalendarBinding> {

    /**
     * Set in onViewCreated. showMonth checks it for null and does nothing until it is set.
     */
    private MaterialCalendarView calendarView;

    /**
     * Redraws the calendar when the month changes (71) or the month's trainings arrive (0).
     */
    private final Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // BR._all comes from notifyChange after a load, and BR.currentMonth from a change of
            // month. Other ids, such as isLoading, cause no redraw.
            if (propertyId == BR._all || propertyId == BR.currentMonth) {
                showMonth();
            }
        }
    };

    public CalendarTab() {
        super(R.layout.content_journal_calendar);
    }

    @Override
    protected void initViewModel() {
        _viewModel = new CalendarTabViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        calendarView = _dataBinding.calendarView;
        // The first weekday goes through the widget's state editor and only takes effect on
        // commit.
        calendarView.state().edit()
                .setFirstDayOfWeek(CalendarHelper.getFirstDayOfWeek())
                .commit();
        // Several days can carry trainings, so all of them are shown selected at once; the
        // decorator gives the selected days their background.
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE);
        calendarView.addDecorator(new ChosenDayDecorator());

        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            // The listener is fetched on every tap. The view model keeps one instance of it and
            // updates that instance's map on each load.
            _viewModel.getOnDateSelectListener().onDateSelected(widget, date, selected);
            // A tap toggles the day's selection; the days with trainings are marked again so the
            // tapped one keeps its mark.
            markTrainingDays();
        });
        // Paging hands the new month to the view model. The calendar redraws only when the view
        // model later reports currentMonth.
        calendarView.setOnMonthChangedListener((widget, date) -> _viewModel.onMonthSelected(date.getDate()));

        _viewModel.addOnPropertyChangedCallback(propertyChangedCallback);
        showMonth();
    }

    @Override
    public void onDestroyView() {
        // Matches the add in onViewCreated, so a recreated view never ends up with two callbacks
        // on the same view model.
        _viewModel.removeOnPropertyChangedCallback(propertyChangedCallback);
        super.onDestroyView();
    }

    private void showMonth() {
        // Guards calls made while no calendar view has been set.
        if (calendarView == null) {
            return;
        }
        // Moves the widget to the month of the view model's date. If this move reports a month
        // change, onMonthSelected sees the same month and posts nothing.
        calendarView.setCurrentDate(CalendarDay.from(_viewModel.getCurrentMonth().getTime()));
        markTrainingDays();
    }

    private void markTrainingDays() {
        // Clearing first drops marks from an earlier month and from a tap on an empty day. Every
        // key of the map is then selected again, one day per key.
        calendarView.clearSelection();
        for (CalendarDay day : _viewModel.getTrainings().keySet()) {
            calendarView.setDateSelected(day.getDate().getTime(), true);
        }
    }
}
