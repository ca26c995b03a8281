/*
 * Backs the trainer-awards screen through data binding. On construction it injects its services,
 * reads the signed-in user and fetches that user's award points and assigned awards for the club
 * id carried in the launching intent. Results go into the shared TrainerAwardsModel, a
 * TrainerAdapter is built from them, and the bindable getters are refreshed through
 * notifyPropertyChanged. Point changes reported by the adapter flow back into the model and every
 * item, and Submit posts only the awards being assigned, then reloads. A counter of in-flight
 * requests drives the loading flag, and fetch failures show a snackbar with a retry action.
 */
package fit.uptivo.uptivoapp.components.trainerAwards;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.TrainerAwardsItemModel;
import fit.uptivo.uptivoapp.models.componentModels.TrainerAwardsModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.model.dto.AssignedTrainerAwardsDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.InternetHelper;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TrainerAwardsViewModel extends BaseViewModel<TrainerAwardsModel> {
    /**
     * Shared snackbar state: each message path starts a fresh state with newState and publishes it
     * with commit.
     */
    public SnackbarConfiguration snackbar = new SnackbarConfiguration();
    @Inject
    protected InternetHelper internetHelper;
    @Inject
    IPersonApiService personApiService;
    @Inject
    IClubRepository clubRepository;
    private PersonDTO user;

    private TrainerAdapter trainerAwardsAdapter;

    private final Resources resources;
    /**
     * Requests in flight. getIsLoading is true while this is above zero, so an overlapping submit
     * and reload keep loading shown until both finish.
     */
    private int loadingActivityCounter;
    private final IUserProfileProvider userProfileProvider;

    /**
     * Injection must run before getData, which uses internetHelper and personApiService. Resources
     * come from the current activity, so one must exist at construction. The user read here is the
     * one Submit sends.
     */
    public TrainerAwardsViewModel() {
        super(new TrainerAwardsModel());
        initialiseInjections();
        userProfileProvider = UserProfileProvider.getInstance();
        resources = ContextProvider.getInstance().getActivity().getResources();
        user = userProfileProvider.get();
        getData();
    }

    // The numbers passed to notifyPropertyChanged are generated data-binding property ids.
    private void incLoadingActivityCounter() {
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading);
    }

    private void decLoadingActivityCounter() {
        // The guard stops the counter going below zero. At -1, the next increment would only reach
        // 0 and loading would never show.
        if(loadingActivityCounter > 0) {
            loadingActivityCounter--;
        }
        notifyPropertyChanged(BR.isLoading);
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private int getClubId() {
        // Read from the current activity's intent on every call. It is 0 when the "clubId" extra
        // is absent.
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("clubId", 0);
    }

    private void getData() {
        // When offline, nothing is requested and the counter is untouched. The snackbar's retry
        // action reruns getData, and the isLoading notify only refreshes the binding.
        if(!internetHelper.isConnected()) {
            snackbar.newState(resources.getString(R.string.internet_unavailable))
                    .setType(SnackbarConfiguration.Type.DEFAULT)
                    .setDuration(-2)
                    .setAction(resources.getString(R.string.retry), v -> getData())
                    .commit();

            notifyPropertyChanged(BR.isLoading);
            return;
        }


        // Re-read on every fetch, so a retry picks up a profile loaded after construction. With no
        // user, the method returns before incrementing, so loading is not shown.
        user = userProfileProvider.get();
        if(user == null) {
            return;
        }

        // Incremented before subscribing. Each of the two callbacks decrements exactly once.
        incLoadingActivityCounter();

        compositeDisposable.add(
                personApiService.getTrainerAwards(user.getUserId(), getClubId())
                        .subscribe(
                                result -> {
                                    Timber.d("Successfully get club trainer awards");

                                    _model.setAvailablePoints(result.getAvailablePoints());
                                    _model.setTotalPoints(result.getTotalPoints());
                                    // Copied into an ArrayList because Arrays.asList returns a
                                    // fixed-size view backed by the response array.
                                    _model.setAssignedTrainerAwards(new ArrayList<>(Arrays.asList(result.getAssigned())));

                                    // A new adapter is built from the fresh list on every
                                    // successful load, replacing the previous one. The
                                    // trainerAwardsAdapter notify below lets the binding pick it
                                    // up.
                                    createTrainerAwardsAdapter();
                                    decLoadingActivityCounter();

                                    notifyPropertyChanged(BR.availablePoints);
                                    // The description depends on both total and available points,
                                    // so it is refreshed only after both are set.
                                    notifyPropertyChanged(BR.description);
                                    notifyPropertyChanged(BR.trainerAwardsAdapter);
                                },
                                error -> {
                                    decLoadingActivityCounter();
                                    errorRetrievingData();
                                    Timber.e(error, "Failed get club trainer awards");
                                }));
    }


    private void createTrainerAwardsAdapter() {
        trainerAwardsAdapter = new TrainerAdapter(
                _model.getAssignedTrainerAwards(),
                this::OnPointsChanged);
    }

    /**
     * Callback the adapter receives. The reporting item's available points become the shared
     * remaining total and are copied to every assigned item. For example, if an item reports 2,
     * the model and all rows hold 2.
     */
    private void OnPointsChanged(TrainerAwardsItemModel model) {
        _model.setAvailablePoints(model.getAvailablePoints());
        _model.getAssignedTrainerAwards().forEach(item -> item.setAvailablePoints(model.getAvailablePoints()));
        notifyPropertyChanged(BR.availablePoints);
    }

    @Bindable
    public String getClubName(){
        // Looked up on every binding read, using the club id from the intent.
        return clubRepository.getClubName(getClubId());
    }

    @Bindable
    public TrainerAdapter getTrainerAwardsAdapter() {
        return trainerAwardsAdapter;
    }

    @Bindable
    public int getAvailablePoints(){
        return _model.getAvailablePoints();
    }

    private void errorRetrievingData(){
        snackbar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(-2)
                .setAction(resources.getString(R.string.retry), v -> getData())
                .commit();
    }

    private void errorSubmittingData(){
        snackbar.newState(resources.getString(R.string.error_submitting_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(-1)
                .commit();
    }

    @Bindable
    public String getDescription(){
        // Three cases. If total > 0 and available > 0, it shows the having-points text. If total >
        // 0 and available is 0 or less, it shows the no-more-points text. If total is 0 or less,
        // it shows the no-points text formatted with the club name.
        if(_model.getTotalPoints() > 0) {
            if(_model.getAvailablePoints() > 0) {
                return resources.getString(R.string.having_points_description);
            }
            else {
                return resources.getString(R.string.no_more_points_description);
            }
        }
        else {
            return String.format(resources.getString(R.string.no_points_at_all_description), getClubName());
        }
    }

    @Bindable
    public boolean getIsLoading() {
        return loadingActivityCounter > 0;
    }

    public void Submit(View view) {
        // Only awards the model returns as being assigned are sent. With an empty list nothing is
        // posted and loading is not shown.
        List<AssignedTrainerAwardsDTO> itemsToSet = _model.getAssigningTrainerAwardsOnly();

        if (itemsToSet.size() > 0) {
            incLoadingActivityCounter();

            compositeDisposable.add(
                    personApiService.assignTrainerAwards(
                            user.getUserId(),
                            getClubId(),
                            itemsToSet.toArray(new AssignedTrainerAwardsDTO[0]))
                            .subscribe(
                                    () -> {
                                        Timber.d("Successfully set club trainer awards");
                                        // Both outcomes reload before decrementing. getData
                                        // increments first, so with a user and a connection the
                                        // counter goes 1 → 2 → 1 and loading stays on through the
                                        // reload.
                                        getData();
                                        decLoadingActivityCounter();
                                    },
                                    error -> {
                                        Timber.e(error, "Failed set club trainer awards");
                                        getData();
                                        decLoadingActivityCounter();
                                        // Unlike fetch errors, this snackbar has no retry action.
                                        errorSubmittingData();
                                    }));
        }
    }

    // Tints the token with the accent colour when the points reach its position, grey otherwise.
    @BindingAdapter("setTokenStatus")
    public static void setTokenStatus(ImageView imageView, int points) {

        // A static binding adapter has no view-model instance, so resources come from the current
        // activity.
        Resources resources = ContextProvider.getInstance().getActivity().getResources();

        // The token drawable is set again on every bind, before tinting.
        imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_trainer_token, null));

        // Example: with 4 points, tokens 1–4 get the accent tint and tokens 5–6 get grey. A view
        // whose id matches none of the six gets the drawable, but no colour filter is set here.
        if(imageView.getId() == R.id.available_token_6) {
            if(points >= 6) {
                imageView.setColorFilter(ResourcesCompat.getColor(resources, R.color.accent_color, null), PorterDuff.Mode.SRC_IN);
            }
            else {
                imageView.setColorFilter(ResourcesCompat.getColor(resources, R.color.grey, null), PorterDuff.Mode.SRC_IN);
            }
        }
        else if(imageView.getId() == R.id.available_token_5) {
            if(points >= 5) {
                imageView.setColorFilter(ResourcesCompat.getColor(resources, R.color.accent_color, null), PorterDuff.Mode.SRC_IN);
            }
            else {
                imageView.setColorFilter(ResourcesCompat.getColor(resources, R.color.grey, null), PorterDuff.Mode.SRC_IN);
            }
        }
        else if(imageView.getId() == R.id.available_token_4) {
            if(points >= 4) {
                imageView.setColorFilter(ResourcesCompat.getColor(resources, R.color.accent_color, null), PorterDuff.Mode.SRC_IN);
            }
            else {
                imageView.setColorFilter(ResourcesCompat.getColor(resources, R.color.grey, null), PorterDuff.Mode.SRC_IN);
            }
        }
        else if(imageView.getId() == R.id.available_token_3) {
            if(points >= 3) {
                imageView.setColorFilter(ResourcesCompat.getColor(resources, R.color.accent_color, null), PorterDuff.Mode.SRC_IN);
            }
            else {
                imageView.setColorFilter(ResourcesCompat.getColor(resources, R.color.grey, null), PorterDuff.Mode.SRC_IN);
            }
        }
        else if(imageView.getId() == R.id.available_token_2) {
            if(points >= 2) {
                imageView.setColorFilter(ResourcesCompat.getColor(resources, R.color.accent_color, null), PorterDuff.Mode.SRC_IN);
            }
            else {
                imageView.setColorFilter(ResourcesCompat.getColor(resources, R.color.grey, null), PorterDuff.Mode.SRC_IN);
            }
        }
        else if(imageView.getId() == R.id.available_token_1) {
            if(points >= 1) {
                imageView.setColorFilter(ResourcesCompat.getColor(resources, R.color.accent_color, null), PorterDuff.Mode.SRC_IN);
            }
            else {
                imageView.setColorFilter(ResourcesCompat.getColor(resources, R.color.grey, null), PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
