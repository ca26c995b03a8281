/*
 * Wraps one TrainingCalendarDay for a calendar popup row, giving data binding its duration text,
 * start time and training-type icon, and opening the journal summary screen when the row is
 * clicked. The model is held by BaseViewModel as _model and is only read here.
 */
package fit.uptivo.uptivoapp.components.journal.tabs.calendar;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabView;
import fit.uptivo.uptivocommon.model.TrainingCalendarDay;
import fit.uptivo.uptivocommon.utils.CalendarHelper;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class CalendarItemViewModel extends BaseViewModel<TrainingCalendarDay> {
    /**
     * Package-private, because rows are built by CalendarListAdapter.parseModelToViewModel.
     */
    CalendarItemViewModel(final TrainingCalendarDay trainingCalendarDay) {
        super(trainingCalendarDay);
    }

    public String getDuration() {
        return _model.getDuration();
    }

    public String getStartDate() {
        // Uses parseTime, while the list row uses parseDateWithTime, because the popup lists the
        // trainings of one selected day.
        return CalendarHelper.parseTime(_model.getStartDate());
    }

    public void startJournalSummary(final View v) {
        // Ids are put only when present, so the summary screen sees a missing key rather than a
        // value for an absent id; the four flags are always written.
        final Bundle bundle = new Bundle();
        if (_model.getLocalId() != null) {
            bundle.putInt("LocalId", _model.getLocalId());
        }
        if (_model.getUptivoId() != null) {
            bundle.putInt("UptivoId", _model.getUptivoId());
        }
        if (_model.getStartDate() != null) {
            bundle.putString("Date", fit.uptivo.uptivocore.util.CalendarHelper
                    .convertToIsoString(_model.getStartDate()));
        }
        bundle.putBoolean("HasMap", _model.hasMap());
        bundle.putBoolean("HasBoxing", _model.hasBoxing());
        bundle.putBoolean("HasBiking", _model.hasBiking());
        bundle.putBoolean("HasHeart", _model.hasHeart());
        NavigationHelper.getInstance().startActivityWithExtras(JournalSummaryTabView.class, bundle, true);
    }

    public Drawable getTrainingTypeIcon() {
        // Looks up the icon resource id of the training's type enum in the application resources,
        // with no theme.
        return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(),
                _model.getTrainingTypeEnum().getIconId(),
                null);
    }
}
