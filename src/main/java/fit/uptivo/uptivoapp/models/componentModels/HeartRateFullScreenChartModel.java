/*
 * Carries the values a full-screen heart-rate chart shows: the current rate, its percentage, the
 * current time, the maximum rate, the prepared chart data and the list of chart points. It only
 * stores what callers set and computes nothing; the numeric values start at 0 until they are set.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import com.github.mikephil.charting.data.LineData;

import fit.uptivo.uptivocommon.model.HeartRateChartData;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.List;

public class HeartRateFullScreenChartModel extends BaseModel {
    private int CurrentHeartRate = 0;
    private int CurrentHeartRatePercent = 0;
    private long CurrentTime = 0;
    /**
     * Has no explicit initial value, so it too is 0 until setMaxHeartRate runs.
     */
    private int MaxHeartRate;
    private LineData ChartData;
    private List<HeartRateChartData> heartbeatChartModels;


    public int getCurrentHeartRate() {
        return CurrentHeartRate;
    }

    public long getCurrentTime() {
        return CurrentTime;
    }

    public void setCurrentHeartRate(int currentHeartRate) {
        this.CurrentHeartRate = currentHeartRate;
    }

    public List<HeartRateChartData> getHeartbeatChartModels() {
        return heartbeatChartModels;
    }

    public void setHeartbeatChartModels(List<HeartRateChartData> heartbeatChartModels) {
        this.heartbeatChartModels = heartbeatChartModels;
    }

    public int getCurrentHeartRatePercent() {
        return CurrentHeartRatePercent;
    }

    public void setCurrentHeartRatePercent(int currentHeartRatePercent) {
        CurrentHeartRatePercent = currentHeartRatePercent;
    }

    public void setCurrentTime(long currentTime) {
        CurrentTime = currentTime;
    }

    public int getMaxHeartRate() {
        return MaxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        MaxHeartRate = maxHeartRate;
    }

    public LineData getChartData() {
        return ChartData;
    }

    public void setChartData(LineData chartData) {
        ChartData = chartData;
    }
}
