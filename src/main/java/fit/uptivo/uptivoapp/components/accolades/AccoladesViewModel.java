/*
 * Loads the current user's badges through the person API service and exposes them to a data-bound
 * screen as a list adapter plus loading, has-data and no-data flags. The constructor injects
 * dependencies, resolves the user profile and resources, then starts the first load. onRefresh and
 * the error snackbar's retry action run that same load again. Each load drops the adapter and
 * raises a loading counter. On success it stores the badges in the model and builds a fresh
 * adapter over the model's accolade list. On failure it lowers the counter and shows a snackbar
 * offering a retry.
 */
package fit.uptivo.uptivoapp.components.accolades;

import android.content.res.Resources;

import androidx.databinding.Bindable;

import com.google.android.material.snackbar.Snackbar;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.accolades.adapter.AccoladeAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.AccoladesModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class AccoladesViewModel extends BaseViewModel<AccoladesModel> {
    @Inject
    IPersonApiService personApiService;

    protected IUserProfileProvider userProfileProvider;
    private AccoladeAdapter accoladesAdapter;

    /**
     * Counts loads in flight; isLoading reads true while it is above zero, so overlapping
     * refreshes keep the loading state until the last one finishes.
     */
    private int loadingActivityCounter = 0;
    private final Resources resources;

    public SnackbarConfiguration snackBar = new SnackbarConfiguration();

    public AccoladesViewModel(){
        super(new AccoladesModel());
        // Injection has to come before getData, because the load calls the injected
        // personApiService.
        initialiseInjections();

        userProfileProvider = UserProfileProvider.getInstance();
        resources = ContextProvider.getInstance().getActivity().getResources();

        getData();
    }

    private void incLoadingActivityCounter(){
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading);
    }

    private void decLoadingActivityCounter(){
        // The guard stops extra decrements from pushing the counter below zero, which would make
        // the next load's increment leave isLoading false.
        if(loadingActivityCounter > 0){
            loadingActivityCounter--;
        }
        notifyPropertyChanged(BR.isLoading);
    }

    @Bindable
    public boolean getIsLoading(){
        return loadingActivityCounter > 0;
    }

    private void initialiseInjections(){
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void createAccoladesAdapter(){
        accoladesAdapter = new AccoladeAdapter(this._model.getAccolades());
    }

    @Bindable
    public boolean getHasNoData(){
        return accoladesAdapter != null && accoladesAdapter.getItemCount() == 0;
    }

    @Bindable
    public boolean getHasData(){
        return accoladesAdapter != null && accoladesAdapter.getItemCount() > 0;
    }

    private void getData(){
        // Clearing the adapter first makes hasData and hasNoData evaluate false until the response
        // arrives.
        accoladesAdapter = null;
        incLoadingActivityCounter();

        compositeDisposable.add(personApiService.getBadges(this.userProfileProvider.get().getUserId())
            .subscribe(data -> {
                        this._model.setBadges(data);
                        decLoadingActivityCounter();
                        createAccoladesAdapter();
                        // The model is updated and the adapter rebuilt before these notifications,
                        // so bound views read the new adapter and its item count.
                        notifyPropertyChanged(BR.adapter);
                        notifyPropertyChanged(BR.hasData);
                        notifyPropertyChanged(BR.hasNoData);
                    },
                    error -> {
                        decLoadingActivityCounter();
                        errorRetrievingData();
                        Timber.e(error, "Failed get accolades");
                    }
            ));
    }

    private void errorRetrievingData() {
        snackBar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(Snackbar.LENGTH_LONG)
                .setAction(resources.getString(R.string.retry), view -> getData())
                .commit();
    }

    public void onRefresh() { getData(); }

    @Bindable
    public AccoladeAdapter getAdapter(){
        return this.accoladesAdapter;
    }



}
