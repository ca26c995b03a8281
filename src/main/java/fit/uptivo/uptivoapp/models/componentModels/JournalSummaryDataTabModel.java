/*
 * Gathers the figures for a training's data tab from a Training entity. These cover durations,
 * calories, upps, heart rate, distance, speeds and paces, boxing hit averages, hit points, cycling
 * cadence and power, start date and training type. Distance and speeds are converted to the user's
 * unit system through UnitsConverter, and paces are then derived from the converted speeds with
 * LocationHelper. The no-argument constructor leaves every number zero, the ids and date null, and
 * the type UNSPECIFIED.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.utils.UnitsConverter;
import fit.uptivo.uptivocore.model.base.IBaseModel;
import fit.uptivo.uptivocore.util.LocationHelper;

import org.joda.time.DateTime;

public class JournalSummaryDataTabModel implements IBaseModel {

    /**
     * The default keeps the no-argument constructor from leaving this null. The Training
     * constructor replaces it with the result of getTypeByName.
     */
    private TrainingTypeEnum trainingTypeEnum = TrainingTypeEnum.UNSPECIFIED;

    private Integer localId, uptivoId;
    private long duration;
    private long grossDuration;
    private long targetZoneTime;
    private int calories;
    private int upps;
    private int heartRateAvg, heartRateMax, heartRateMin, maxHeartRate;
    private double distance;
    private double maxSpeed;
    private double avgSpeed;
    private long maxPace;
    private long averagePace;

    private int hitsACount;
    private double hitsAPowerAvg, hitsASpeedAvg;
    private int hitsATimeAvg;

    private int hitsPoints;

    /**
     * These three hold longs filled from the Training's cadence and power getters.
     */
    private long averageCadence;
    private long averagePower;
    private long maxPower;

    /**
     * Holds a Joda DateTime of the training start, read through getDate.
     */
    private DateTime Date;


    public JournalSummaryDataTabModel() {
    }

    public JournalSummaryDataTabModel(Training training) {
        this.localId = training.getId();
        this.uptivoId = training.getTrainingId();
        this.duration = training.getDurationLong();
        this.grossDuration = training.getGrossDurationLong();
        this.targetZoneTime = training.getTargetZoneTimeLong();
        this.calories = training.getCaloriesTotal();
        this.upps = training.getUppsTotal();
        this.heartRateAvg = training.getAvgBpm();
        this.heartRateMax = training.getMaxBpm();
        this.heartRateMin = training.getMinBpm();
        // maxHeartRate takes the Training's zone 5 bpm, while its highest recorded bpm goes to
        // heartRateMax.
        this.maxHeartRate = training.getZone5Bpm();
        // intValue drops any fraction of the distance before conversion, so 1234.7 metres is
        // converted as 1234.
        this.distance = UnitsConverter.convertDistanceInMetersToUserUnitsSystem(training.getDistance().intValue());
        this.maxSpeed = UnitsConverter.convertSpeedInUserUnitSystem(training.getMaxSpeed().doubleValue());
        this.avgSpeed = UnitsConverter.convertSpeedInUserUnitSystem(training.getAvgSpeed().doubleValue());
        // Pace is derived from the speeds already converted to user units, so these lines must
        // stay after the speed conversions to match that unit system.
        maxPace = LocationHelper.getPaceFromSpeed(maxSpeed);
        averagePace = LocationHelper.getPaceFromSpeed(avgSpeed);

        this.hitsACount = training.getHitsACount();
        this.hitsAPowerAvg = training.getHitsAPowerAvg();
        this.hitsASpeedAvg = training.getHitsASpeedAvg();
        this.hitsATimeAvg = training.getHitsATimeAvg();

        this.hitsPoints = training.getHitsPoints();

        this.averageCadence = training.getAvgCadence();
        this.averagePower = training.getAvgPower();
        this.maxPower = training.getMaxPower();

        this.Date = new DateTime(training.getStartDate());
        // Training stores its type by name, and getTypeByName maps that name back to the enum.
        this.trainingTypeEnum = TrainingTypeEnum.getTypeByName(training.getTrainingType());
    }

    public long getDuration() {
        return duration;
    }

    public long getGrossDuration() {
        return grossDuration;
    }

    public long getTargetZoneTime() {
        return targetZoneTime;
    }

    public int getCalories() {
        return calories;
    }

    public int getUpps() {
        return upps;
    }

    public int getHeartRateAvg() {
        return heartRateAvg;
    }

    public int getHeartRateMax() {
        return heartRateMax;
    }

    public int getHeartRateMin() {
        return heartRateMin;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public double getDistance() {
        return distance;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public double getAvgSpeed() {
        return avgSpeed;
    }


    public long getMaxPace() {
        return maxPace;
    }

    public TrainingTypeEnum getTrainingTypeEnum() {
        return trainingTypeEnum;
    }

    public long getAveragePace() {
        return averagePace;
    }

    public Integer getLocalId() {
        return localId;
    }

    public Integer getUptivoId() {
        return uptivoId;
    }

    public DateTime getDate() {
        return Date;
    }

    public int getHitsACount() {
        return hitsACount;
    }

    public double getHitsAPowerAvg() {
        return hitsAPowerAvg;
    }

    public double getHitsASpeedAvg() {
        return hitsASpeedAvg;
    }

    public int getHitsATimeAvg() { return hitsATimeAvg; }

    public int getHitsPoints() {
        return hitsPoints;
    }

    public long getAverageCadence() {
        return averageCadence;
    }

    public long getAveragePower() {
        return averagePower;
    }

    public long getMaxPower() {
        return maxPower;
    }
}
