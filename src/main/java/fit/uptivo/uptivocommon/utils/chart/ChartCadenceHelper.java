/*
 * Builds cadence chart data from CadenceDTO samples, using their relative timestamps as x and
 * cadence as y. getLineCadenceData wraps generateLineCadenceData, which groups samples in
 * iteration order into series and starts a new one when the time step exceeds 60, unless pause
 * gaps are to be skipped. Each series is styled in brown by generateLineCadenceDataSet.
 */
package fit.uptivo.uptivocommon.utils.chart;

import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import fit.uptivo.uptivocommon.R;
import fit.uptivo.uptivocommon.model.dto.CadenceDTO;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import java.util.ArrayList;
import java.util.Collection;

public class ChartCadenceHelper {

    private static final String ChartDataName = "Cadence";

    public static LineData getLineCadenceData(Collection<CadenceDTO> dataPoints, boolean skipPauseGaps) {
        LineData lineData = generateLineCadenceData(dataPoints, skipPauseGaps);
        lineData.setDrawValues(false);
        lineData.setHighlightEnabled(false);
        return lineData;
    }

    private static LineData generateLineCadenceData(Collection<CadenceDTO> dataPoints, boolean skipPauseGaps) {
        LineData d = new LineData();

        // Null input returns empty line data, so callers can pass a missing sample list.
        if (dataPoints == null) {
            return d;
        }

        ArrayList<Entry> entries = new ArrayList<>();

        // The color is resolved once per call from the app resources and shared by every series.
        int zoneColor = ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.brown, null);
        long lastTimestamp = 0;

        for (CadenceDTO item : dataPoints) {
            if (!skipPauseGaps && lastTimestamp > 0) {
                long timeBetweenPoints = item.getRelativeTimestamp() - lastTimestamp;
                // Example: relative timestamps 10, 20, 90 split into [10, 20] and [90], while a
                // step of exactly 60 stays in one series.
                if (timeBetweenPoints > 60) { // 60 sec
                    if (entries.size() > 0) {
                        d.addDataSet(generateLineCadenceDataSet(entries, zoneColor));
                        entries = new ArrayList<>();
                    }
                }
            }

            lastTimestamp = item.getRelativeTimestamp();
            entries.add(new Entry(item.getRelativeTimestamp(), item.getCadence()));
        }

        if (entries.size() > 0){
            d.addDataSet(generateLineCadenceDataSet(entries, zoneColor));
        }

        return d;
    }

    private static LineDataSet generateLineCadenceDataSet(ArrayList<Entry> entries, int zoneColor) {
        LineDataSet ds = new LineDataSet(entries, ChartDataName);
        // Alpha 0 hides the line color, leaving only the fill at alpha 150.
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
