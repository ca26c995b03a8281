/*
 * Shows a cancelable dialog listing the lessons of one activity. Callers go through display, which
 * stores the ActivityModel before calling show. initViewModel hands that model to
 * LessonsDialogViewModel, and hasData reports whether a model was set.
 */
package fit.uptivo.uptivoapp.components.activities.details.lessonsDialog;

import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.ActivityModel;
import fit.uptivo.uptivocore.view.dialog.BaseDialog;
import fit.uptivo.uptivocore.viewmodel.IBaseViewModel;

public class LessonsDialog extends BaseDialog {

    /**
     * Tag passed to show; the fragment manager registers the dialog under it.
     */
    private static final String TAG = "dialog_activity_lessons";

    private ActivityModel activityModel;

    public LessonsDialog() {
        super(R.layout.dialog_activity_lessons, LessonsDialogViewModel.class);
    }

    public static LessonsDialog display(FragmentManager fragmentManager, ActivityModel data) {
        LessonsDialog lessonsDialog = new LessonsDialog();
        lessonsDialog.setData(data);
        lessonsDialog.show(fragmentManager, TAG);
        return lessonsDialog;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        setCancelable(true);

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected boolean hasData() {
        return activityModel != null;
    }

    /**
     * Private, so display is the only way to supply a model; a dialog built through the
     * no-argument constructor alone has no model, and hasData returns false.
     */
    private void setData(ActivityModel activityModel) {
        this.activityModel = activityModel;
    }

    @Override
    protected IBaseViewModel<ActivityModel> initViewModel() {
        return new LessonsDialogViewModel(activityModel);
    }
}
