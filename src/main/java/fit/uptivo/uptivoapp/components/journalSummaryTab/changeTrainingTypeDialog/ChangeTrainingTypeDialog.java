/*
 * Shows a cancellable dialog, inflated from the training-type layout, whose content comes from
 * ChangeTrainingTypeDialogViewModel. Callers use display, which creates the dialog, shows it under
 * a fixed fragment tag and returns it so the caller can keep a handle on it.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog;

import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.view.dialog.BaseDialog;
import fit.uptivo.uptivocore.viewmodel.IBaseViewModel;

public class ChangeTrainingTypeDialog extends BaseDialog {
    /**
     * Fragment tag passed to show, under which the fragment manager records this dialog.
     */
    private static final String TAG = "dialog_training_type";

    public ChangeTrainingTypeDialog() {
        super(R.layout.dialog_training_type, ChangeTrainingTypeDialogViewModel.class);
    }

    public static ChangeTrainingTypeDialog display(FragmentManager fragmentManager) {
        final ChangeTrainingTypeDialog trainingTypeDialog = new ChangeTrainingTypeDialog();
        trainingTypeDialog.show(fragmentManager, TAG);
        return trainingTypeDialog;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Set before the base class builds the dialog, so the user can cancel it.
        setCancelable(true);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected IBaseViewModel<BaseModel> initViewModel() {
        // Supplies a fresh view model for each dialog instance; its constructor builds the type
        // list at once.
        return new ChangeTrainingTypeDialogViewModel();
    }
}
