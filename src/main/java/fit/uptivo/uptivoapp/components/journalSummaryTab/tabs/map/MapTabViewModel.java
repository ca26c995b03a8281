/*
 * Loads one training's heart-rate and location data for the map tab and exposes it to data
 * binding. getData fetches the training for the ids held statically by JournalSummaryTabViewModel.
 * It then zips the training's heartbeats with its locations and builds a fresh model, list adapter
 * and MapManager. Finally it posts a ChangeTrainingEvent so the tab redraws. The loading flag is
 * raised when a fetch starts and cleared on success and on each error path. refreshData fetches
 * again only when the selected training differs from the loaded one.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.google.android.gms.maps.model.LatLng;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.tableAdapter.LocationSummaryAdapter;
import fit.uptivo.uptivoapp.components.mapSummaryFullScreen.MapSummaryFullScreenView;
import fit.uptivo.uptivoapp.core.mappings.LocationMapper;
import fit.uptivo.uptivoapp.core.mappings.TrainingMapper;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryMapTabModel;
import fit.uptivo.uptivocommon.model.HeartRateChartData;
import fit.uptivo.uptivocommon.model.PositionData;
import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingEvent;
import fit.uptivo.uptivocommon.providers.IHeartRateProvider;
import fit.uptivo.uptivocommon.providers.ILocationProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;
import fit.uptivo.uptivocommon.providers.googleMap.MapManager;
import fit.uptivo.uptivocommon.utils.UnitsConverter;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MapTabViewModel extends BaseViewModel<JournalSummaryMapTabModel> {
    private static final String TAG = "JournalSummary";

    @Inject
    IHeartRateProvider heartRateProvider;
    @Inject
    ILocationProvider locationProvider;
    @Inject
    ITrainingProvider trainingProvider;

    /**
     * Rebuilt for each successful load, and null until the first one finishes.
     */
    private LocationSummaryAdapter adapter;
    private MapManager map;
    private boolean loading;

    /**
     * Injection must run before getData, because getData uses the injected providers. The fetch is
     * asynchronous, so the MapManager built here uses the initial model's data and is replaced
     * once loading finishes.
     */
    MapTabViewModel() {
        super(new JournalSummaryMapTabModel());
        this.initialiseInjections();
        this.getData(getLocalId(), getUptivoId());
        this.map = new MapManager(_model.getLocationHeartRateData());
    }

    protected void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void setLoading(boolean loading) {
        // Binding is notified only on a real change, so repeated calls with the same value cause
        // no extra redraws.
        if (this.loading != loading) {
            this.loading = loading;
            notifyPropertyChanged(BR.isLoading);
        }
    }

    @Bindable
    public boolean getIsLoading() {
        return loading;
    }

    /**
     * Reloads for the currently selected ids even if they match the loaded training. This differs
     * from refreshData.
     */
    public void onRefresh() {
        this.getData(getLocalId(), getUptivoId());
    }

    public void showMapSummaryFullScreen(View view) {
        Bundle bundle = new Bundle();
        // The full-screen view gets the ids of the loaded model, not the selected ids, which may
        // have changed since the last load.
        bundle.putInt("LocalId", _model.getLocalId());
        bundle.putInt("UptivoId", _model.getUptivoId());
        NavigationHelper.getInstance().startActivityWithExtras(MapSummaryFullScreenView.class, bundle, false, false);
    }

    //region Properties

    public LocationSummaryAdapter getDistanceAdapter() {
        return this.adapter;
    }

    public MapManager getMap() {
        return this.map;
    }

    public String getUserUnitSystem() {
        return UnitsConverter.getUserMetricSystem();
    }

    public boolean getLocationDataIsNotAvailable() {
        return !_model.isLocationDataAvailable();
    }

    //endregion

    private void getData(Integer localId, Integer uptivoId) {
        this.setLoading(true);
        // Both subscriptions, the outer one and the nested one added below, go into
        // compositeDisposable, which is presumably disposed with the view model.
        this.compositeDisposable.add(
                this.trainingProvider.getTraining(localId, uptivoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(training -> {
                            Timber.tag(TAG).d("Create data model for training Id: %d - AlternateId: %s", training.getTrainingId(),
                                    training.getAlternateId());
                            // zipWith pairs the heartbeat and location results, which are fetched
                            // in parallel on io threads, into one MergedResponseObject. The result
                            // is handled only when both are present.
                            this.compositeDisposable.add(this.heartRateProvider.getHeartbeats(training)
                                    .subscribeOn(Schedulers.io())
                                    .zipWith(this.locationProvider.getLocations(training)
                                            .subscribeOn(Schedulers.io()), MergedResponseObject::new)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(mergedResponse -> {

                                        Timber.tag(TAG).d("Create heart rate and location data model for training Id: %d - AlternateId: %s", training.getTrainingId(),
                                                training.getAlternateId());

                                        JournalSummaryMapTabModel newModel = new JournalSummaryMapTabModel();
                                        // Each point's time is its offset in whole seconds from
                                        // the training start. Both times are truncated to seconds
                                        // before subtracting. For example, a start of 10,400 ms
                                        // and a point at 75,900 ms give 75 - 10 = 65.
                                        List<PositionData> locationList = mergedResponse.locationTrainingList.stream().map(location ->
                                                new PositionData(new LatLng(location.getLatitude(), location.getLongitude()), (location.getStartDate().getTime() / 1000) - (training.getStartDate().getTime() / 1000), location.getAltitude())).collect(Collectors.toList());
                                        // Availability is decided by the raw location list only. A
                                        // training with locations but no heartbeats still counts
                                        // as having GPS data.
                                        newModel.setLocationDataIsAvaliable(mergedResponse.locationTrainingList.size() > 0);
                                        newModel.setLocationHeartRateData(TrainingMapper.joinHeartRateWithLocation(mergedResponse.heartRateList, locationList));
                                        newModel.setCalculatedLocations(LocationMapper.calculateDistances(training, mergedResponse.locationTrainingList, mergedResponse.heartRateList));
                                        newModel.setLocalId(training.getId());
                                        newModel.setUptivoId(training.getTrainingId());
                                        // The model, adapter and map are all replaced here on the
                                        // main thread before binding is notified, so views never
                                        // read a mix of old and new data.
                                        _model = newModel;
                                        this.adapter = new LocationSummaryAdapter(_model.getCalculatedLocations());
                                        // The old manager is cleared before it is dropped, so its
                                        // drawing does not remain on the map.
                                        this.map.clearMap();
                                        this.map = new MapManager(_model.getLocationHeartRateData());
                                        // The flag false tells MapTab to redraw without fetching
                                        // again, which avoids a reload loop.
                                        EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(), false));
                                        this.notifyChange();
                                        this.setLoading(false);
                                    }, e -> {
                                        Timber.tag(TAG).e(e, "Error getting training heart rate or location data");
                                        _model = new JournalSummaryMapTabModel();
                                        EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(), false));
                                        this.notifyChange();
                                        this.setLoading(false);
                                    }));
                        }, e -> {
                            Timber.tag(TAG).e(e, "Error getting training data");
                            // Only a failure to load the training itself shows a toast. A failure
                            // to load its heartbeats or locations is only logged.
                            Toast.makeText(ContextProvider.getInstance().getActivityContext(), ContextProvider.getInstance().getResources().getText(R.string.error_getting_data), Toast.LENGTH_SHORT).show();
                            _model = new JournalSummaryMapTabModel();
                            EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(), false));
                            this.notifyChange();
                            this.setLoading(false);
                        }));
    }

    private Integer getLocalId() {
        // The ids come from static state on JournalSummaryTabViewModel, so every read returns the
        // current selection, not the one this view model was created for.
        return JournalSummaryTabViewModel.getLocalId();
    }

    private Integer getUptivoId() {
        return JournalSummaryTabViewModel.getUptivoId();
    }

    public void refreshData() {
        // The Uptivo id takes priority when it is positive. For example, with the Uptivo id 0, a
        // local id of 7 and a loaded local id of 5, the first test fails and the second one starts
        // a fetch. With both ids equal to the loaded ones, nothing happens.
        if (this.getUptivoId() > 0 && !this.getUptivoId().equals(_model.getUptivoId())) {
            this.getData(this.getLocalId(), this.getUptivoId());
        } else if (this.getLocalId() > 0 && !this.getLocalId().equals(_model.getLocalId())) {
            this.getData(this.getLocalId(), this.getUptivoId());
        }
    }

    /**
     * Holds one zipped result, the heartbeat list and the location list of the same training.
     */
    private static class MergedResponseObject {
        List<HeartRateChartData> heartRateList;
        List<LocationTraining> locationTrainingList;

        MergedResponseObject(List<HeartRateChartData> heartRates, List<LocationTraining> locations) {
            this.heartRateList = heartRates;
            this.locationTrainingList = locations;
        }
    }
}
