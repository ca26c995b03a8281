/*
 * Exposes a grid model's title, value and icon resource to data binding by reading each one
 * straight from the wrapped model, keeping no state of its own.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.grid;

import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryTabGridModel;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class GridViewModel extends BaseViewModel<JournalSummaryTabGridModel> {

    GridViewModel(JournalSummaryTabGridModel model) { super(model); }

    public String getTitle() {
        return _model.getTitle();
    }

    public String getValue() {
        return _model.getValue();
    }

    public int getIcon() {
        return _model.getIcon();
    }
}
