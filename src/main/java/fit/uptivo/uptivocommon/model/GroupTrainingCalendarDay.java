/*
 * Immutable record of one group training: its id, plus a duration and a date both kept as strings.
 * getTrainingCalendarDay turns the stored date into the CalendarDay that the calendar view uses.
 */
package fit.uptivo.uptivocommon.model;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

public class GroupTrainingCalendarDay extends BaseModel {
    private final int groupTrainingID;
    private final String trainingDuration;
    private final String trainingDate;

    public GroupTrainingCalendarDay(int groupTrainingID, String trainingDuration, String trainingDate) {
        this.groupTrainingID = groupTrainingID;
        this.trainingDuration = trainingDuration;
        this.trainingDate = trainingDate;
    }

    public int getGroupTrainingID() {
        return groupTrainingID;
    }

    public String getTrainingDuration() {
        return trainingDuration;
    }

    public String getTrainingDate() {
        return trainingDate;
    }

    public CalendarDay getTrainingCalendarDay() {
        // The date string is parsed here, on each call, rather than in the constructor, so a
        // string CalendarHelper cannot convert only fails when this method runs.
        return CalendarDay.from( CalendarHelper.convertFromIsoString(trainingDate).getTime());
    }

}
