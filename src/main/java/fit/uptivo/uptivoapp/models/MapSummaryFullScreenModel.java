/*
 * Holds the chart data and current readings for a full-screen map summary. There are two
 * MPAndroidChart LineData sets, one for heart rate and one for altitude, plus the list of location
 * and heart-rate samples. Each value is a plain field with its own getter and setter, and nothing
 * here derives one value from another. The current heart rate, its percentage, the altitude and
 * the time start at zero until a caller sets them.
 */
package fit.uptivo.uptivoapp.models;

import com.github.mikephil.charting.data.LineData;

import fit.uptivo.uptivocommon.model.LocationHeartRateData;
import fit.uptivo.uptivocore.model.base.IBaseModel;

import java.util.List;

public class MapSummaryFullScreenModel implements IBaseModel {
    private LineData heartRateLineData;
    private LineData altitudeLineData;
    private List<LocationHeartRateData> data;
    /**
     * Left at 0 until setMaxBpm is called; nothing in this class reads it.
     */
    private int maxBpm;
    private int currentHeartRate = 0;
    /**
     * Stored as given: it is not computed from currentHeartRate and maxBpm here, so callers set
     * both.
     */
    private int currentHeartRatePercent = 0;
    private double currentAltitude = 0;
    private long currentTime = 0;

    public List<LocationHeartRateData> getData() {
        return data;
    }

    public void setData(List<LocationHeartRateData> data) {
        this.data = data;
    }

    public LineData getHeartRateLineData() {
        return heartRateLineData;
    }

    public LineData getAltitudeLineData() {
        return altitudeLineData;
    }

    public void setHeartRateLineData(LineData heartRateLineData) {
        this.heartRateLineData = heartRateLineData;
    }

    public void setAltitudeLineData(LineData altitudeLineData) {
        this.altitudeLineData = altitudeLineData;
    }

    public int getMaxBpm() {
        return maxBpm;
    }

    public void setMaxBpm(int maxBpm) {
        this.maxBpm = maxBpm;
    }

    public int getCurrentHeartRate() {
        return currentHeartRate;
    }

    public void setCurrentHeartRate(int currentHeartRate) {
        this.currentHeartRate = currentHeartRate;
    }

    public int getCurrentHeartRatePercent() {
        return currentHeartRatePercent;
    }

    public double getCurrentAltitude() {
        return currentAltitude;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setCurrentHeartRatePercent(int currentHeartRatePercent) {
        this.currentHeartRatePercent = currentHeartRatePercent;
    }
    public void setCurrentAltitude(double currentAltitude) {
        this.currentAltitude = currentAltitude;
    }
}
