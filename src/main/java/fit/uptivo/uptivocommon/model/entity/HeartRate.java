/*
 * Holds one heart-rate sample for the HeartRate table through ORMLite: the beats per minute, the
 * training zone it fell in, the time it was taken and the training it belongs to. The zone is
 * stored as its integer id and turned back into a TrainingZoneEnum on read.
 */
package fit.uptivo.uptivocommon.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocore.model.base.BaseEntity;

import java.util.Date;

/**
 * Class for representing Heart Beat rate data to be stored in database.
 */
@DatabaseTable(tableName = HeartRate.TABLE_NAME)
public class HeartRate extends BaseEntity {

    public static final String TABLE_NAME = "HeartRate";
    public static final String TRAINING_COLUMN_NAME = "Training_id";
    public static final String ZONE_COLUMN_NAME = "Zone";
    public static final String BPM_COLUMN_NAME = "Bpm";
    public static final String DATE_COLUMN_NAME = "Date";

    @DatabaseField
    private int Bpm;

    @DatabaseField
    private int Zone;

    @DatabaseField
    private Date Date;

    /**
     * foreignAutoRefresh loads the whole Training whenever a sample is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Training Training;

    public HeartRate() {
    }

    /**
     * Only the zone's id is kept, so a null zone throws NullPointerException.
     */
    public HeartRate(int bpm, TrainingZoneEnum zone, Date date, Training training) {
        Bpm = bpm;
        Zone = zone.getZoneId();
        Date = date;
        Training = training;
    }

    public int getBpm() {
        return Bpm;
    }

    public Date getDate() {
        return Date;
    }

    public TrainingZoneEnum getZone() {
        return TrainingZoneEnum.get(Zone);
    }

}
