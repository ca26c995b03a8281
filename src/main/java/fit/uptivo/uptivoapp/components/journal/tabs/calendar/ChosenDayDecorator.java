/*
 * Styles the journal calendar's day cells for MaterialCalendarView. The widget asks shouldDecorate
 * about each day, then applies decorate's spans and selection drawable to the days that pass. The
 * colour and the drawable are resolved through the activity held by ContextProvider, so decorate
 * needs that activity to be present whenever the calendar decorates its days.
 */
package fit.uptivo.uptivoapp.components.journal.tabs.calendar;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.res.ResourcesCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import java.util.Date;

/**
 * shouldDecorate returns true for every day, so all days get bold black text at 1.4x size and the
 * selection drawable, not only the stored date.
 */
public class ChosenDayDecorator implements DayViewDecorator {
    /**
     * Defaults to today until setDate replaces it.
     */
    public CalendarDay date = CalendarDay.today();

    @Override
    public boolean shouldDecorate(final CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(final DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
        // The black colour is read from resources with a null theme.
        view.addSpan(new ForegroundColorSpan(ResourcesCompat.
                getColor(ContextProvider.getInstance().getActivity()
                        .getResources(), R.color.black, null)));
        // Enlarges day labels by 40 percent, so 10sp text draws at 14sp.
        view.addSpan(new RelativeSizeSpan(1.4f));
        final Drawable drawable = ResourcesCompat.getDrawable(ContextProvider.getInstance()
                .getActivity().getResources(), R.drawable.date_selected, null);
        // The selection drawable is only replaced when the resource resolves. Otherwise the widget
        // keeps its own.
        if (drawable != null) {
            view.setSelectionDrawable(drawable);
        }
    }

    /**
     * date must not be null, because getTime is called on it.
     */
    public void setDate(final Date date) {
        this.date = CalendarDay.from(date.getTime());
    }
}
