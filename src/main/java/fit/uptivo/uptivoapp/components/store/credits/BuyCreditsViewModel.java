/*
 * Loads the credit packages a club sells and exposes them to data binding as an adapter plus
 * loading and empty flags. getData first checks the stored club record whose id matches the
 * activity's intent extra. When online payments are off, it builds the adapter from whatever the
 * model already holds. Otherwise it clears the adapter, raises the loading counter and fetches
 * packages from ClubManager; success stores them and rebuilds the adapter. Failure shows an
 * indefinite snackbar whose retry, like onRefresh, runs getData again. Fetch subscriptions go into
 * the inherited compositeDisposable.
 */
package fit.uptivo.uptivoapp.components.store.credits;

import androidx.databinding.Bindable;

import com.google.android.material.snackbar.Snackbar;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.store.credits.adapter.CreditsPackageAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.BuyCreditsModel;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.sql.SQLException;
import java.util.Optional;

import javax.inject.Inject;

import timber.log.Timber;

public class BuyCreditsViewModel extends BaseViewModel<BuyCreditsModel> {

    public SnackbarConfiguration snackbar = new SnackbarConfiguration();

    protected IUserProfileProvider userProfileProvider;
    /**
     * Counts fetches in flight, and isLoading is true while it is above zero. Two overlapping
     * refreshes keep the spinner until both finish: 2 → 1 is still loading, and 1 → 0 is done.
     */
    private int loadingActivityCounter = 0;
    private CreditsPackageAdapter creditsPackageAdapter;

    @Inject
    IClubRepository clubRepository;

    public BuyCreditsViewModel() {
        super(new BuyCreditsModel());

        // Injection has to run before getData, which reads clubRepository.
        initialiseInjections();

        userProfileProvider = UserProfileProvider.getInstance();

        getData();
    }

    @Bindable
    public boolean getIsLoading() {
        return loadingActivityCounter > 0;
    }

    private void incLoadingActivityCounter() {
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading);
    }

    private void decLoadingActivityCounter() {
        // The guard keeps the counter from going below zero if a callback decrements more times
        // than it was incremented.
        if (loadingActivityCounter > 0) {
            loadingActivityCounter--;
        }
        notifyPropertyChanged(BR.isLoading);
    }

    @Bindable
    public boolean getHasNoPackages() {
        // A null adapter means nothing has been built yet, so the empty state shows only once an
        // adapter exists with zero items.
        return creditsPackageAdapter != null && creditsPackageAdapter.getItemCount() == 0;
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void createCreditsPackageAdapter() {
        creditsPackageAdapter = new CreditsPackageAdapter(_model.getPackages());
    }

    private int getClubId() {
        // The club id is read from the current activity's intent, and -1 is returned when the
        // extra is absent.
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("clubId", -1);
    }

    private boolean getIsOnlinePaymentsEnabled() {
        boolean enableOnlinePayments = false;

        try {
            // Reads every stored club and takes the first whose id matches; with no match, online
            // payments stay off.
            Optional<ClubDTO> clubDTO = clubRepository.read().stream().filter(club -> club.getClubId().equals(getClubId())).findFirst();

            if(clubDTO.isPresent()){
                enableOnlinePayments = clubDTO.get().getEnableOnlinePayments();
            }
        } catch (SQLException e) {
            Timber.e(e, "Error getting clubs data");
        }

        return enableOnlinePayments;
    }

    private void getData() {
        boolean enableOnlinePayments = getIsOnlinePaymentsEnabled();

        if (!enableOnlinePayments) {
            createCreditsPackageAdapter();

            notifyPropertyChanged(BR.adapter);
            notifyPropertyChanged(BR.isLoading);
        } else {
            // Clearing the adapter first keeps hasNoPackages false while the fetch runs.
            creditsPackageAdapter = null;
            incLoadingActivityCounter();

            compositeDisposable.add(ClubManager.getInstance().getCreditPackages(getClubId()).subscribe(creditsPackages -> {
                _model.setPackages(creditsPackages);

                decLoadingActivityCounter();

                createCreditsPackageAdapter();

                notifyPropertyChanged(BR.adapter);
                notifyPropertyChanged(BR.hasNoPackages);
            }, throwable -> {
                decLoadingActivityCounter();

                errorRetrievingData();

                Timber.e(throwable, "Failed get credit packages");
            }));
        }
    }

    private void errorRetrievingData() {
        snackbar.newState(ContextProvider.getInstance().getResources().getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setAction(ContextProvider.getInstance().getResources().getString(R.string.retry), v -> {
                    getData();
                })
                .commit();
    }

    public void onRefresh() {
        getData();
    }

    @Bindable
    public CreditsPackageAdapter getAdapter() {
        return creditsPackageAdapter;
    }
}
