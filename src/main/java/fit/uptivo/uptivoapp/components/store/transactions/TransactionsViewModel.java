/*
 * Loads the user's credit transactions for one club and exposes a loading flag and a list adapter
 * to data binding. The club id comes from the current activity's intent. Data is fetched in the
 * constructor, on refresh, from the error snackbar's retry action, and when a
 * ForceUpdateTransactionsEvent arrives on the event bus. Each successful load rebuilds the adapter
 * and posts an UpdateCreditsTotalEvent carrying the total credits.
 */
package fit.uptivo.uptivoapp.components.store.transactions;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.store.ForceUpdateTransactionsEvent;
import fit.uptivo.uptivoapp.components.store.StoreViewModel;
import fit.uptivo.uptivoapp.components.store.UpdateCreditsTotalEvent;
import fit.uptivo.uptivoapp.components.store.transactions.adapter.CreditsTransactionAdapter;
import fit.uptivo.uptivoapp.models.componentModels.CreditsTransactionsModel;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class TransactionsViewModel extends EventBusViewModel<CreditsTransactionsModel> {
    /**
     * Counts loads in flight, so overlapping fetches keep isLoading true until every one has
     * finished or failed.
     */
    private int loadingCounter;
    IUserProfileProvider userProfileProvider = UserProfileProvider.getInstance();
    private CreditsTransactionAdapter adapter;

    public TransactionsViewModel() {
        super(new CreditsTransactionsModel());
        // The club id is -1 when the intent has no clubId extra.
        _model.clubId = getClubId();
        getData();
    }

    @Bindable
    public boolean getIsLoading() {
        return loadingCounter > 0;
    }

    @Bindable
    public CreditsTransactionAdapter getAdapter() {
        return adapter;
    }

    public void onRefresh() {
        getData();
    }

    private void incLoadingActivityCounter() {
        loadingCounter++;
        // binding id of isLoading
        notifyPropertyChanged(BR.isLoading);
    }

    private void decLoadingActivityCounter() {
        // The guard keeps the counter from going below zero if more completions than starts are
        // seen.
        if (loadingCounter > 0) {
            loadingCounter--;
        }

        notifyPropertyChanged(BR.isLoading);
    }

    private int getClubId() {
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("clubId", -1);
    }

    private void getData() {
        // The adapter is cleared before the request, so a read of getAdapter during loading
        // returns null. Bindings are only notified of a new adapter after success.
        adapter = null;

        incLoadingActivityCounter();

        // The subscription is held in compositeDisposable. Both the success and error paths
        // decrement the counter, so the loading flag clears either way.
        compositeDisposable.add(ClubManager.getInstance().getCreditTransactions(_model.clubId, userProfileProvider.get().getUserId()).subscribe(transactionsDTO -> {
            _model.setCredits(transactionsDTO);
            decLoadingActivityCounter();

            // The adapter is built only after setCredits has stored the new data, because it takes
            // the model's operations list.
            createAdapter();
            EventBus.getDefault().post(new UpdateCreditsTotalEvent(transactionsDTO.totalCredits));

            notifyPropertyChanged(BR.adapter);
            notifyPropertyChanged(BR.availableCredits);
        }, throwable -> {
            decLoadingActivityCounter();
            errorRetrievingData();
            Timber.e(throwable, "Failed get credit transactions");
        }));
    }

    private void createAdapter() {
        adapter = new CreditsTransactionAdapter(_model.getOperations());
    }

    private void errorRetrievingData() {
        // The snackbar's retry action calls getData again, which restarts the loading counter and
        // the request.
        StoreViewModel.snackBar.newState(ContextProvider.getInstance().getResources().getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.ERROR)
                .setDuration(-2)
                .setAction(ContextProvider.getInstance().getResources().getString(R.string.retry), v -> getData()).commit();
    }

    @Subscribe
    public void onForceUpdateTransactionsEvent(ForceUpdateTransactionsEvent event) {
        getData();
    }
}
