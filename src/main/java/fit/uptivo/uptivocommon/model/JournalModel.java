/*
 * Holds a current-month date and two lists of GroupTrainingCalendarDay. One list is read and
 * written through get/setGroupTrainingCalendarDays, and the full list through getAllTrainings and
 * setAllGroupTrainingCalendarDays. Each field starts non-null, but the setters store whatever
 * reference they get and the getters return the stored lists themselves.
 */
package fit.uptivo.uptivocommon.model;

import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JournalModel extends BaseModel {

    /**
     * Initialised from CalendarHelper.now() when the model is created.
     */
    private Date currentMonth = CalendarHelper.now();
    private List<GroupTrainingCalendarDay> groupTrainingCalendarDays = new ArrayList<>();
    private List<GroupTrainingCalendarDay> allGroupTrainingCalendarDays = new ArrayList<>();

    public List<GroupTrainingCalendarDay> getGroupTrainingCalendarDays() {
        return groupTrainingCalendarDays;
    }

    public void setGroupTrainingCalendarDays(List<GroupTrainingCalendarDay> groupTrainingCalendarDays) {
        this.groupTrainingCalendarDays = groupTrainingCalendarDays;
    }

    public Date getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(Date currentMonth) {
        this.currentMonth = currentMonth;
    }

    /**
     * The getter's name differs from its setter's, but both use allGroupTrainingCalendarDays.
     */
    public List<GroupTrainingCalendarDay> getAllTrainings() {
        return allGroupTrainingCalendarDays;
    }

    public void setAllGroupTrainingCalendarDays(List<GroupTrainingCalendarDay> allGroupTrainingCalendarDays) {
        this.allGroupTrainingCalendarDays = allGroupTrainingCalendarDays;
    }
}
