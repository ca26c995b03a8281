/*
 * Feedback dialog that pairs its layout with a FeedbackProviderDialogViewModel and stays open
 * until an event on the bus tells it to go. It registers with that bus in onCreate and leaves it
 * in onDestroy, so an event posted while the dialog is not alive is never received.
 */
package fit.uptivo.uptivoapp.components.feedbackProviderDialog;

import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.FeedbackProviderModel;
import fit.uptivo.uptivocore.view.dialog.BaseDialog;
import fit.uptivo.uptivocore.viewmodel.IBaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialog that asks what the user dislikes. It closes when its view model posts
 * FeedbackProvidedEvent, which both send and cancel do.
 */
public class FeedbackProviderDialog extends BaseDialog {

    private static final String TAG = "dialog_feedback_provider";

    public FeedbackProviderDialog() {
        super(R.layout.dialog_feeback_provider, FeedbackProviderDialogViewModel.class);
    }

    /**
     * Creates a new dialog on every call and shows it under TAG.
     */
    public static FeedbackProviderDialog display(FragmentManager fragmentManager) {
        final FeedbackProviderDialog dialog = new FeedbackProviderDialog();
        // show commits a fragment transaction on the given FragmentManager; the returned dialog
        // gives the caller a handle to it.
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The layout's send and cancel buttons are the ways out, and both record the feedback, so
        // back press and outside taps do not close the dialog.
        setCancelable(false);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected IBaseViewModel<FeedbackProviderModel> initViewModel() {
        return new FeedbackProviderDialogViewModel();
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
        // Unregistering here means no post after destruction can reach the dismissed dialog.
        eventBus.unregister(this);
    }

    /**
     * The event comes from the upload's callback, so the dialog is dismissed on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedbackProvidedEvent(FeedbackProvidedEvent event) {
        // Allowing state loss lets the dismissal go through even after the host has saved its
        // state, where a plain dismiss would throw IllegalStateException.
        dismissAllowingStateLoss();
    }
}
