/*
 * Wraps an empty BaseModel, since the screen's only data of its own is the title, read once from
 * the launching intent at construction.
 */
package fit.uptivo.uptivoapp.components.challenges.challenge;

import androidx.databinding.Bindable;

import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

/**
 * Screen model of one challenge. The details and rankings tabs load their own data and report
 * errors through the shared snackbar.
 */
public class ChallengeViewModel extends BaseViewModel<BaseModel> {
    /**
     * Static, so the tab view models can show their errors in this screen's app bar.
     */
    public static SnackbarConfiguration snackBar = new SnackbarConfiguration();

    /**
     * Final, so an intent that reaches the same activity later does not change the title.
     */
    private final String challengeName;

    public ChallengeViewModel() {
        super(new BaseModel());
        // Put by the challenge row; null when the screen is opened from a notification.
        challengeName = ContextProvider.getInstance().getActivity().getIntent().getStringExtra("challengeName");
    }

    @Bindable
    public String getChallengeName() {
        return challengeName;
    }
}
