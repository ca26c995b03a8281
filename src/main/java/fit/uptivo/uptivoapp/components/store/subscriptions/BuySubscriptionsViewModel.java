/*
 * Loads the subscriptions a club sells and exposes them to data binding as an adapter plus loading
 * and empty flags. getData first checks the stored club record whose id matches the activity's
 * intent extra. When online payments are off, it builds the adapter from whatever the model
 * already holds. Otherwise it clears the adapter, raises the loading counter and fetches
 * subscriptions from ClubManager; success hands them and the club id to the model and rebuilds the
 * adapter. Failure shows an indefinite snackbar whose retry, like onRefresh, runs getData again.
 * Fetch subscriptions go into the inherited compositeDisposable.
 */
package fit.uptivo.uptivoapp.components.store.subscriptions;

import androidx.databinding.Bindable;

import com.google.android.material.snackbar.Snackbar;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.store.subscriptions.adapter.SubscriptionAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.BuySubscriptionsModel;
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

public class BuySubscriptionsViewModel extends BaseViewModel<BuySubscriptionsModel> {

    public SnackbarConfiguration snackbar = new SnackbarConfiguration();

    protected IUserProfileProvider userProfileProvider;
    /**
     * Counts fetches in flight, and isLoading is true while it is above zero. Two overlapping
     * refreshes keep the spinner until both finish: 2 → 1 is still loading, and 1 → 0 is done.
     */
    private int loadingActivityCounter = 0;
    private SubscriptionAdapter subscriptionAdapter;

    @Inject
    IClubRepository clubRepository;

    public BuySubscriptionsViewModel() {
        super(new BuySubscriptionsModel());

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
    public boolean getHasNoSubscriptions() {
        // A null adapter means nothing has been built yet, so the empty state shows only once an
        // adapter exists with zero items.
        return subscriptionAdapter != null && subscriptionAdapter.getItemCount() == 0;
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void createSubscriptionsAdapter() {
        subscriptionAdapter = new SubscriptionAdapter(_model.getSubscriptions());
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

            if (clubDTO.isPresent()) {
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
            createSubscriptionsAdapter();

            notifyPropertyChanged(BR.adapter);
            notifyPropertyChanged(BR.isLoading);
        } else {
            // Clearing the adapter first keeps hasNoSubscriptions false while the fetch runs.
            subscriptionAdapter = null;
            incLoadingActivityCounter();

            compositeDisposable.add(ClubManager.getInstance().getSubscriptions(getClubId()).subscribe(creditsPackages -> {
                // The model receives the club id along with the fetched list, and the adapter
                // built next reads the list back from the model.
                _model.setSubscriptions(creditsPackages, getClubId());

                decLoadingActivityCounter();

                createSubscriptionsAdapter();

                notifyPropertyChanged(BR.adapter);
                notifyPropertyChanged(BR.hasNoSubscriptions);
            }, throwable -> {
                decLoadingActivityCounter();

                errorRetrievingData();

                Timber.e(throwable, "Failed get subscriptions");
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
    public SubscriptionAdapter getAdapter() {
        return subscriptionAdapter;
    }
}
