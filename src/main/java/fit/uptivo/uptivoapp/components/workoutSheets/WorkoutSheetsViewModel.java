/*
 * Loads the current user's plain files and workout sheets and exposes them to data binding as a
 * list adapter plus loading and empty-state flags. Both API calls are zipped, so results arrive
 * together as one MergedResponseObject. A counter of loads in flight drives isLoading. Success
 * fills the model, builds a fresh adapter and notifies the bound properties, while failure shows a
 * snackbar whose Retry action calls getData again. The constructor injects the API service before
 * its first getData call, and the load depends on that order.
 */
package fit.uptivo.uptivoapp.components.workoutSheets;

import android.content.res.Resources;

import androidx.databinding.Bindable;

import com.google.android.material.snackbar.Snackbar;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.adapter.WorkoutSheetAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.WorkoutSheetsModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.dto.FileDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.dto.WorkoutSheetFileDTO;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class WorkoutSheetsViewModel extends BaseViewModel<WorkoutSheetsModel> {

    /**
     * Set by initialiseInjections through the application component and null before that call.
     */
    @Inject
    IPersonApiService personApiService;

    public SnackbarConfiguration snackBar = new SnackbarConfiguration();
    private WorkoutSheetAdapter fileAdapter;
    /**
     * Counts loads that have started but not finished, so an overlapping refresh keeps isLoading
     * true. For example, a refresh during a load moves it from 1 to 2, and the spinner hides only
     * when both have ended.
     */
    private int loadingActivityCounter;

    private final Resources resources;
    protected IUserProfileProvider userProfileProvider;

    /**
     * Read once at construction and final, so every load and retry uses this user's id.
     */
    private final PersonDTO user;

    public WorkoutSheetsViewModel() {
        super(new WorkoutSheetsModel());

        // Must come before getData, which dereferences personApiService.
        initialiseInjections();
        userProfileProvider = UserProfileProvider.getInstance();
        resources = ContextProvider.getInstance().getActivity()
                .getResources();

        user = (userProfileProvider).get();
        getData();
    }

    private void incLoadingActivityCounter() {
        loadingActivityCounter += 1;
        notifyPropertyChanged(BR.isLoading);
    }

    private void decLoadingActivityCounter() {
        // The guard keeps the counter from going below zero if a decrement ever comes without a
        // matching increment.
        if (loadingActivityCounter > 0)
            loadingActivityCounter -= 1;
        notifyPropertyChanged(BR.isLoading);
    }

    @Bindable
    public boolean getIsLoading() {
        return loadingActivityCounter > 0;
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void createFilesAdapter() {
        this.fileAdapter = new WorkoutSheetAdapter(_model.getFiles());
    }

    /**
     * False while fileAdapter is null, as it is during a load. It is true only after a completed
     * load that returned zero items.
     */
    @Bindable
    public boolean getHasNoData() {
        return fileAdapter != null && this.fileAdapter.getItemCount() == 0;
    }

    /**
     * Also false while loading, so the list and the empty state are both hidden until results
     * arrive.
     */
    @Bindable
    public boolean getHasData() {
        return fileAdapter != null && this.fileAdapter.getItemCount() > 0;
    }

    private void getData() {
        // Dropping the adapter makes the getters report neither data nor no data until the next
        // success.
        fileAdapter = null;
        incLoadingActivityCounter();
        // zipWith waits for both requests and pairs their results through the MergedResponseObject
        // constructor. If either request fails, the single error handler runs instead. The
        // workout-sheet call takes the user id as an int via intValue.
        compositeDisposable.add(
                personApiService.getFiles(user.getUserId())
                        .zipWith(
                                personApiService.getWorkoutSheets(user.getUserId().intValue()),
                                MergedResponseObject::new
                        )
                        .subscribe(
                                result -> {
                                    _model.setFiles(result.files, result.workoutSheetFiles);
                                    decLoadingActivityCounter();
                                    // Must follow setFiles, because the new adapter wraps the list
                                    // returned by _model.getFiles().
                                    createFilesAdapter();
                                    // Notified only after the adapter exists, so the bindings read
                                    // the new adapter and its item count.
                                    notifyPropertyChanged(BR.filesAdapter);
                                    notifyPropertyChanged(BR.hasData);
                                    notifyPropertyChanged(BR.hasNoData);
                                },
                                err -> {
                                    // Decrementing on failure as well keeps isLoading from staying
                                    // true forever.
                                    decLoadingActivityCounter();
                                    errorRetrievingData();
                                    Timber.e(err, "Failed get workoutSheets");
                                }
                        )
        );
    }

    private void errorRetrievingData(){
        // The snackbar stays until dismissed, and its Retry action restarts the whole load through
        // getData.
        snackBar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setAction(resources.getString(R.string.retry), v -> getData())
                .commit();
    }

    /**
     * Combiner target for zipWith that holds both response lists together.
     */
    private static class MergedResponseObject {
        List<FileDTO> files;
        List<WorkoutSheetFileDTO> workoutSheetFiles;

        MergedResponseObject(List<FileDTO> files, List<WorkoutSheetFileDTO> workoutSheetFiles) {
            this.files = files;
            this.workoutSheetFiles = workoutSheetFiles;
        }
    }

    /**
     * Pull-to-refresh entry point, which performs the same full reload as the first load.
     */
    public void onRefresh() {
        getData();
    }

    @Bindable
    public WorkoutSheetAdapter getFilesAdapter() {
        return fileAdapter;
    }
}
