/*
 * Has the same shape as JournalListModel, but keeps TrainingCalendarDay entries in an ArrayList.
 * currentMonth starts at CalendarHelper.now() and can be replaced through its setter.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.TrainingCalendarDay;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.ArrayList;
import java.util.Date;

public class JournalModel extends BaseModel {
    /**
     * Unlike JournalListModel, this creates no initial list, so getJournals returns null until
     * setJournals is called.
     */
    private ArrayList<TrainingCalendarDay> journals;
    private Date currentMonth;

    public JournalModel() {
        currentMonth = CalendarHelper.now();
    }

    public ArrayList<TrainingCalendarDay> getJournals() {
        return journals;
    }

    public void setJournals(ArrayList<TrainingCalendarDay> journals) {
        this.journals = journals;
    }

    public Date getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(Date currentMonth) {
        this.currentMonth = currentMonth;
    }
}
