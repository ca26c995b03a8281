/*
 * Records one stretch of a training spent in a single zone. An instance starts with a zone and a
 * start time, which defaults to the current time, and setEndDate later closes it and stores
 * Duration in milliseconds as end minus start. The zone is kept as its integer id and mapped back
 * through TrainingZoneEnum.
 */
package fit.uptivo.uptivocommon.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocore.model.base.BaseEntity;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Date;

/**
 * Class for representing training zone info to be stored in database.
 */
@DatabaseTable(tableName = "TrainingZone")
public class TrainingZone extends BaseEntity {

    private static final String TRAINING_ID_FIELD_NAME = "training_id";

    @DatabaseField
    private Date StartDate;

    @DatabaseField
    private long Duration;

    @DatabaseField
    private Date EndDate;

    @DatabaseField
    private int Zone;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Training Training;

    public TrainingZone() {
    }

    public TrainingZone(TrainingZoneEnum zone) {
        this(zone, new Date(System.currentTimeMillis()));
    }

    public TrainingZone(TrainingZoneEnum zone, Date start) {
        Zone = zone.getZoneId();
        StartDate = start;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public Date getEndDate() {
        return EndDate;
    }

    /**
     * Needs StartDate set first; a null start or a null end throws. Example: start 10:00:00 and
     * end 10:05:30 give Duration 330000.
     */
    public void setEndDate(Date endDate) {
        EndDate = endDate;
        Duration = EndDate.getTime() - StartDate.getTime();
        CalendarHelper.toTimeSpanString(Duration);
    }

    public TrainingZoneEnum getZone() {
        return TrainingZoneEnum.get(Zone);
    }

    public void setTraining(Training t) {
        Training = t;
    }

    public long getDuration() {
        return Duration;
    }

    /**
     * Sets Duration alone, so it may no longer equal EndDate minus StartDate.
     */
    public void setDuration(long duration) {
        Duration = duration;
    }
}
