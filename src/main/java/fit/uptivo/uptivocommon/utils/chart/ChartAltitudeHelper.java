/*
 * Turns a collection of altitude samples into chart line data, with one filled, lineless area
 * series per run of samples. getLineAltitudeData is the public entry point.
 * generateLineAltitudeData walks the samples in iteration order and starts a new series wherever
 * consecutive times jump by more than 60, unless pauses are skipped. generateLineAltitudeDataSet
 * gives every series the same green style.
 */
package fit.uptivo.uptivocommon.utils.chart;

import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import fit.uptivo.uptivocommon.R;
import fit.uptivo.uptivocommon.model.AltitudeData;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import java.util.ArrayList;
import java.util.Collection;

public class ChartAltitudeHelper {

    private static final String ChartDataName = "Altitude";

    /**
     * Value labels and highlighting are switched off on the combined data after it is built, on
     * top of the per-series settings.
     */
    public static LineData getLineAltitudeData(Collection<AltitudeData> dataPoints, boolean skipPauseGaps) {
        LineData lineData = generateLineAltitudeData(dataPoints, skipPauseGaps);
        lineData.setDrawValues(false);
        lineData.setHighlightEnabled(false);
        return lineData;
    }

    private static LineData generateLineAltitudeData(Collection<AltitudeData> dataPoints, boolean skipPauseGaps) {
        LineData d = new LineData();

        // A null collection yields empty line data rather than an error, and an empty collection
        // gives the same result.
        if (dataPoints == null) {
            return d;
        }

        ArrayList<Entry> entries = new ArrayList<>();

        int zoneColor = ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.green, null);
        long lastTimestamp = 0;

        for (AltitudeData item : dataPoints) {
            // lastTimestamp starts at 0, so the first sample is never gap-checked; for example,
            // times 100, 105, 200 give series [100, 105] and [200].
            if (!skipPauseGaps && lastTimestamp > 0) {
                long timeBetweenPoints = item.getTime() - lastTimestamp;
                if (timeBetweenPoints > 60) { // 60 sec
                    if (entries.size() > 0) {
                        d.addDataSet(generateLineAltitudeDataSet(entries, zoneColor));
                        entries = new ArrayList<>();
                    }
                }
            }

            lastTimestamp = item.getTime();
            entries.add(new Entry(item.getTime(), (float) item.getAltitude()));
        }

        // Flushes the last open series; without this the final run of samples would be dropped.
        if (entries.size() > 0){
            d.addDataSet(generateLineAltitudeDataSet(entries, zoneColor));
        }

        return d;
    }

    private static LineDataSet generateLineAltitudeDataSet(ArrayList<Entry> entries, int zoneColor) {
        LineDataSet ds = new LineDataSet(entries, ChartDataName);
        // The line is given alpha 150 but width 0, so the visible shape is the filled area under
        // the samples.
        ds.setColor(zoneColor, 150);
        ds.setFillColor(zoneColor);
        ds.setFillAlpha(150);
        ds.setDrawFilled(true);
        ds.setDrawCircleHole(false);
        ds.setLineWidth(0);
        ds.setHighlightLineWidth(0);
        ds.setHighLightColor(Color.argb(150, 0, 0, 0));
        ds.setDrawCircles(false);
        ds.setMode(LineDataSet.Mode.LINEAR);
        ds.setDrawValues(false);
        return ds;
    }
}
