/*
 * Loads the signed-in user's subscriptions for the club named in the launching intent. It exposes
 * them to a layout through a recycler adapter plus loading, empty and non-empty flags. The
 * constructor injects the API service, reads the user and starts a load. Each load requests
 * subscriptions and their usages, pairs the two results, drops long-ended subscriptions, stores
 * them in the model and rebuilds the adapter. A failure shows a snackbar whose action reloads, and
 * a loading counter shared by the load and its callbacks drives isLoading.
 */
package fit.uptivo.uptivoapp.components.subscriptions;

import android.content.res.Resources;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.subscriptions.adapter.UserSubscriptionAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.UserSubscriptionsModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.dto.UserSubscriptionDTO;
import fit.uptivo.uptivocommon.model.dto.UserSubscriptionUsageDTO;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class SubscriptionsViewModel extends BaseViewModel<UserSubscriptionsModel> {

    public SnackbarConfiguration snackbar = new SnackbarConfiguration();
    @Inject IPersonApiService personApiService;
    protected IUserProfileProvider userProfileProvider;

    private final Resources resources;

    private UserSubscriptionAdapter subscriptionAdapter;

    /**
     * Number of loads in flight; isLoading is true while it is above zero.
     */
    private int loadingActivityCounter;

    private void incLoadingActivityCounter() {
        ++this.loadingActivityCounter;
        // isLoading
        notifyPropertyChanged(BR.isLoading);
    }

    private void decLoadingActivityCounter() {
        // Clamped at zero so an extra decrement cannot make the counter negative.
        if (this.loadingActivityCounter > 0) --this.loadingActivityCounter;
        // isLoading
        notifyPropertyChanged(BR.isLoading);
    }

    @Bindable
    public boolean getIsLoading() {
        return this.loadingActivityCounter > 0;
    }

    private final PersonDTO user;

    public SubscriptionsViewModel(){

        super(new UserSubscriptionsModel());

        // Injection must run before getData, which uses personApiService. The user is also read
        // before the load because the requests use its id.
        initialiseInjections();

        this.userProfileProvider = UserProfileProvider.getInstance();

        this.resources = ContextProvider.getInstance().getActivity().getResources();

        this.user = this.userProfileProvider.get();

        getData();

    }

    private void initialiseInjections(){
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void createSubscriptionsAdapter(){
        this.subscriptionAdapter = new UserSubscriptionAdapter(_model.getSubscriptions());
    }

    /**
     * Both this flag and hasData are false while the adapter is null, as it is during a load. The
     * layout is thus told neither "empty" nor "has data" until results arrive.
     */
    @Bindable
    public boolean getHasNoData(){
        return this.subscriptionAdapter != null && this.subscriptionAdapter.getItemCount() == 0;
    }

    @Bindable
    public boolean getHasData(){
        return this.subscriptionAdapter != null && this.subscriptionAdapter.getItemCount() > 0;
    }

    private int getClubId() {
        // Returns -1 when the activity was started without a clubId extra.
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("clubId", -1);
    }

    private void getData(){
        // Clearing the adapter first makes hasData and hasNoData read false until this load
        // finishes.
        subscriptionAdapter = null;
        incLoadingActivityCounter();

        // zipWith waits for both requests and combines one result of each into a
        // MergedResponseObject. If either request fails, the error callback runs instead.
        compositeDisposable.add(personApiService.getSubscriptions(user.getUserId(), getClubId())
                .zipWith(personApiService.getSubscriptionsUsages(user.getUserId(), getClubId()), MergedResponseObject::new)
                .subscribe(data -> {
                    // Keeps a subscription while its end date plus six months is still after now.
                    // One that ended seven months ago is dropped, while one that ended five months
                    // ago stays.
                    _model.setSubscriptions(data.subscriptions
                            .stream()
                            .filter(subscriptionDTO -> new DateTime(CalendarHelper.convertFromIsoString(subscriptionDTO.to)).plusMonths(6).isAfter(DateTime.now()))
                            .collect(Collectors.toList()), data.usages);
                    decLoadingActivityCounter();
                    // The adapter is rebuilt from the model's new list. The adapter, hasData and
                    // hasNoData bindings are notified next so the layout reads fresh values.
                    createSubscriptionsAdapter();
                    // adapter, hasData, hasNoData
                    notifyPropertyChanged(BR.adapter);
                    notifyPropertyChanged(BR.hasData);
                    notifyPropertyChanged(BR.hasNoData);
                }, throwable -> {
                    decLoadingActivityCounter();
                    errorRetrievingData();
                    Timber.e(throwable, "Failed get subscriptions");
                }));

    }

    /**
     * The snackbar's retry action starts a full reload through getData.
     */
    private void errorRetrievingData(){
        snackbar.newState(this.resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(-2)
                .setAction(this.resources.getString(R.string.retry), v -> getData())
                .commit();
    }

    public void onRefresh(){
        getData();
    }

    @Bindable
    public UserSubscriptionAdapter getAdapter() {
        return subscriptionAdapter;
    }

    /**
     * Carries one emission from each request so both lists reach the subscribe callback together.
     */
    private static class MergedResponseObject {
        List<UserSubscriptionDTO> subscriptions;
        List<UserSubscriptionUsageDTO> usages;

        MergedResponseObject(List<UserSubscriptionDTO> subscriptions, List<UserSubscriptionUsageDTO> usages) {
            super();
            this.subscriptions = subscriptions;
            this.usages = usages;
        }
    }

}
