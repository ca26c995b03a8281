/*
 * Drives the badge detail screen. It reads the badge id from the launching activity's intent and
 * fetches that badge's details for the current user through the person API service. It exposes the
 * name, picture and a history list adapter to data binding. The constructor injects dependencies
 * and then starts the first load; onRefresh and the snackbar's retry action repeat it. A loading
 * counter backs isLoading. A successful load stores the details in the model, builds a new history
 * adapter and refreshes every bound property at once.
 */
package fit.uptivo.uptivoapp.components.accolades.details;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.google.android.material.snackbar.Snackbar;

import coil.Coil;
import coil.request.ImageRequest;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.accolades.details.adapter.AccoladeHistoryAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.AccoladeDetailsModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class AccoladeDetailsViewModel extends BaseViewModel<AccoladeDetailsModel> {
    @Inject
    IPersonApiService personApiService;

    protected IUserProfileProvider userProfileProvider;
    private AccoladeHistoryAdapter accoladesHistoryAdapter;

    /**
     * Number of loads in progress; isLoading reads true while it is positive, so it also covers
     * overlapping refreshes.
     */
    private int loadingActivityCounter = 0;
    private final Resources resources;

    public SnackbarConfiguration snackBar = new SnackbarConfiguration();

    public AccoladeDetailsViewModel(){
        super(new AccoladeDetailsModel());

        // Injection comes first because getData, called at the end of the constructor, needs
        // personApiService.
        initialiseInjections();
        this.userProfileProvider = UserProfileProvider.getInstance();
        this.resources = ContextProvider.getInstance().getActivity().getResources();

        getData();   }

    private void incLoadingActivityCounter(){
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading);
    }

    private void decLoadingActivityCounter(){
        // The counter stops at zero, so surplus decrements cannot drive it negative and hide the
        // loading state of the next load.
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

    private int getBadgeId(){
        Intent intent = ContextProvider.getInstance().getActivity().getIntent();
        // Returns -1 when the intent lacks the "badgeId" extra set by
        // AccoladeViewModel.accoladeTapped; in that case the request is sent with -1.
        return intent.getIntExtra("badgeId", -1);
    }

    private void createAccoladesAdapter(){
        // The history adapter receives the context provider along with the history list from the
        // details just stored.
        accoladesHistoryAdapter = new AccoladeHistoryAdapter(this._model.getAccoladesHistory(), ContextProvider.getInstance());
    }

    private void getData(){
        // Dropping the adapter marks the old history as stale until the new response replaces it.
        this.accoladesHistoryAdapter = null;
        incLoadingActivityCounter();

        compositeDisposable.add(personApiService.getBadgeDetails(this.userProfileProvider.get().getUserId(), getBadgeId())
                .subscribe(data -> {
                            this._model.setDetails(data);
                            decLoadingActivityCounter();
                            createAccoladesAdapter();
                            // notifyChange refreshes all bindable properties at once, covering the
                            // name, picture, adapter and loading flag without naming each one.
                            notifyChange();
                        },
                        error -> {
                            decLoadingActivityCounter();
                            errorRetrievingData();
                            Timber.e(error, "Failed get accolades history");
                        }
                ));
    }

    private void errorRetrievingData() {
        snackBar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setAction(resources.getString(R.string.retry), view -> getData())
                .commit();
    }

    public void onRefresh() { getData(); }

    @Bindable
    public AccoladeHistoryAdapter getAdapter(){
        return this.accoladesHistoryAdapter;
    }

    @Bindable
    public String getName(){
        return this._model.getName();
    }

    @Bindable
    public String getPictureUri(){ return this._model.getPictureUri(); }

    @BindingAdapter({"android:src"})
    public static void setAccoladeDetailsImage(ImageView imageView, String uri) {
        Coil.imageLoader(ContextProvider.getInstance().getActivityContext()).enqueue(
                new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                .data(uri)
                .target(imageView)
                .build());
    }
}
