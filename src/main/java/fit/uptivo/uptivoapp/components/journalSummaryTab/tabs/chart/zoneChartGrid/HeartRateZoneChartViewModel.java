/*
 * Exposes one HeartRateZoneChartData entry to a grid row's bindings as display values: the zone's
 * color and id, the participation percentage as a number and as text, and the time in zone
 * formatted by CalendarHelper.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.zoneChartGrid;

import fit.uptivo.uptivocommon.model.HeartRateZoneChartData;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class HeartRateZoneChartViewModel extends BaseViewModel<HeartRateZoneChartData> {

    HeartRateZoneChartViewModel(HeartRateZoneChartData model) {
        super(model);
    }

    public int getZoneColor() {
        return _model.getZone().getColor();
    }

    public String getZoneId() {
        return String.valueOf(_model.getZone().getZoneId());
    }

    public int getPercentParticipationInZone() {
        return _model.getPercentParticipationInZone();
    }

    public String getPercentParticipationInZoneString() {
        // The integer is followed by a space and a percent sign, so 40 becomes "40 %".
        return _model.getPercentParticipationInZone() + " %";
    }

    public String getTime() {
        return String.valueOf(CalendarHelper.parseTimestamp(_model.getTimeInZone()));
    }
}
