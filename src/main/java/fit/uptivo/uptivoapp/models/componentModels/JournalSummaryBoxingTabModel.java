/*
 * Builds the boxing summary for one training. Overall hit count and averages come from the
 * Training, and setHitsData then derives a left/right split from per-hit records. The split is
 * turned into four two-slice pie charts: punch count, power, speed and time. setHitsData must run
 * after the Training constructor, because it computes the left side as the total minus the right
 * side from hitsCount and the overall averages. Until it runs, the four PieData getters return
 * null and the per-side values stay zero.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import fit.uptivo.uptivocommon.model.dto.HitDTO;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocore.model.base.IBaseModel;

import java.util.ArrayList;
import java.util.List;

public class JournalSummaryBoxingTabModel implements IBaseModel {
    private Integer localId;
    private Integer uptivoId;
    private PieData powerData, timeData, speedData, punchesData;
    /**
     * hitsCount is the overall total from the Training. hitsRCount is summed from the hit records
     * in setHitsData, and hitsLCount is the remainder.
     */
    private Integer hitsCount, hitsRCount, hitsLCount;
    private Double hitsAvgPower, hitsLAvgPower, hitsRAvgPower;
    private Double hitsAvgSpeed, hitsLAvgSpeed, hitsRAvgSpeed;
    /**
     * hitsAvgTime is an Integer copied from the Training, while the per-side times are Doubles
     * computed in setHitsData.
     */
    private Integer hitsAvgTime;
    private Double hitsLAvgTime, hitsRAvgTime;

    public JournalSummaryBoxingTabModel() {
        hitsCount = hitsRCount = hitsLCount = 0;
        hitsAvgPower = hitsLAvgPower = hitsRAvgPower = 0d;
        hitsAvgSpeed = hitsLAvgSpeed = hitsRAvgSpeed = 0d;
        hitsAvgTime = 0;
        hitsLAvgTime = hitsRAvgTime = 0d;
    }

    public JournalSummaryBoxingTabModel(Training training) {
        this.hitsCount = hitsRCount = hitsLCount = 0;
        this.hitsAvgPower = hitsLAvgPower = hitsRAvgPower = 0d;
        this.hitsAvgSpeed = hitsLAvgSpeed = hitsRAvgSpeed = 0d;
        this.hitsAvgTime = 0;
        this.hitsLAvgTime = hitsRAvgTime = 0d;

        this.localId = training.getId();
        this.uptivoId = training.getTrainingId();

        hitsCount = training.getHitsACount();
        hitsAvgPower = training.getHitsAPowerAvg();
        hitsAvgSpeed = training.getHitsASpeedAvg();
        hitsAvgTime = training.getHitsATimeAvg();
    }

    public Integer getLocalId() {
        return localId;
    }

    public Integer getUptivoId() {
        return uptivoId;
    }

    /**
     * The right count goes first and the left count second, each paired with the color at the same
     * list index. The data set has a null label and draws no values on the slices.
     */
    private PieDataSet createPunchesDataSet(int lCount, int rCount) {
        ArrayList<PieEntry> dataValues = new ArrayList<PieEntry>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        dataValues.add(new PieEntry(rCount));
        colors.add(0xffffe505);
        dataValues.add(new PieEntry(lCount));
        colors.add(0xffff4d00);
        PieDataSet pieDataSet = new PieDataSet(dataValues, null);
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(false);
        return pieDataSet;
    }

    /**
     * Uses the same layout as createPunchesDataSet: the right slice first, the left second, colors
     * matched by position, no label and no drawn values.
     */
    private PieDataSet createPowerDataSet(float lValue, float rValue) {
        ArrayList<PieEntry> dataValues = new ArrayList<PieEntry>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        dataValues.add(new PieEntry(rValue));
        colors.add(0xffff8833);
        dataValues.add(new PieEntry(lValue));
        colors.add(0xffcc5500);
        PieDataSet pieDataSet = new PieDataSet(dataValues, null);
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(false);
        return pieDataSet;
    }

    private PieDataSet createSpeedDataSet(float lValue, float rValue) {
        ArrayList<PieEntry> dataValues = new ArrayList<PieEntry>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        dataValues.add(new PieEntry(rValue));
        colors.add(0xff00db4d);
        dataValues.add(new PieEntry(lValue));
        colors.add(0xff007529);
        PieDataSet pieDataSet = new PieDataSet(dataValues, null);
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(false);
        return pieDataSet;
    }

    private PieDataSet createTimeDataSet(float lValue, float rValue) {
        ArrayList<PieEntry> dataValues = new ArrayList<PieEntry>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        dataValues.add(new PieEntry(rValue));
        colors.add(0xff0093f5);
        dataValues.add(new PieEntry(lValue));
        colors.add(0xff00568f);
        PieDataSet pieDataSet = new PieDataSet(dataValues, null);
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(false);
        return pieDataSet;
    }

    /**
     * Each HitDTO carries right-hand counts and averages. Summing count times average gives the
     * right-hand total, and the left side gets whatever remains of the overall total. Example:
     * hitsCount 10, hitsAvgPower 50, and two records with right counts 3 and 2 at power 40 and 70.
     * Then rPower = 120 + 140 = 260 and hitsRCount = 5, so the right average is 52. The left count
     * is 5, and the left average is (500 - 260) / 5 = 48.
     */
    public void setHitsData(List<HitDTO> hits) {
        //Hits
        hitsRCount = hits.stream().map(o -> o.getHitsRCount()).reduce((hits1, hits2) -> Integer.sum(hits1, hits2)).orElse(0);
        hitsLCount = hitsCount - hitsRCount;
        punchesData = new PieData(createPunchesDataSet(hitsLCount, hitsRCount));
        //Power
        Double rPower = hits.stream().map(o -> o.getHitsRPower() * o.getHitsRCount()).reduce((hits1, hits2) -> Double.sum(hits1, hits2)).orElse(0d);
        // This is floating-point division. A side without hits stays zero instead of NaN.
        hitsRAvgPower = hitsRCount == 0 ? 0d : rPower / hitsRCount;
        // hitsAvgPower * hitsCount rebuilds the overall power total. Subtracting the right total
        // leaves the left total, which is then divided by the left count.
        hitsLAvgPower = hitsLCount == 0 ? 0d : (hitsAvgPower * hitsCount - rPower) / hitsLCount;
        // Pie entries take floats, so the Double averages are narrowed with floatValue.
        powerData = new PieData(createPowerDataSet(hitsLAvgPower.floatValue(), hitsRAvgPower.floatValue()));
        //Speed
        Double rSpeed = hits.stream().map(o -> o.getHitsRSpeed() * o.getHitsRCount()).reduce((hits1, hits2) -> Double.sum(hits1, hits2)).orElse(0d);
        hitsRAvgSpeed = hitsRCount == 0 ? 0d : rSpeed / hitsRCount;
        hitsLAvgSpeed = hitsLCount == 0 ? 0d : (hitsAvgSpeed * hitsCount - rSpeed) / hitsLCount;
        speedData = new PieData(createSpeedDataSet(hitsLAvgSpeed.floatValue(), hitsRAvgSpeed.floatValue()));
        //Time
        Double rTime = hits.stream().map(o -> (o.getHitsRInTime() + o.getHitsROutTime()) * o.getHitsRCount()).reduce((hits1, hits2) -> Double.sum(hits1, hits2)).orElse(0d);
        hitsRAvgTime = hitsRCount == 0 ? 0d : rTime / hitsRCount;
        // hitsAvgTime * hitsCount is an int product; it becomes a double only when rTime is
        // subtracted.
        hitsLAvgTime = hitsLCount == 0 ? 0d : (hitsAvgTime * hitsCount - rTime) / hitsLCount;
        timeData = new PieData(createTimeDataSet(hitsLAvgTime.floatValue(), hitsRAvgTime.floatValue()));
    }

    public PieData getPowerData() {
        return powerData;
    }

    public PieData getPunchesData() {
        return punchesData;
    }

    public PieData getSpeedData() {
        return speedData;
    }

    public PieData getTimeData() {
        return timeData;
    }

    public Integer getHitsRCount() {
        return hitsRCount;
    }

    public Integer getHitsLCount() {
        return hitsLCount;
    }

    public Integer getHitsCount() {
        return hitsCount;
    }

    public Double getHitsAvgPower() {
        return hitsAvgPower;
    }

    public Double getHitsLAvgPower() {
        return hitsLAvgPower;
    }

    public Double getHitsRAvgPower() {
        return hitsRAvgPower;
    }

    public Double getHitsAvgSpeed() {
        return hitsAvgSpeed;
    }

    public Double getHitsLAvgSpeed() {
        return hitsLAvgSpeed;
    }

    public Double getHitsRAvgSpeed() {
        return hitsRAvgSpeed;
    }

    public Integer getHitsAvgTime() {
        return hitsAvgTime;
    }

    public Double getHitsLAvgTime() {
        return hitsLAvgTime;
    }

    public Double getHitsRAvgTime() {
        return hitsRAvgTime;
    }
}
