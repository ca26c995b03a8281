/*
 * Captures the cycling metrics of one Training: ids, peak and average power, cadence, time spent
 * in six power zones, duration and the FTP value. The no-argument constructor gives an all-zero
 * model with null ids. The Training constructor copies the values and turns the zone time strings
 * into longs through CalendarHelper.fromTimeSpanString. There are only getters, so values are
 * fixed after construction.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocore.model.base.IBaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

public class JournalSummaryBikingTabModel implements IBaseModel {

    private Integer localId, uptivoId;
    private Integer maxPower, avgPower, avgCadence;
    /**
     * Each zone time is a long parsed from the Training's span string of the same zone number,
     * from 0 to 5.
     */
    private Long powerZone0Time, powerZone1Time, powerZone2Time, powerZone3Time, powerZone4Time, powerZone5Time;
    private Long duration;
    private Integer cyclingFTP;


    public JournalSummaryBikingTabModel() {
        // The chained assignment gives each metric zero, so these getters return 0 rather than
        // null. localId and uptivoId are left null.
        maxPower = avgPower = avgCadence = 0;
        powerZone0Time = powerZone1Time = powerZone2Time = powerZone3Time = powerZone4Time = powerZone5Time
         = duration = 0L;
        cyclingFTP = 0;
    }

    public JournalSummaryBikingTabModel(Training training) {

        // Every field zeroed here is assigned again from training below, so the final values are
        // whatever the Training getters supply.
        this.avgCadence = 0;
        this.avgPower = 0;
        this.maxPower = 0;
        this.powerZone0Time = powerZone1Time = powerZone2Time = powerZone3Time = powerZone4Time = powerZone5Time
                = duration = 0L;
        this.cyclingFTP = 0;

        // localId is the Training's own id and uptivoId is its training id. Both stay null under
        // the no-argument constructor.
        this.localId = training.getId();
        this.uptivoId = training.getTrainingId();

        this.avgCadence = training.getAvgCadence();
        this.avgPower = training.getAvgPower();
        this.maxPower = training.getMaxPower();
        this.powerZone0Time = CalendarHelper.fromTimeSpanString(training.getPowerZone0Time());
        this.powerZone1Time = CalendarHelper.fromTimeSpanString(training.getPowerZone1Time());
        this.powerZone2Time = CalendarHelper.fromTimeSpanString(training.getPowerZone2Time());
        this.powerZone3Time = CalendarHelper.fromTimeSpanString(training.getPowerZone3Time());
        this.powerZone4Time = CalendarHelper.fromTimeSpanString(training.getPowerZone4Time());
        this.powerZone5Time = CalendarHelper.fromTimeSpanString(training.getPowerZone5Time());
        this.cyclingFTP = training.getCyclingFTP();
        // duration comes from the Training's long form of its duration rather than from a parsed
        // span string like the zone times.
        this.duration = training.getDurationLong();
    }

    public Integer getLocalId() {
        return localId;
    }

    public Integer getUptivoId() {
        return uptivoId;
    }

    public Integer getMaxPower() {
        return maxPower;
    }

    public Integer getAvgPower() {
        return avgPower;
    }

    public Integer getAvgCadence() {
        return avgCadence;
    }

    public Long getPowerZone0Time() {
        return powerZone0Time;
    }

    public Long getPowerZone1Time() {
        return powerZone1Time;
    }

    public Long getPowerZone2Time() {
        return powerZone2Time;
    }

    public Long getPowerZone3Time() {
        return powerZone3Time;
    }

    public Long getPowerZone4Time() {
        return powerZone4Time;
    }

    public Long getPowerZone5Time() {
        return powerZone5Time;
    }

    public Long getDuration() {
        return duration;
    }

    public Integer getCyclingFTP() {
        return cyclingFTP;
    }
}
