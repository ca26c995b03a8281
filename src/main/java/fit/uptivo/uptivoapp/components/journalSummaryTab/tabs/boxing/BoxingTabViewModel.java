/*
 * Loads one training and its hit data for the boxing tab and exposes them as formatted strings and
 * PieData for binding. Loading starts in the constructor, onRefresh and refreshData. getData
 * fetches the training on an IO thread, then getHitsData chains a second fetch of hits for that
 * training. Each outcome replaces _model, posts a ChangeTrainingEvent so the tab redraws its
 * charts, calls notifyChange and clears the loading flag. The training ids come from static
 * getters on JournalSummaryTabViewModel, so every caller reads the same selection.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.github.mikephil.charting.data.PieData;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartView;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel;
import fit.uptivo.uptivoapp.core.mappings.TrainingMapper;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryBoxingTabModel;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingEvent;
import fit.uptivo.uptivocommon.providers.IHitsProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.utils.UnitsConverter;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class BoxingTabViewModel extends BaseViewModel<JournalSummaryBoxingTabModel> {
    private static final String TAG = "JournalSummary";

    /**
     * Backs the bindable isLoading property; it is true from the start of getData until one of the
     * result callbacks finishes.
     */
    private boolean loading;

    private final Resources resources;

    @Inject
    IHitsProvider hitsProvider;
    @Inject
    ITrainingProvider trainingProvider;

    public BoxingTabViewModel() {
        super(new JournalSummaryBoxingTabModel());

        // Injection must run before getData below, which uses trainingProvider and later
        // hitsProvider.
        initialiseInjections();

        // Application resources, used by the error callback in getData to fetch the toast text.
        resources = ContextProvider.getInstance().getApplication().getResources();

        getData(getLocalId(), getUptivoId());
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void setLoading(boolean loading) {
        // Notifies binding only on a real change, so repeated calls with the same value trigger no
        // view updates.
        if (this.loading != loading) {
            this.loading = loading;
            // Data binding id of the isLoading property
            notifyPropertyChanged(BR.isLoading);
        }
    }

    @Bindable
    public boolean getIsLoading() { return loading; }

    public void onRefresh() {
        getData(getLocalId(), getUptivoId());
    }

    public String getPunches() {
        return _model.getHitsCount().toString();
    }
    /**
     * Left and right counts are joined by a dash, e.g. 120 and 95 give "120 - 95", with digits per
     * the default locale.
     */
    public String getPunchesSplit() {return String.format(Locale.getDefault(), "%d - %d",
            _model.getHitsLCount(), _model.getHitsRCount());}

    public String getPower() {return String.format(Locale.getDefault(), "%.2f %s", _model.getHitsAvgPower(), "G");}
    public String getPowerSplit() {return String.format(Locale.getDefault(), "%.2f - %.2f",
            _model.getHitsLAvgPower(), _model.getHitsRAvgPower());}

    /**
     * Average speed is first converted to the units system in the user's profile, then formatted
     * by UnitsConverter. The split below converts left and right the same way but formats them
     * itself to two decimals.
     */
    public String getSpeed() {return UnitsConverter.displaySpeedInUserUnitsSystem(
            UnitsConverter.convertSpeedInUserUnitSystem(_model.getHitsAvgSpeed().doubleValue(),
                    UserProfileProvider.getInstance().get().getUnitsSystem()));}
    public String getSpeedSplit() {
        return String.format(Locale.getDefault(), "%.2f - %.2f",
                UnitsConverter.convertSpeedInUserUnitSystem(_model.getHitsLAvgSpeed().doubleValue(), UserProfileProvider.getInstance().get().getUnitsSystem()),
                UnitsConverter.convertSpeedInUserUnitSystem(_model.getHitsRAvgSpeed().doubleValue(), UserProfileProvider.getInstance().get().getUnitsSystem()));
    }

    /**
     * Average hit time is shown as a whole number of milliseconds, e.g. 180 gives "180 ms", while
     * the split shows two decimals.
     */
    public String getTime() {return String.format(Locale.getDefault(),"%d %s", _model.getHitsAvgTime(), "ms");}
    public String getTimeSplit() {return String.format(Locale.getDefault(), "%.2f - %.2f",
            _model.getHitsLAvgTime(), _model.getHitsRAvgTime());}

    public PieData getPunchesData() {
        return _model.getPunchesData();
    }
    public PieData getPowerData() {
        return _model.getPowerData();
    }
    public PieData getSpeedData() {
        return _model.getSpeedData();
    }
    public PieData getTimeData() {
        return _model.getTimeData();
    }

    /**
     * Only ids that are set on the model are added as extras, so the full-screen chart activity
     * may receive either key, both, or neither.
     */
    public void showFullScreenHeartRateChart(View view) {
        Bundle extras = new Bundle();

        if(_model.getLocalId() != null) {
            extras.putInt("LocalId", _model.getLocalId());
        }
        if(_model.getUptivoId() != null) {
            extras.putInt("UptivoId", _model.getUptivoId());
        }

        NavigationHelper.getInstance().startActivityWithExtras(HeartRateFullScreenChartView.class, extras,
                false, false);
    }

    private void getData(Integer localId, Integer uptivoId) {
        setLoading(true);
        // The training fetch runs on the IO scheduler with results delivered on the main thread,
        // and the subscription is kept in compositeDisposable.
        compositeDisposable.add(trainingProvider.getTraining(localId, uptivoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((this::getHitsData), throwable -> {
                    Timber.tag(TAG).e(throwable, "Error getting training data");
                    Toast.makeText(ContextProvider.getInstance().getActivityContext(),
                            resources.getText(R.string.error_getting_data), Toast.LENGTH_SHORT).show();

                    // On failure the model is reset to an empty one and the event is still posted,
                    // so the tab redraws from empty data instead of keeping the previous training.
                    _model = new JournalSummaryBoxingTabModel();
                    EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(), false));
                    notifyChange();

                    setLoading(false);
                }));
    }


    private Integer getLocalId() {
        return JournalSummaryTabViewModel.getLocalId();
    }
    private Integer getUptivoId() {
        return JournalSummaryTabViewModel.getUptivoId();
    }

    public void refreshData() {
        // Refetches only when the selected id differs from the loaded one, checking the Uptivo id
        // first. A selected Uptivo id of 12 against a loaded 7 reloads. A selected Uptivo id of 0
        // with local id 5 against a loaded 3 also reloads. Matching ids do nothing.
        if(getUptivoId() > 0 && !getUptivoId().equals(_model.getUptivoId())) {
            getData(getLocalId(), getUptivoId());
        } else if (getLocalId() > 0 && !getLocalId().equals(_model.getLocalId())) {
            getData(getLocalId(), getUptivoId());
        }
    }

    private void getHitsData(Training training) {
        Timber.tag(TAG).d("Create data model for training Id: %d - AlternateId: %s",
                training.getTrainingId(), training.getAlternateId());

        compositeDisposable.add(hitsProvider.getHits(training)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((entity) -> {
                    Timber.tag(TAG).d("Create hits data model for training Id: %d - AlternateId: %s",
                            training.getTrainingId(), training.getAlternateId());

                    // The model is rebuilt from the training rather than updated, and hit data is
                    // attached afterwards, so the mapped fields and the hits belong to the same
                    // fetch.
                    _model = TrainingMapper.mapEntityToJournalSummaryBoxingTabModel(training);

                    _model.setHitsData(entity);

                    EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(), false));
                    notifyChange();

                    setLoading(false);
                }, throwable -> {
                    Timber.tag(TAG).e(throwable, "Error getting training hits data");

                    // If the hits fetch fails, the training fields are still shown; the model
                    // simply has no hit data set.
                    _model = TrainingMapper.mapEntityToJournalSummaryBoxingTabModel(training);

                    EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(), false));
                    notifyChange();

                    setLoading(false);
                }));
    }
}
