/*
 * Shows a popup under a tapped calendar date that lists that day's trainings, taken from a map
 * keyed by CalendarDay. The popup closes when the same date is tapped again, or on any month
 * change or slide-menu event from the event bus. The map can be replaced through setTrainings and
 * is read on each selection. The listener registers itself with the default EventBus when it is
 * built.
 */
package fit.uptivo.uptivoapp.components.journal.tabs.calendar;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.TrainingCalendarDay;
import fit.uptivo.uptivocommon.model.events.SlideMenuEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OnDateSelectListener implements OnDateSelectedListener {

    private Map<CalendarDay, ArrayList<TrainingCalendarDay>> trainings;
    private static final int POPUP_WIDTH = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * The popup is this many row heights tall; any further trainings scroll inside the list.
     */
    private static final int NUMBER_OF_SHOWED_ITEMS = 3;
    private CalendarDay date;
    private PopupWindow popupWindow;

    public OnDateSelectListener(final Map<CalendarDay, ArrayList<TrainingCalendarDay>> trainings) {
        this.trainings = trainings;
        EventBus.getDefault().register(this);
    }

    public void setTrainings(final Map<CalendarDay, ArrayList<TrainingCalendarDay>> trainings) {
        this.trainings = trainings;
    }

    /**
     * Requires an entry for day, which onDateSelected checks before calling. The lambda reads the
     * popupWindow field at click time, and by then the field holds the window returned here.
     */
    private PopupWindow initPopupWindow(final CalendarDay day) {
        @SuppressLint("InflateParams")
        final View contentView = ContextProvider.getInstance().getActivity()
                .getLayoutInflater().inflate(R.layout.popup_calendar, null);
        final ListView listView = contentView.findViewById(R.id.trainings);
        final List<TrainingCalendarDay> trainings = Objects
                .requireNonNull(this.trainings.get(day))
                .stream()
                .sorted(Comparator.comparingLong(t -> t.getStartDate().getTime()))
                .collect(Collectors.toList());
        final CalendarListAdapter adapter = new CalendarListAdapter(trainings);
        listView.setAdapter(adapter);
        contentView.setOnClickListener(v -> popupWindow.dismiss());
        // With rows 60 px tall the popup is 180 px high, whatever the number of trainings.
        return new PopupWindow(
                contentView,
                POPUP_WIDTH,
                adapter.getHeight() * NUMBER_OF_SHOWED_ITEMS
        );
    }

    @Override
    public void onDateSelected(@NonNull final MaterialCalendarView widget,
                               @NonNull final CalendarDay date,
                               final boolean selected) {
        // Selecting the stored date a second time closes the popup and clears the date, so the
        // next tap on that date opens the popup again.
        if (this.date == date) {
            this.date = null;
            popupWindow.dismiss();
            return;
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // A day with no trainings opens nothing; any earlier popup has already been closed above.
        if (trainings.get(date) == null) {
            return;
        }
        final View weekRow = widget.getChildAt(1);
        if (weekRow == null) {
            return;
        }
        final View dateView;
        // The row's touchables are indexed by day of month minus one, so day 3 takes index 2. A
        // day greater than the number of touchables gives no anchor, and no popup is shown.
        if (date.getDay() > weekRow.getTouchables().size()) {
            dateView = null;
        } else {
            dateView = weekRow.getTouchables().get(date.getDay() - 1);
        }
        if (dateView == null) {
            return;
        }
        // The date is stored only once a popup will actually be shown.
        this.date = date;
        popupWindow = initPopupWindow(date);
        popupWindow.setBackgroundDrawable(ResourcesCompat.getDrawable(
                ContextProvider
                        .getInstance()
                        .getActivity().getResources(),
                R.drawable.rounded_button,
                null
        ));
        popupWindow.showAsDropDown(dateView);
    }

    @Subscribe
    public void onMonthChanged(final MonthChangedEvent event) {
        dismissPopup();
    }

    @Subscribe
    public void onSlideMenuEvent(final SlideMenuEvent event) {
        dismissPopup();
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
