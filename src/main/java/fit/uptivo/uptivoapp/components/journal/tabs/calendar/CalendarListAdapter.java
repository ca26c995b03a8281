/*
 * Turns a day's TrainingCalendarDay entries into popup_calendar_item rows, each bound to a
 * CalendarItemViewModel. It also reports the natural height of one row, which OnDateSelectListener
 * uses to size its popup.
 */
package fit.uptivo.uptivoapp.components.journal.tabs.calendar;

import android.view.View;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.TrainingCalendarDay;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.Collection;

public class CalendarListAdapter extends BaseListAdapter<TrainingCalendarDay, CalendarItemViewModel> {
    CalendarListAdapter(final Collection<TrainingCalendarDay> dates) {
        super(ContextProvider.getInstance(), dates, R.layout.popup_calendar_item);
    }

    @Override
    protected void bindData(final CalendarItemViewModel viewModel) {
        _dataBinding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    protected CalendarItemViewModel parseModelToViewModel(final TrainingCalendarDay model) {
        return new CalendarItemViewModel(model);
    }

    public int getHeight() {
        // Inflates a fresh, unbound row and measures it with no size limits. The caller multiplies
        // the result by a row count, so the popup height is right only while all rows share one
        // height.
        final View view = inflateView().getRoot();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }
}
