package fit.uptivo.uptivocommon.model.dto;

import fit.uptivo.uptivocore.model.base.IBaseModel;

import java.util.Date;

/**
 * One sample of a boxing training, built from a row of 19 numbers: the time, then the values of
 * all hits (a count and eight averages) and the same for the right-hand hits. Each group of
 * averages starts with power, speed, in-time and out-time. Only the right-hand values are kept;
 * the totals of all hits come with the training itself.
 */
public class HitDTO implements IBaseModel {

    private final int HitsRCount;
    private final Double HitsRPower;
    private final Double HitsRSpeed;
    private final Double HitsRInTime;
    private final Double HitsROutTime;

    public HitDTO(Date timestamp,
                  int hitsACount, Double hitsAPower, Double hitsASpeed, Double hitsAInTime, Double hitsAOutTime,
                  Double hitsAValue6, Double hitsAValue7, Double hitsAValue8, Double hitsAValue9,
                  int hitsRCount, Double hitsRPower, Double hitsRSpeed, Double hitsRInTime, Double hitsROutTime,
                  Double hitsRValue15, Double hitsRValue16, Double hitsRValue17, Double hitsRValue18) {
        HitsRCount = hitsRCount;
        HitsRPower = hitsRPower;
        HitsRSpeed = hitsRSpeed;
        HitsRInTime = hitsRInTime;
        HitsROutTime = hitsROutTime;
    }

    public int getHitsRCount() {
        return HitsRCount;
    }

    public Double getHitsRPower() {
        return HitsRPower;
    }

    public Double getHitsRSpeed() {
        return HitsRSpeed;
    }

    public Double getHitsRInTime() {
        return HitsRInTime;
    }

    public Double getHitsROutTime() {
        return HitsROutTime;
    }
}
