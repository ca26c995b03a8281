/*
 * Produces power chart data from PowerDTO samples, using relative timestamps as x and power as y,
 * and colors each run of samples by its power zone. generateLinePowerData closes the open series
 * when the time step exceeds 60 (unless pause gaps are skipped) or when the zone color changes.
 * generateLinePowerDataSet then applies the fill-only style.
 */
package fit.uptivo.uptivocommon.utils.chart;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import fit.uptivo.uptivocommon.model.dto.PowerDTO;
import fit.uptivo.uptivocommon.model.enums.PowerZoneEnum;

import java.util.ArrayList;
import java.util.Collection;

public class ChartPowerHelper {

    private static final String ChartDataName = "Power";

    public static LineData getLinePowerData(Collection<PowerDTO> dataPoints, boolean skipPauseGaps) {
        LineData lineData = generateLinePowerData(dataPoints, skipPauseGaps);
        lineData.setDrawValues(false);
        lineData.setHighlightEnabled(false);
        return lineData;
    }

    private static LineData generateLinePowerData(Collection<PowerDTO> dataPoints, boolean skipPauseGaps) {
        LineData d = new LineData();

        if (dataPoints == null) {
            return d;
        }

        ArrayList<Entry> complexEntries = new ArrayList<>();

        // The no-zone color is the initial reference, so the first sample's zone only sets the
        // color, since no entries exist yet.
        int zoneColor = PowerZoneEnum.NO_ZONE.getColor();
        long lastTimestamp = 0;

        for (PowerDTO item : dataPoints) {
            int itemZoneColor = item.getZone().getColor();

            if (!skipPauseGaps && lastTimestamp > 0) {
                long timeBetweenPoints = item.getRelativeTimeStamp() - lastTimestamp;
                if (timeBetweenPoints > 60) { // 60 sec
                    if (complexEntries.size() > 0) {
                        d.addDataSet(generateLinePowerDataSet(complexEntries, zoneColor));
                        complexEntries = new ArrayList<>();
                    }
                }
            }

            if (itemZoneColor != zoneColor) {
                if (complexEntries.size() > 0) {
                    // Adding the boundary sample to the closing series and again to the next one
                    // joins adjacent zones at one point; samples at 5, 6, 7 with zones 1, 1, 2
                    // give [5, 6, 7] and a new series starting at 7.
                    complexEntries.add(new Entry(item.getRelativeTimeStamp(), item.getPower()));

                    d.addDataSet(generateLinePowerDataSet(complexEntries, zoneColor));
                    complexEntries = new ArrayList<>();
                }
                zoneColor = itemZoneColor;
            }

            lastTimestamp = item.getRelativeTimeStamp();

            complexEntries.add(new Entry(item.getRelativeTimeStamp(), item.getPower()));
        }

        // Closes the final open series in the last color seen.
        if (complexEntries.size() > 0) {
            d.addDataSet(generateLinePowerDataSet(complexEntries, zoneColor));
        }

        return d;
    }

    private static LineDataSet generateLinePowerDataSet(ArrayList<Entry> complexEntries, int zoneColor) {
        LineDataSet ds = new LineDataSet(complexEntries, ChartDataName);
        // Alpha 0 hides the line, so only the fill at alpha 150 is drawn.
        ds.setColor(zoneColor, 0);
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
