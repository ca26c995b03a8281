/*
 * Immutable record of one training as the calendar shows it: its ids, duration text, start date,
 * training type and four feature flags. The constructor also derives a CalendarDay from the start
 * date once, so a calendar view can read it without converting the date each time.
 */
package fit.uptivo.uptivocommon.model;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.Date;

public class TrainingCalendarDay extends BaseModel {
    private final Integer localId;
    private final Integer uptivoId;
    private final String duration;
    private final Date startDate;
    private final TrainingTypeEnum trainingTypeEnum;
    private final boolean hasBoxing;
    private final boolean hasBiking;
    private final boolean hasHeart;
    private final boolean hasMap;

    private final CalendarDay calendarDay;

    /**
     * The flags are taken in the order hasMap, hasBoxing, hasBiking, hasHeart, which is not the
     * order of the fields, so callers must follow this parameter order when passing them.
     * startDate must not be null, because the next steps read its time.
     */
    public TrainingCalendarDay(Integer localId, Integer uptivoId, String duration, Date startDate, TrainingTypeEnum trainingTypeEnum, boolean hasMap, boolean hasBoxing, boolean hasBiking, boolean hasHeart){
        this.localId = localId;
        this.uptivoId = uptivoId;
        this.duration = duration;
        this.startDate = startDate;
        // The calendar day is computed only here; the Date reference is kept as passed, so
        // changing that Date object later does not move calendarDay.
        this.calendarDay = CalendarDay.from(startDate.getTime());
        this.trainingTypeEnum = trainingTypeEnum;
        this.hasMap = hasMap;
        this.hasBoxing = hasBoxing;
        this.hasBiking = hasBiking;
        this.hasHeart = hasHeart;
    }

    public CalendarDay getCalendarDay() {
        return calendarDay;
    }

    public Integer getLocalId() {
        return localId;
    }

    public Integer getUptivoId() {
        return uptivoId;
    }

    public String getDuration() {
        return duration;
    }

    public Date getStartDate() {
        return startDate;
    }

    public TrainingTypeEnum getTrainingTypeEnum() {
        return trainingTypeEnum;
    }

    public boolean hasBoxing() {
        return hasBoxing;
    }

    public boolean hasMap() {
        return hasMap;
    }

    public boolean hasBiking() {
        return hasBiking;
    }

    public boolean hasHeart() {
        return hasHeart;
    }
}
