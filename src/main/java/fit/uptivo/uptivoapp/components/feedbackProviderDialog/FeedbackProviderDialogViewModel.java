/*
 * Backs a feedback dialog whose send and cancel actions both record THUMB_DOWN feedback through
 * UserFeedbackManager; send includes the typed text and cancel sends none. Each action sets the
 * loading flag and notifies the binding at once, while the upload runs asynchronously and is held
 * in the shared composite disposable. Whether it succeeds or fails, a FeedbackProvidedEvent is
 * posted on the default EventBus, so a listener can react whatever the outcome.
 */
package fit.uptivo.uptivoapp.components.feedbackProviderDialog;

import android.view.View;

import androidx.databinding.Bindable;

import com.bugfender.sdk.Bugfender;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.FeedbackProviderModel;
import fit.uptivo.uptivocommon.model.enums.AppFeedbackEnum;
import fit.uptivo.uptivocommon.providers.UserFeedbackManager;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class FeedbackProviderDialogViewModel extends BaseViewModel<FeedbackProviderModel> {

    private static final String TAG = "feedback_provider";

    private final IContextProvider contextProvider;

    private boolean isLoading;

    public FeedbackProviderDialogViewModel() {
        super(new FeedbackProviderModel());

        contextProvider = ContextProvider.getInstance();
    }

    public void send(View view) {
        isLoading = true;

        // Empty text becomes null, so an empty box and no input are sent the same way.
        String feedbackText = _model.text != null && !_model.text.isEmpty() ? _model.text : null;

        compositeDisposable.add(UserFeedbackManager
                .getInstance().addUserFeedback(AppFeedbackEnum.THUMB_DOWN, feedbackText)
                .subscribe(() -> {
                    Timber.tag(TAG).i("addUserFeedback success");
                    // Only the success path asks Bugfender to send once; both paths post the same
                    // event.
                    Bugfender.forceSendOnce();
                    EventBus.getDefault().post(new FeedbackProvidedEvent());
                }, throwable -> {
                    Timber.tag(TAG).i("addUserFeedback failure");
                    EventBus.getDefault().post(new FeedbackProvidedEvent());
                }));

        // Data binding id of the isLoading property
        notifyPropertyChanged(BR.isLoading);
    }

    public void cancel(View view) {
        isLoading = true;

        compositeDisposable.add(UserFeedbackManager
                .getInstance().addUserFeedback(AppFeedbackEnum.THUMB_DOWN, null)
                .subscribe(() -> {
                    Timber.tag(TAG).i("addUserFeedback success");
                    Bugfender.forceSendOnce();
                    EventBus.getDefault().post(new FeedbackProvidedEvent());
                }, throwable -> {
                    Timber.tag(TAG).i("addUserFeedback failure");
                    EventBus.getDefault().post(new FeedbackProvidedEvent());
                }));

        notifyPropertyChanged(BR.isLoading);
    }

    @Bindable
    public String getTitle() {
        // The hint string is a format pattern whose first placeholder receives the app name.
        return String.format(
                contextProvider.getResources().getString(R.string.feedback_dialog_hint),
                contextProvider.getResources().getString(R.string.app_name)
        );
    }

    @Bindable
    public String getText() {
        return _model.text;
    }

    /**
     * Writes straight to the model without notifying, so send later reads whatever text the
     * binding last stored here.
     */
    public void setText(String text) {
        _model.text = text;
    }

    @Bindable
    public boolean getIsLoading() {
        return isLoading;
    }
}
