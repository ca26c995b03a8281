/*
 * Screen state for biometrics. It loads the current user's measures from the person API, stores
 * them in the model and exposes them to the layout through a bindable adapter, along with a
 * loading flag. A failed load shows an indefinite snackbar whose retry action, like
 * pull-to-refresh, calls the same load again.
 */
package fit.uptivo.uptivoapp.components.biometrics;

import android.content.res.Resources;

import androidx.databinding.Bindable;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.BiometricsModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class BiometricsViewModel extends BaseViewModel<BiometricsModel> {
    public SnackbarConfiguration snackbar = new SnackbarConfiguration();
    @Inject
    IPersonApiService personApiService;

    protected IUserProfileProvider userProfileProvider;

    private final Resources resources;
    /**
     * Counts requests still in flight; for example, a refresh during the first load raises it to
     * 2, and after one finishes it is 1, so loading stays true.
     */
    private int loadingActivityCounter;

    private MeasureAdapter measureAdapter;

    BiometricsViewModel(){
        super(new BiometricsModel());
        // Injection and the profile provider must be set before getData, which uses both the API
        // service and the user id.
        initialiseInjections();
        userProfileProvider = UserProfileProvider.getInstance();
        resources = ContextProvider.getInstance().getActivity().getResources();
        getData();
    }

    private void incLoadingActivityCounter(){
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading);
    }

    private void decLoadingActivityCounter() {
        // Never goes below zero, so isLoading cannot turn true by mistake.
        if (loadingActivityCounter > 0) loadingActivityCounter--;
        notifyPropertyChanged(BR.isLoading);
    }

    private void initialiseInjections(){
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void getData(){
        // The adapter is cleared at the start, but listeners only learn of the change after a
        // successful result.
        measureAdapter = null;
        incLoadingActivityCounter();
        // The request runs on the IO scheduler and is added to compositeDisposable.
        compositeDisposable.add(personApiService.getMeasures(userProfileProvider.get().getUserId().intValue()).subscribeOn(Schedulers.io()).subscribe(result -> {
            // Stores the result first, because createMeasuresAdapter reads the measures back from
            // the model.
            _model.setMeasures(result);
            decLoadingActivityCounter();
            createMeasuresAdapter();
            notifyPropertyChanged(BR.measureAdapter);
        }, throwable -> {
            // Both paths decrement the counter, so a failure still ends the loading state.
            decLoadingActivityCounter();
            errorRetrievingData();
            Timber.e(throwable, "Failed get measures");
        }));
    }

    private void errorRetrievingData(){
        snackbar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                .setAction(resources.getString(R.string.retry), v -> getData())
                .commit();
    }

    @Bindable
    public boolean getIsLoading(){
        return loadingActivityCounter > 0;
    }

    public void onRefresh() {
        getData();
    }

    private void createMeasuresAdapter(){
        measureAdapter = new MeasureAdapter(_model.getMeasures());
    }

    @Bindable
    public MeasureAdapter getMeasureAdapter(){
        return measureAdapter;
    }
}
