/*
 * Loads the signed-in user's video collections from the person API and exposes them to data
 * binding as an adapter plus loading, has-data and no-data flags. The constructor injects the API
 * service, reads the user profile and starts a fetch at once; onRefresh and the snackbar's retry
 * action start the same fetch again. Each fetch clears the adapter and raises a loading counter.
 * On success it stores the collections and builds a new adapter; on failure it shows a retry
 * snackbar and logs the error.
 */
package fit.uptivo.uptivoapp.components.videos;

import android.content.res.Resources;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.adapter.VideoCollectionAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.UserCollectionItemModel;
import fit.uptivo.uptivoapp.models.componentModels.VideosModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class UserVideoCollectionsViewModel extends BaseViewModel<VideosModel> {

    @Inject
    IPersonApiService personApiService;

    private VideoCollectionAdapter videoCollectionAdapter;

    public SnackbarConfiguration snackBar = new SnackbarConfiguration();

    protected IUserProfileProvider userProfileProvider;

    /**
     * Captured once in the constructor, so every fetch, refreshes included, uses the same user id.
     */
    private final PersonDTO user;

    private final Resources resources;

    /**
     * Counts fetches in flight; isLoading stays true while it is above zero, so overlapping
     * refreshes keep the spinner on until the last one finishes.
     */
    private int loadingActivityCounter;

    public static UserCollectionItemModel selectedUserCollectionItemModel;

    public UserVideoCollectionsViewModel() {
        super(new VideosModel());
        initialiseInjections();
        userProfileProvider = UserProfileProvider.getInstance();
        resources = ContextProvider.getInstance().getActivity().getResources();
        user = userProfileProvider.get();
        getData();
    }

    private void incLoadingActivityCounter() {
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading);
    }

    /**
     * Floored at zero, so an unmatched decrement leaves the counter at zero instead of making it
     * negative.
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

    private void createVideosAdapter() {
        videoCollectionAdapter = new VideoCollectionAdapter(_model.getCollections());
    }

    /**
     * Both flags are false while the adapter is null, during a fetch or after a failed one, so
     * neither the list nor the empty state applies then.
     */
    @Bindable
    public boolean getHasNoData() {
        return videoCollectionAdapter != null && videoCollectionAdapter.getItemCount() == 0;
    }

    @Bindable
    public boolean getHasData() {
        return videoCollectionAdapter != null && videoCollectionAdapter.getItemCount() > 0;
    }

    private void getData() {
        // Dropping the old adapter makes hasData and hasNoData read false, though they are only
        // re-notified on success.
        videoCollectionAdapter = null;
        incLoadingActivityCounter();
        compositeDisposable.add(
                personApiService.getVideos(user.getUserId()).subscribe(
                        collectionsDTO -> {
                            _model.setCollections(collectionsDTO);
                            decLoadingActivityCounter();
                            // The adapter is built before the notifications so that bound views
                            // read the new adapter and the item counts the flags depend on.
                            createVideosAdapter();
                            notifyPropertyChanged(BR.videoCollectionAdapter);
                            notifyPropertyChanged(BR.hasData);
                            notifyPropertyChanged(BR.hasNoData);
                        },
                        throwable -> {
                            decLoadingActivityCounter();
                            errorRetrievingData();
                            Timber.e(throwable, "Failed get videos");
                        }));
    }

    private void errorRetrievingData() {
        snackBar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(-2)
                .setAction(resources.getString(R.string.retry), v -> getData())
                .commit();
    }

    public void onRefresh() {
        getData();
    }

    @Bindable
    public VideoCollectionAdapter getVideoCollectionAdapter() {
        return videoCollectionAdapter;
    }
}
