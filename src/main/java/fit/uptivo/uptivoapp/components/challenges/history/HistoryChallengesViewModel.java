package fit.uptivo.uptivoapp.components.challenges.history;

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
 * Viewmodel for challenges history
 */

public class HistoryChallengesViewModel extends BaseViewModel<ChallengesModel> {
    /**
     * Number of requests in flight; the view counts as loading while this is above zero.
     */
    private int loadingActivityCounter;
    @Inject IPersonApiService personApiService;
    private ChallengeAdapter challengeAdapter = null;
    public SnackbarConfiguration snackBar = new SnackbarConfiguration();
    protected IUserProfileProvider userProfileProvider;
    private final Resources resources;
    private final PersonDTO user;

    /**
     * Constructor
     */
    public HistoryChallengesViewModel() {
        super(new ChallengesModel());

        // Injection must run before getData, which uses personApiService.
        initialiseInjections();
        userProfileProvider = UserProfileProvider.getInstance();
        resources = ContextProvider.getInstance().getActivity().getResources();
        // The user must be set before getData, which reads its id.
        user = userProfileProvider.get();
        getData();
    }

    /**
     * Increments the loading state
     */
    private void incLoadingActivityCounter() {
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading);
    }

    /**
     * Decrements the loading state
     */
    private void decLoadingActivityCounter() {
        // The guard keeps the counter from going below zero if decrements outnumber increments.
        if (loadingActivityCounter > 0) {
            loadingActivityCounter--;
        }
        notifyPropertyChanged(BR.isLoading);
    }

    /**
     * Returns true, if some request is still active
     * @return true, if some request is still active
     */
    @Bindable
    public boolean getIsLoading() {
        return loadingActivityCounter > 0;
    }

    /**
     * Injects all dependencies
     */
    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    /**
     * Creates the challenge adapter
     */
    private void createChallengeAdapter() {
        challengeAdapter = new ChallengeAdapter(_model.getChallenges());
    }

    /**
     * Whether the backend has no challenges for the user
     * @return true if the backend has no data
     */
    @Bindable
    public boolean getHasNoData() {
        return challengeAdapter != null && challengeAdapter.getItemCount() == 0;
    }

    /**
     * Whether the backend has some challenges for the user
     * @return true if the backend has some data
     */
    @Bindable
    public boolean getHasData() {
        return  challengeAdapter != null && challengeAdapter.getItemCount() > 0;
    }

    /**
     * Fetches challenges
     */
    private void getData() {
        // Clearing the adapter makes both getHasData and getHasNoData false while the request
        // runs, so neither state is shown.
        challengeAdapter = null;
        incLoadingActivityCounter();
        compositeDisposable.add(personApiService.getChallenges(user.getUserId(), true, true, true, false, false)
                .subscribe(
                        response -> {
                            // The challenges are stored first because createChallengeAdapter
                            // builds the adapter from the model.
                            _model.setChallenges(response);
                            decLoadingActivityCounter();
                            createChallengeAdapter();
                            notifyPropertyChanged(BR.adapter);
                            notifyPropertyChanged(BR.hasData);
                            notifyPropertyChanged(BR.hasNoData);
                        },
                        error -> {
                            // On failure the adapter stays null, so neither the data nor the empty
                            // state shows; only the snackbar with its retry action does.
                            decLoadingActivityCounter();
                            errorRetrievingData();
                            Timber.e(error, "Failed get challenges");
                        }
                )
        );
    }

    /**
     * Show the 'Retrieving data failed' alert.
     */
    private void errorRetrievingData() {
        snackBar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(-2)
                .setAction(resources.getString(R.string.retry), v -> getData())
                .commit();
    }

    /**
     * SwipeRefreshLayout on refresh method
     */
    public void onRefresh() {
        // Earlier requests are not cancelled, so overlapping refreshes can push the counter above
        // one.
        getData();
    }

    /**
     * Returns the challenge adapter
     * @return the challenge adapter
     */
    @Bindable
    public ChallengeAdapter getAdapter() {
        return challengeAdapter;
    }
}
