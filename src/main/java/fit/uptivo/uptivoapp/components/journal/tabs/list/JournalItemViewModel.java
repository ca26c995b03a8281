/*
 * Wraps one journal entry for a list row. It exposes the start date and time, a duration text and
 * the training-type icon, and its click handler opens the journal summary screen with the entry's
 * ids, date and feature flags.
 */
package fit.uptivo.uptivoapp.components.journal.tabs.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabView;
import fit.uptivo.uptivoapp.models.componentModels.JournalItemModel;
import fit.uptivo.uptivocommon.utils.CalendarHelper;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class JournalItemViewModel extends BaseViewModel<JournalItemModel> {
    JournalItemViewModel(final JournalItemModel journalItemModel) {
        super(journalItemModel);
    }

    public String getStartDate() {
        // Shows both date and time, because the list covers a whole month.
        return CalendarHelper.parseDateWithTime(_model.getStartDate());
    }

    public String getDuration() {
        // The value is formatted as milliseconds from the epoch in GMT, so no zone offset is
        // added: 3,723,000 ms gives 01:02:03. Hours only run from 00 to 23, so 25 hours shows as
        // 01:00:00.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return dateFormat.format(_model.getDuration());
    }

    public void startJournalSummary(final View v) {
        // Same extras as the calendar popup row: ids only when they are non-null, the date as an
        // ISO string, and the flags always.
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
        return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(),
                _model.getTrainingTypeEnum().getIconId(),
                null);
    }
}
