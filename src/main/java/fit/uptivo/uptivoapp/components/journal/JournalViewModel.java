/*
 * Holds an empty BaseModel for the journal host screen. JournalView creates this view model
 * directly in initViewModels.
 */
package fit.uptivo.uptivoapp.components.journal;

import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

/**
 * View model of the journal host screen. The list and calendar tabs have their own view models,
 * so this one only serves as the layout's viewModel variable.
 */
public class JournalViewModel extends BaseViewModel<BaseModel> {

    public JournalViewModel() {
        super(new BaseModel());
    }
}
