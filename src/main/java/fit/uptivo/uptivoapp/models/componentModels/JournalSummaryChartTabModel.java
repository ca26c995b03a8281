/*
 * Holds heart-rate chart data for one training: ids, average, maximum and minimum heart rate, a
 * separate maxHeartRate value, six zone times, the duration and the start date. All values arrive
 * through the full constructor and are read-only afterwards. The empty constructor leaves the ids
 * and date null and every number zero.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocore.model.base.IBaseModel;

import java.util.Date;

public class JournalSummaryChartTabModel implements IBaseModel {

    private Integer localId, uptivoId;
    /**
     * maxHR and maxHeartRate are separate constructor arguments, and nothing here relates the two.
     */
    private int avgHR, maxHR, minHR, maxHeartRate;
    /**
     * Zone times are primitive longs, so a missing value reads as 0 rather than null.
     */
    private long zone0Time, zone1Time, zone2Time, zone3Time, zone4Time, zone5Time;
    private long duration;
    private Date startDate;

    public JournalSummaryChartTabModel() {
    }

    public JournalSummaryChartTabModel(Integer localId, Integer uptivoId, int avgHR, int maxHR, int minHR, int maxHeartRate, long zone0Time, long zone1Time, long zone2Time, long zone3Time, long zone4Time, long zone5Time, long duration, Date startDate) {
        this.localId = localId;
        this.uptivoId = uptivoId;

        this.avgHR = avgHR;
        this.maxHR = maxHR;
        this.minHR = minHR;
        this.maxHeartRate = maxHeartRate;
        this.zone0Time = zone0Time;
        this.zone1Time = zone1Time;
        this.zone2Time = zone2Time;
        this.zone3Time = zone3Time;
        this.zone4Time = zone4Time;
        this.zone5Time = zone5Time;
        this.duration = duration;

        this.startDate = startDate;
    }

    public int getAvgHR() {
        return avgHR;
    }

    public int getMaxHR() {
        return maxHR;
    }

    public int getMinHR() {
        return minHR;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public long getZone0Time() {
        return zone0Time;
    }

    public long getZone1Time() {
        return zone1Time;
    }

    public long getZone2Time() {
        return zone2Time;
    }

    public long getZone3Time() {
        return zone3Time;
    }

    public long getZone4Time() {
        return zone4Time;
    }

    public long getZone5Time() {
        return zone5Time;
    }

    public long getDuration() {
        return duration;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Integer getLocalId() {return localId;}

    public Integer getUptivoId() {
        return uptivoId;
    }

}
