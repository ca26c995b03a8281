/*
 * Shows the rating prompt as a non-cancelable dialog whose layout and view model class go to
 * BaseDialog's constructor. It registers on the inherited eventBus while it exists and dismisses
 * itself when a RatingProvidedEvent arrives; display is the entry point that builds and shows an
 * instance.
 */
package fit.uptivo.uptivoapp.components.ratingProviderDialog;

import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.RatingProviderModel;
import fit.uptivo.uptivocore.view.dialog.BaseDialog;
import fit.uptivo.uptivocore.viewmodel.IBaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialog that asks whether the user likes the app. It closes when its view model posts
 * RatingProvidedEvent, which every answer does.
 */
public class RatingProviderDialog extends BaseDialog {

    /**
     * Tag under which the fragment manager records the shown dialog.
     */
    private static final String TAG = "dialog_rating_provider";

    public RatingProviderDialog() {
        super(R.layout.dialog_rating_provider, RatingProviderDialogViewModel.class);
    }

    /**
     * Creates a new dialog on every call and shows it under TAG.
     */
    public static RatingProviderDialog display(FragmentManager fragmentManager) {
        final RatingProviderDialog dialog = new RatingProviderDialog();
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Each of the layout's four answers is recorded on the model, so the dialog closes only
        // through one of them.
        setCancelable(false);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected IBaseViewModel<RatingProviderModel> initViewModel() {
        return new RatingProviderDialogViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed dialog; without it the bus
        // would keep calling the subscriber.
        eventBus.unregister(this);
    }

    /**
     * like posts the event from the upload's callback, so the dialog is dismissed on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRatingProvidedEvent(RatingProvidedEvent event) {
        // dismissAllowingStateLoss instead of dismiss, because the event can arrive after the
        // activity has saved its state, when dismiss would throw IllegalStateException.
        dismissAllowingStateLoss();
    }
}
