/*
 * Summarizes a list of measure values for a chart: the latest value with its type and date, the
 * percentage change from the earliest value to the latest, and line chart entries whose x is the
 * offset from the earliest timestamp. Earliest and latest are chosen by timestamp, so the order of
 * the input list does not matter. An empty list leaves type, value and date null and variation 0.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import com.github.mikephil.charting.data.Entry;

import fit.uptivo.uptivocommon.model.dto.MeasureValueDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MeasureModel extends BaseModel {
    private final Double value;
    private final Date date;
    private final ArrayList<Entry> lineEntries = new ArrayList<>();
    private final Integer variation;
    private final Integer type;

    MeasureModel(List<MeasureValueDTO> measureValues) {
        MeasureValueDTO lastValue = measureValues.stream()
                .max(Comparator.comparing(MeasureValueDTO::getTimestamp))
                .orElse(null);
        MeasureValueDTO firstValue = measureValues.stream()
                .min(Comparator.comparing(MeasureValueDTO::getTimestamp))
                .orElse(null);

        // Values that are null are dropped as points, but the earliest record still defines x = 0
        // even when its own value is null. On empty input forEach never runs, so the null
        // firstValue is never dereferenced.
        measureValues.stream()
                .sorted(Comparator.comparing(MeasureValueDTO::getTimestamp))
                .filter(mv->mv.getValue() != null)
                .forEach(mv ->
                    lineEntries.add(new Entry((mv.getTimestamp() - firstValue.getTimestamp()), mv.getValue().floatValue()))
                );

        // if only one value then create another value to display the line over entire graph
        if(lineEntries.size() == 1){
            // Pads a lone point with a second point 100 further along x at the same y, so the
            // chart draws a flat line.
            lineEntries.add(new Entry(lineEntries.get(0).getX() + 100F, lineEntries.get(0).getY()));
        }

        if (lastValue != null) {
            type = lastValue.getMeasureTypeId();
            value = lastValue.getValue();
            // The timestamp is treated as seconds and converted to milliseconds for Date.
            date = new Date(TimeUnit.SECONDS.toMillis(lastValue.getTimestamp()));
        }
        else {
            type = null;
            value = null;
            date = null;
        }

        if (firstValue != null && firstValue.getValue() != null && lastValue.getValue() != null) {
            // Percentage change, rounded. Example: first 80 and last 76 give 100 / 80 × (76 − 80)
            // = −5. Empty input, or a null first or last value, gives 0.
            variation = (int)Math.round(100 / firstValue.getValue() * (lastValue.getValue() - firstValue.getValue()));
        }
        else {
            variation = 0;
        }
    }

    public Double getCurrentValue() {
        return value;
    }

    public Date getDate() {
        return date;
    }

    public ArrayList<Entry> getChartData() {
        return lineEntries;
    }

    public Integer getVariation() {
        return variation;
    }

    public Integer getType() {
        return type;
    }
}
