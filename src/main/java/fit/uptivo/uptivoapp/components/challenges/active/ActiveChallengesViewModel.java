/*
 * Loads the user's running and upcoming challenges and exposes them to the tab's bindings. The
 * constructor injects the API service, reads the signed-in user once and starts a load. Each load
 * clears the adapter and raises the loading counter. On success it sorts the response into the
 * model and builds a fresh ChallengeAdapter; on failure it shows a retry snackbar.
 */
package fit.uptivo.uptivoapp.components.challenges.active;

import android.content.res.Resources;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.challenges.adapter.ChallengeAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.ChallengesModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Viewmodel for the running and upcoming challenges
 */
public class ActiveChallengesViewModel extends BaseViewModel<ChallengesModel> {
    /**
     * Number of requests in flight; the view counts as loading while this is above zero.
     */
    private int loadingActivityCounter;
    @Inject IPersonApiService personApiService;
    private ChallengeAdapter challengeAdapter = null;
    /**
     * Each instance has its own snackbar state, unlike the static one in the bookings screen.
     */
    public SnackbarConfiguration snackBar = new SnackbarConfiguration();
    protected IUserProfileProvider userProfileProvider;
    private final Resources resources;
    /**
     * Read once at construction, so a later change of signed-in user does not change which
     * challenges are requested.
     */
    private final PersonDTO user;

    public ActiveChallengesViewModel() {
        super(new ChallengesModel());

        // Must run before getData, which uses personApiService.
        initialiseInjections();
        userProfileProvider = UserProfileProvider.getInstance();
        resources = ContextProvider.getInstance().getActivity().getResources();
        user = userProfileProvider.get();
        getData();
    }

    /**
     * Every getData call, including refresh and retry, raises the count once.
     */
    private void incLoadingActivityCounter() {
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading);
    }

    /**
     * Never goes below zero, and isLoading is notified again even when already at zero.
     */
    private void decLoadingActivityCounter() {
        if (loadingActivityCounter > 0) {
            loadingActivityCounter--;
        }
        notifyPropertyChanged(BR.isLoading);
    }

    @Bindable
    public boolean getIsLoading() {
        return loadingActivityCounter > 0;
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void createChallengeAdapter() {
        challengeAdapter = new ChallengeAdapter(_model.getChallenges());
    }

    @Bindable
    public boolean getHasNoData() {
        // Example: a response with no challenges leaves an adapter of 0 items, making this true.
        // While loading or after a failure the adapter is null and both flags are false.
        return challengeAdapter != null && challengeAdapter.getItemCount() == 0;
    }

    @Bindable
    public boolean getHasData() {
        return challengeAdapter != null && challengeAdapter.getItemCount() > 0;
    }

    /**
     * Fetches the challenges in progress and the upcoming ones, with the user's rank and level
     */
    private void getData() {
        // Dropped before each request, so after a failed reload both data flags are false.
        challengeAdapter = null;
        incLoadingActivityCounter();
        compositeDisposable.add(personApiService.getChallenges(user.getUserId(), true, true, false, true, true)
                .subscribe(
                        response -> {
                            // Orders running challenges before upcoming ones.
                            _model.setActiveChallenges(response);
                            decLoadingActivityCounter();
                            createChallengeAdapter();
                            // adapter, hasData and hasNoData all derive from challengeAdapter, so
                            // they are notified together after it is replaced.
                            notifyPropertyChanged(BR.adapter);
                            notifyPropertyChanged(BR.hasData);
                            notifyPropertyChanged(BR.hasNoData);
                        },
                        error -> {
                            decLoadingActivityCounter();
                            errorRetrievingData();
                            Timber.e(error, "Failed get active challenges");
                        }
                )
        );
    }

    private void errorRetrievingData() {
        // Retry starts a whole new load, including a fresh loading count.
        snackBar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(-2)
                .setAction(resources.getString(R.string.retry), v -> getData())
                .commit();
    }

    /**
     * Reloads the same way as the constructor; overlapping calls each hold the loading state until
     * their own request ends.
     */
    public void onRefresh() {
        getData();
    }

    @Bindable
    public ChallengeAdapter getAdapter() {
        return challengeAdapter;
    }
}
