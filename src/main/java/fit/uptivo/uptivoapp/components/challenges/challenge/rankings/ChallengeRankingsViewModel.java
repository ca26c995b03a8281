/*
 * Loads a challenge's rankings for the rankings tab and exposes them to data binding as a
 * ChallengeRankingAdapter, along with loading and empty-state flags. The challenge comes from the
 * current activity's intent. A positive goalChallengeId selects a zip of rankings, details and the
 * profile user's totals; otherwise only the rankings for challengeId are fetched. Each successful
 * load writes into the shared model, rebuilds the adapter and notifies bindings, and each failure
 * shows a retry snackbar. A counter of requests in flight drives the isLoading flag.
 */
package fit.uptivo.uptivoapp.components.challenges.challenge.rankings;

import android.content.Intent;
import android.content.res.Resources;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.challenges.challenge.ChallengeViewModel;
import fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeRankingAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.ChallengeRankingsModel;
import fit.uptivo.uptivoapp.models.componentModels.RankingItemModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.dto.ChallengeDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeRankingsDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeUserTotalsDTO;
import fit.uptivo.uptivocommon.providers.ChallengeManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ChallengeRankingsViewModel extends BaseViewModel<ChallengeRankingsModel> {
    @Inject
    IPersonApiService personApiService;
    private ChallengeRankingAdapter rankingsAdapter;
    /**
     * Read once at construction from the activity ContextProvider holds at that moment, and used
     * for the snackbar strings.
     */
    private final Resources resources = ContextProvider.getInstance().getActivity().getResources();
    /**
     * Counts requests started but not yet finished; a refresh that overlaps a load raises it above
     * one.
     */
    private int loadingActivityCounter;

    public ChallengeRankingsViewModel() {
        super(new ChallengeRankingsModel());
        // Injection runs first because the goal branch of getData calls personApiService.
        initialiseInjections();
        getData();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider
                .provideApplicationComponent()
                .inject(this);
    }

    private int getChallengeId() {
        Intent intent = ContextProvider.getInstance().getActivity().getIntent();
        return intent.getIntExtra("challengeId", -1);
    }

    private int getGoalChallengeId() {
        Intent intent = ContextProvider.getInstance().getActivity().getIntent();
        // A missing extra gives -1, which fails the > 0 test in getData and sends it down the
        // plain rankings path.
        return intent.getIntExtra("goalChallengeId", -1);
    }

    @Bindable
    public boolean getIsLoading() {
        return loadingActivityCounter > 0;
    }

    public void onRefresh() {
        getData();
    }

    private void incLoadingActivityCounter() {
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading);
    }

    private void decLoadingActivityCounter() {
        // Clamped so an extra decrement cannot push the counter below zero; listeners are notified
        // either way.
        if (loadingActivityCounter > 0) {
            loadingActivityCounter--;
        }
        notifyPropertyChanged(BR.isLoading);
    }

    private void getData() {
        incLoadingActivityCounter();

        if (getGoalChallengeId() > 0) {
            // zip emits one ResultDTO once each of the three sources has emitted; an error in any
            // of them goes to the error handler instead.
            compositeDisposable.add(Observable.zip(
                    ChallengeManager.getInstance().getChallengeRankings(getGoalChallengeId()),
                    ChallengeManager.getInstance().getChallengeDetails(getGoalChallengeId()),
                    personApiService.getChallengeTotals(UserProfileProvider.getInstance().get().getUserId(), getGoalChallengeId()),
                    (rankings, details, totals) -> {
                        ResultDTO result = new ResultDTO();
                        result.challengeRankingsDTO = rankings;
                        result.challengeUserTotalsDTO = totals;
                        result.challengeDetailsDTO = details;
                        return result;
                    }).subscribe(data -> {

                        // The counter drops before the adapter is rebuilt, and notifyChange then
                        // refreshes every bound property, including the adapter and the
                        // empty-state flags.
                        _model.setChallenge(data.challengeRankingsDTO, data.challengeUserTotalsDTO, data.challengeDetailsDTO);
                        decLoadingActivityCounter();
                        createRankingsAdapter();
                        notifyChange();
                    },
                    error -> {
                        decLoadingActivityCounter();
                        errorRetrievingData();
                        Timber.e(error, "Failed get challenge details, rankings, and totals");
                    }));
        } else {
            compositeDisposable.add(ChallengeManager.getInstance().getChallengeRankings(getChallengeId())
                    .subscribe(
                            data -> {
                                // Plain challenges carry no totals or details, so the model gets
                                // null for both.
                                _model.setChallenge(data, null, null);
                                decLoadingActivityCounter();
                                createRankingsAdapter();

                                // Only the three properties that depend on the new adapter are
                                // announced here, unlike the notifyChange call on the goal path.
                                notifyPropertyChanged(BR.adapter);
                                notifyPropertyChanged(BR.hasNoData);
                                notifyPropertyChanged(BR.hasData);

                            },
                            error -> {
                                decLoadingActivityCounter();
                                errorRetrievingData();
                                Timber.e(error, "Failed get challenge rankings");
                            }
                    ));
        }
    }

    private void errorRetrievingData() {
        // Shows on the shared snackbar of ChallengeViewModel; its retry action calls getData
        // again, which raises the loading counter for the new attempt.
        ChallengeViewModel.snackBar
                .newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                // -2: shown until dismissed
                .setDuration(-2)
                .setAction(resources.getString(R.string.retry), view -> getData())
                .commit();
    }

    private void createRankingsAdapter() {
        // A new adapter is built on each successful load and takes the model's rankings when
        // constructed, so an earlier adapter does not see later data.
        rankingsAdapter = new ChallengeRankingAdapter(_model);
    }

    @Bindable
    public ChallengeRankingAdapter getAdapter() {
        return rankingsAdapter;
    }

    public Integer getUserPosition(int userId) {
        // Gives the index in the rankings list of the first entry with this user id, or -1 when no
        // entry matches. getRankings builds new items on each call, so one list is searched.
        List<RankingItemModel> rankings = _model.getRankings();
        return rankings.indexOf(rankings.stream().filter(user -> user.getUserId() == userId).findFirst().orElse(null));
    }

    @Bindable
    public boolean getHasNoData() {
        // Goal challenges count as empty at zero adapter items and plain ones at exactly one.
        // Before the first successful load the adapter is null, so this getter and getHasData both
        // return false and neither state shows while loading.
        if (_model.isGoalChallenge()) {
            return rankingsAdapter != null && rankingsAdapter.getItemCount() == 0;
        } else {
            return rankingsAdapter != null && rankingsAdapter.getItemCount() == 1;
        }
    }

    @Bindable
    public boolean getHasData() {
        if (_model.isGoalChallenge()) {
            return rankingsAdapter != null && rankingsAdapter.getItemCount() > 0;
        } else {
            return rankingsAdapter != null && rankingsAdapter.getItemCount() > 1;
        }
    }

    public List<RankingItemModel> getRankings() {
        return _model.getRankings();
    }

    /**
     * Holder that lets the zip combiner return all three results as one value.
     */
    private static class ResultDTO {
        public ChallengeRankingsDTO challengeRankingsDTO;
        public ChallengeUserTotalsDTO challengeUserTotalsDTO;
        public ChallengeDetailsDTO challengeDetailsDTO;
    }
}
