/*
 * Holds one chart point in final fields set once by the constructor, and serves it to chart code
 * through the IHeartRateData getters.
 */
package fit.uptivo.uptivocommon.model;

import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;

/**
 * An immutable heart rate sample for charts. The timestamp is in seconds from the training start.
 * getHR and getBpm return the same value.
 */
public class HeartRateChartData implements IHeartRateData {
    private final long timestamp;
    private final int bpm;
    /**
     * zone is stored as given, not worked out from bpm, so it may be null or disagree with the
     * heart rate.
     */
    private final TrainingZoneEnum zone;

    public HeartRateChartData(long timestamp, int bpm, TrainingZoneEnum zone) {
        this.timestamp = timestamp;
        this.bpm = bpm;
        this.zone = zone;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public int getHR() {
        return bpm;
    }

    @Override
    public int getBpm() {
        return bpm;
    }

    @Override
    public TrainingZoneEnum getZone() {
        return zone;
    }
}
