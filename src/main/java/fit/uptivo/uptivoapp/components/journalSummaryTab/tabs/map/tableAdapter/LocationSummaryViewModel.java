/*
 * Wraps one LocationSummaryItemModel and exposes its values as display strings for a summary row.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.tableAdapter;

import fit.uptivo.uptivoapp.models.componentModels.LocationSummaryItemModel;
import fit.uptivo.uptivocommon.utils.UnitsConverter;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Locale;

public class LocationSummaryViewModel extends BaseViewModel<LocationSummaryItemModel> {

    LocationSummaryViewModel(LocationSummaryItemModel model) {
        super(model);
    }

    public String getDistance() {
        // Gives one decimal place in the device locale: 5.26 becomes "5.3", or "5,3" where a comma
        // is the decimal separator.
        return String.format(Locale.getDefault(), "%.1f", _model.getDistance());
    }

    public String getTimestamp() {
        return CalendarHelper.parseTimestamp(_model.getPace());
    }

    public String getAvgBpm() {
        return String.valueOf(_model.getAvgBPM());
    }

    public String getSpeed() {
        // Conversion to the user's units and formatting both happen in UnitsConverter.
        return UnitsConverter.displaySpeedInUserUnitsSystem(_model.getSpeed());
    }

}
