/*
 * Exposes one power zone's data as display values for a data-bound row. Colour and id come from
 * the zone, the percentage is given both as a number and as text, and the time in zone passes
 * through CalendarHelper.parseTimestamp before being turned into a string.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.zoneChartGrid;

import fit.uptivo.uptivocommon.model.PowerZoneChartData;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class PowerZoneChartViewModel extends BaseViewModel<PowerZoneChartData> {
    PowerZoneChartViewModel(PowerZoneChartData viewModelData) {
        super(viewModelData);
    }

    public int getZoneColor() { return _model.getZone().getColor();}
    public String getZoneId() {
        return String.valueOf(_model.getZone().getZoneId());
    }

    public int getPercentParticipationInZone() {
        return _model.getPercentParticipationInZone();
    }
    public String getPercentParticipationInZoneString() {
        // A value of 35 yields "35 %", with a space before the sign.
        return _model.getPercentParticipationInZone() + " %";
    }
    public String getTime() {
        return String.valueOf(CalendarHelper.parseTimestamp(_model.getTimeInZone()));
    }
}
