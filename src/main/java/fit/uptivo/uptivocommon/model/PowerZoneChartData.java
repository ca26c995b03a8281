/*
 * Holds one entry of a power zone chart: a PowerZoneEnum, the time spent in that zone and a
 * whole-number percentage. Only the percentage can change after construction, and nothing checks
 * its range.
 */
package fit.uptivo.uptivocommon.model;

import fit.uptivo.uptivocommon.model.enums.PowerZoneEnum;
import fit.uptivo.uptivocore.model.base.IBaseModel;

public class PowerZoneChartData implements IBaseModel {
    private PowerZoneEnum zoneEnum;
    private long timeInZone;
    private int percentParticipationInZone;

    public PowerZoneChartData(PowerZoneEnum zone, long timeInZone, int percentParticipationInZone) {
        this.zoneEnum = zone;
        this.timeInZone = timeInZone;
        this.percentParticipationInZone = percentParticipationInZone;
    }

    public PowerZoneEnum getZone() {
        return zoneEnum;
    }

    public long getTimeInZone() {
        return timeInZone;
    }

    public int getPercentParticipationInZone() {
        return percentParticipationInZone;
    }

    /**
     * The one mutator; zone and time stay as constructed.
     */
    public void setPercentParticipationInZone(int percentParticipationInZone) {
        this.percentParticipationInZone = percentParticipationInZone;
    }
}
