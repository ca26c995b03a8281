/*
 * Holds one journal entry for display: two identifiers, a start date with a duration, start and
 * end strings, the training type and four flags for the kinds of data the training carries.
 * Everything is set in the constructor, and afterwards only the two ids and the duration can
 * change through setters.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.Date;

public class JournalItemModel extends BaseModel {
    /**
     * Both ids may be null when passed to the constructor. setLocalId and setUptivoId take a
     * primitive int, so once either setter has run, that id can no longer be null.
     */
    private Integer localId;
    private Integer uptivoId;
    private final Date startDate;
    /**
     * duration is the only value besides the ids that stays mutable; setDuration replaces it.
     */
    private long duration;
    private final String start;
    private final String end;

    private final TrainingTypeEnum trainingTypeEnum;
    /**
     * These flags are read through hasMap, hasBoxing, hasBiking and hasHeart rather than through
     * is-prefixed getters.
     */
    private final boolean hasMap,hasBoxing,hasBiking,hasHeart;


    public JournalItemModel(Integer localId, Integer uptivoId, Date startDate, long duration, String start, String end, TrainingTypeEnum trainingTypeEnum, boolean hasMap, boolean hasBoxing, boolean hasBiking, boolean hasHeart) {
        this.localId = localId;
        this.uptivoId = uptivoId;
        this.startDate = startDate;
        this.duration = duration;
        this.start = start;
        this.end = end;

        this.trainingTypeEnum = trainingTypeEnum;
        this.hasMap = hasMap;
        this.hasBoxing = hasBoxing;
        this.hasBiking = hasBiking;
        this.hasHeart = hasHeart;
    }

    public Date getStartDate() {
        return startDate;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Integer getLocalId() {return localId;}

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public Integer getUptivoId() {
        return uptivoId;
    }
    public void setUptivoId(int uptivoId) {
        this.uptivoId = uptivoId;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public TrainingTypeEnum getTrainingTypeEnum() {
        return trainingTypeEnum;
    }


    public boolean hasBoxing() {
        return hasBoxing;
    }

    public boolean hasBiking() {
        return hasBiking;
    }

    public boolean hasMap() {
        return hasMap;
    }

    public boolean hasHeart() {
        return hasHeart;
    }
}
