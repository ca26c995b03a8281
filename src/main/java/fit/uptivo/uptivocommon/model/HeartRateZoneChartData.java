/*
 * Holds one entry of a heart-rate zone chart: a TrainingZoneEnum, the time spent in that zone and
 * a whole-number percentage. The zone and time are fixed at construction. Nothing here checks the
 * range of the percentage.
 */
package fit.uptivo.uptivocommon.model;

import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocore.model.base.IBaseModel;

public class HeartRateZoneChartData implements IBaseModel {
    private TrainingZoneEnum zoneEnum;
    private long timeInZone;
    private int percentParticipationInZone;

    public HeartRateZoneChartData(TrainingZoneEnum zone, long timeInZone, int percentParticipationInZone) {
        this.zoneEnum = zone;
        this.timeInZone = timeInZone;
        this.percentParticipationInZone = percentParticipationInZone;
    }

    public TrainingZoneEnum getZone() {
        return zoneEnum;
    }

    public long getTimeInZone() {
        return timeInZone;
    }

    public int getPercentParticipationInZone() {
        return percentParticipationInZone;
    }

    /**
     * The percentage is the only value that can be changed after construction.
     */
    public void setPercentParticipationInZone(int percentParticipationInZone) {
        this.percentParticipationInZone = percentParticipationInZone;
    }
}
