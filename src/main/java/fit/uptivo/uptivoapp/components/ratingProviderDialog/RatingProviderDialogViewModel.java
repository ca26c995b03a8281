/*
 * Drives the app-rating dialog. Each of its four actions records a choice in the model and posts
 * RatingProvidedEvent. "Like" first sends a thumbs-up feedback request and then opens the store
 * listing of this package, whether the request succeeds or fails. "Dislike" opens the feedback
 * dialog instead and makes no request. The title inserts the app name into a localised question.
 */
package fit.uptivo.uptivoapp.components.ratingProviderDialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialog;
import fit.uptivo.uptivoapp.models.componentModels.RatingProviderModel;
import fit.uptivo.uptivocommon.model.enums.AppFeedbackEnum;
import fit.uptivo.uptivocommon.providers.UserFeedbackManager;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class RatingProviderDialogViewModel extends BaseViewModel<RatingProviderModel> {
    /**
     * Logging tag used for the feedback request results.
     */
    private static final String TAG = "feedback_provider";
    private final IContextProvider contextProvider = ContextProvider.getInstance();
    private boolean isLoading;

    public RatingProviderDialogViewModel() {
        super(new RatingProviderModel());
    }

    public void later(@SuppressWarnings("unused") View view) {
        _model.ratingLater();
        EventBus.getDefault().post(new RatingProvidedEvent());
    }

    public void never(@SuppressWarnings("unused") View view) {
        _model.ratingNever();
        EventBus.getDefault().post(new RatingProvidedEvent());
    }

    public void like(@SuppressWarnings("unused") View view) {
        _model.ratingDone();
        // Set before the request starts so the bound view can show progress; the binding is
        // notified after the subscription is made.
        isLoading = true;
        compositeDisposable.add(UserFeedbackManager.getInstance().addUserFeedback(
                AppFeedbackEnum.THUMB_UP,
                null
        ).subscribe(
                () -> {
                    Timber.tag(TAG).i("addUserFeedback success");
                    provideRatingOnMarket();
                    EventBus.getDefault().post(new RatingProvidedEvent());
                },
                error -> {
                    Timber.tag(TAG).i("addUserFeedback failure");
                    provideRatingOnMarket();
                    EventBus.getDefault().post(new RatingProvidedEvent());
                }
        ));
        notifyPropertyChanged(BR.isLoading); // isLoading
    }

    public void dislike(@SuppressWarnings("unused") View view) {
        _model.ratingDone();
        // Unlike like, the event is posted at once, right after the feedback dialog is shown.
        provideFeedback();
        EventBus.getDefault().post(new RatingProvidedEvent());
    }

    private void provideFeedback() {
        FeedbackProviderDialog.display(ContextProvider.getInstance().getActivity().getFragmentManager());
    }

    private void provideRatingOnMarket() {
        Uri uri = Uri.parse("market://details?id=" + contextProvider.getApplication().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            contextProvider.getActivity().startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(contextProvider.getActivity(),
                    contextProvider.getResources().getString(R.string.feedback_dialog_error_no_app),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Bindable
    public String getTitle() {
        // The do_you_like_uptivo string is a format pattern that receives app_name as its
        // argument.
        return String.format(contextProvider.getResources().getString(R.string.do_you_like_uptivo),
                contextProvider.getResources().getString(R.string.app_name));
    }

    @Bindable
    public boolean getIsLoading() {
        return isLoading;
    }

}
