/*
 * Pairs a mutable list of JournalItemModel entries with the month they belong to. The month
 * defaults to CalendarHelper.now() at construction, and both the list and the month can be
 * replaced by setters.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JournalListModel extends BaseModel {
    /**
     * Starts as an empty ArrayList, so getJournals does not return null unless setJournals is
     * given null. setJournals keeps the caller's list reference rather than copying it.
     */
    private List<JournalItemModel> journals = new ArrayList<>();
    private Date currentMonth;

    public JournalListModel() {
        currentMonth = CalendarHelper.now();
    }

    public List<JournalItemModel> getJournals() {
        return journals;
    }

    public void setJournals(List<JournalItemModel> journals) {
        this.journals = journals;
    }

    public Date getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(Date currentMonth) {
        this.currentMonth = currentMonth;
    }
}
