/*
 * Builds heart-rate chart data in which each run of samples sharing a training-zone color becomes
 * its own filled series in that color. generateLineHeartRateData keeps the current color and an
 * open entry list. It closes the list on a time gap over 60 (unless pauses are skipped) or on a
 * zone change, and generateLineHeartRateDataSet styles each closed list.
 */
package fit.uptivo.uptivocommon.utils.chart;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import fit.uptivo.uptivocommon.model.IHeartRateData;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;

import java.util.ArrayList;
import java.util.Collection;

public class ChartHeartRateHelper {

    private static final String ChartDataName = "Hear Rate";

    public static LineData getLineHeartRateData(Collection<? extends IHeartRateData> dataPoints, boolean skipPauseGaps) {
        LineData lineData = generateLineHeartRateData(dataPoints, skipPauseGaps);
        lineData.setDrawValues(false);
        lineData.setHighlightEnabled(false);
        return lineData;
    }

    private static LineData generateLineHeartRateData(Collection<? extends IHeartRateData> dataPoints, boolean skipPauseGaps) {
        LineData d = new LineData();

        if (dataPoints == null) {
            return d;
        }

        ArrayList<Entry> complexEntries = new ArrayList<>();

        // Starting from the no-zone color means a first sample in another zone just switches the
        // color, because the list is still empty.
        int zoneColor = TrainingZoneEnum.NO_ZONE.getColor();
        long lastTimestamp = 0;

        for (IHeartRateData item : dataPoints) {
            int itemZoneColor = item.getZone().getColor();

            // The gap check runs first, so after a gap the list is empty and the zone branch below
            // adds no bridging point.
            if (!skipPauseGaps && lastTimestamp > 0) {
                long timeBetweenPoints = item.getTimestamp() - lastTimestamp;
                if (timeBetweenPoints > 60) { // 60 sec
                    if (complexEntries.size() > 0) {
                        d.addDataSet(generateLineHeartRateDataSet(complexEntries, zoneColor));
                        complexEntries = new ArrayList<>();
                    }
                }
            }

            if (itemZoneColor != zoneColor) {
                if (complexEntries.size() > 0) {
                    // The new sample also ends the old series, so neighbouring zone fills meet
                    // without a hole: zones A, A, B at t1, t2, t3 give [t1, t2, t3] in A and a new
                    // series starting at t3 in B.
                    complexEntries.add(new Entry(item.getTimestamp(), item.getBpm()));

                    d.addDataSet(generateLineHeartRateDataSet(complexEntries, zoneColor));
                    complexEntries = new ArrayList<>();
                }
                zoneColor = itemZoneColor;
            }

            lastTimestamp = item.getTimestamp();

            complexEntries.add(new Entry(item.getTimestamp(), item.getBpm()));
        }

        if (complexEntries.size() > 0) {
            d.addDataSet(generateLineHeartRateDataSet(complexEntries, zoneColor));
        }

        return d;
    }

    private static LineDataSet generateLineHeartRateDataSet(ArrayList<Entry> complexEntries, int zoneColor) {
        LineDataSet ds = new LineDataSet(complexEntries, ChartDataName);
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
