/*
 * Immutable holder for one cell of a summary grid: a title, a display value and an int icon, all
 * fixed at construction and readable only through getters.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocore.model.base.IBaseModel;

public class JournalSummaryTabGridModel implements IBaseModel {

    private String Title;
    private String Value;
    private int Icon;

    public JournalSummaryTabGridModel(String title, String value, int icon) {
        Title = title;
        Value = value;
        Icon = icon;
    }

    public String getTitle() {
        return Title;
    }

    public String getValue() {
        return Value;
    }

    public int getIcon() {
        return Icon;
    }
}
