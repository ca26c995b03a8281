/*
 * Loads one training and builds everything the full-screen map summary shows: heart-rate and
 * altitude chart data, a map manager, and the "current" values for a selected point. The
 * constructor injects the providers and starts getData. getData fetches the training using the
 * LocalId and UptivoId intent extras, then combines its heartbeats and locations. On the main
 * thread it builds the model, the chart data and a MapFullScreenGoogleMapManager, then posts
 * MapDataReadyEvent so the view attaches the map. A chart selection (OnValueSelectEvent) or a map
 * selection (LocationSelectedEvent) finds the matching LocationHeartRateData, updates the model
 * and the map marker, and calls notifyChange. On any load error the failure is logged and
 * notifyChange is still called.
 */
package fit.uptivo.uptivoapp.components.mapSummaryFullScreen;

import android.view.View;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import fit.uptivo.uptivoapp.components.mapSummaryFullScreen.map.MapFullScreenGoogleMapManager;
import fit.uptivo.uptivoapp.core.mappings.TrainingMapper;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.MapSummaryFullScreenModel;
import fit.uptivo.uptivocommon.model.AltitudeData;
import fit.uptivo.uptivocommon.model.HeartRateChartData;
import fit.uptivo.uptivocommon.model.LocationHeartRateData;
import fit.uptivo.uptivocommon.model.PositionData;
import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.model.events.LocationSelectedEvent;
import fit.uptivo.uptivocommon.model.events.MapDataReadyEvent;
import fit.uptivo.uptivocommon.model.events.OnValueSelectEvent;
import fit.uptivo.uptivocommon.providers.IHeartRateProvider;
import fit.uptivo.uptivocommon.providers.ILocationProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.utils.PercentageCalculator;
import fit.uptivo.uptivocommon.utils.UnitsConverter;
import fit.uptivo.uptivocommon.utils.chart.ChartAltitudeHelper;
import fit.uptivo.uptivocommon.utils.chart.ChartHeartRateHelper;
import fit.uptivo.uptivocommon.utils.chart.OnValueSelectedListener;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.LocationHelper;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class MapSummaryFullScreenViewModel extends EventBusViewModel<MapSummaryFullScreenModel> {

    private static final String TAG = "FullScreenMap";

    /**
     * Null until the location and heart-rate data have loaded, so getMap returns null before then.
     */
    private MapFullScreenGoogleMapManager map;

    @Inject ITrainingProvider trainingProvider;
    @Inject ILocationProvider locationProvider;
    @Inject IHeartRateProvider heartRateProvider;

    /**
     * Injection has to come before getData, because getData uses the injected providers straight
     * away.
     */
    MapSummaryFullScreenViewModel(){
        super(new MapSummaryFullScreenModel());

        initialiseInjections();

        getData();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    public LineData getHeartRateData(){
        return _model.getHeartRateLineData();
    }

    public LineData getAltitudeData(){
        return _model.getAltitudeLineData();
    }

    public String getCurrentHeartRate(){
        // For example, 75 percent of max at 150 bpm gives "75 % (150 bpm)"; %% prints a literal
        // percent sign.
        return String.format(Locale.getDefault(), "%d %% (%d bpm)", _model.getCurrentHeartRatePercent(), _model.getCurrentHeartRate());
    }

    public String getCurrentAltitude(){
        // Any units setting other than "Imperial" shows meters. Values are rounded to the nearest
        // whole number, so 123.6 m shows as "124 m".
        if(UserProfileProvider.getInstance().get().getUnitsSystem().equals("Imperial")){
            return String.format(Locale.getDefault(), "%d ft", (int)Math.round(UnitsConverter.convertMeterToFeet(_model.getCurrentAltitude()).doubleValue()));
        }
        return String.format(Locale.getDefault(), "%d m", (int)Math.round(_model.getCurrentAltitude()));
    }

    public String getCurrentTime(){
        // The current time is stored in milliseconds, because setCurrentData multiplies the second
        // offset by 1000.
        return CalendarHelper.parseTimestamp(_model.getCurrentTime());
    }

    /**
     * Each call returns a new listener instance.
     */
    public OnValueSelectedListener onChartValueSelectedListener(){ return new OnValueSelectedListener();}

    public void close(View ignored){
        // Closes whichever activity ContextProvider currently holds.
        ContextProvider.getInstance().getActivity().finish();
    }

    public OnMapReadyCallback getMap() {
        return map;
    }

    //EventBus Subscriptions
    @Subscribe
    public void onOnValueSelectEvent(OnValueSelectEvent event) {
        // The cast truncates the chart x, so 12.7 looks up timestamp 12; getDataByTime then needs
        // an exact match.
        setCurrentData(getDataByTime((long)event.getEntry().getX()));
    }

    @Subscribe
    public void onLocationSelectedEvent(LocationSelectedEvent event) {
        setCurrentData(getDataByLocation(event.getLocation()));
    }

    private void getData(){
        // The training is fetched on the io scheduler and handled on the main thread; the inner
        // load starts only after it arrives.
        compositeDisposable.add(
                trainingProvider.getTraining(getLocalId(), getUptivoId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( training -> {
                    Timber.tag(TAG).d("Create data model for training Id: %d - AlternateId: %s", training.getTrainingId(), training.getAlternateId());

                    // zipWith waits for both the heartbeats and the locations, which are fetched
                    // in parallel on io, and pairs them into a MergedResponseObject. A failure in
                    // either source goes to the error handler below.
                    compositeDisposable.add(
                            heartRateProvider
                                    .getHeartbeats(training)
                                    .subscribeOn(Schedulers.io())
                                    .zipWith(
                                            locationProvider
                                                    .getLocations(training)
                                                    .subscribeOn(Schedulers.io()),
                                            MergedResponseObject::new
                                    )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    (responseObject) -> {
                                        Timber.tag(TAG).d("Create heart rate and location data model for training Id: %d - AlternateId: %s", training.getTrainingId(), training.getAlternateId());
                                        // x is the number of seconds since the training started,
                                        // and both times are truncated to whole seconds before
                                        // subtracting. For example, a start at 1,999 ms and a
                                        // location at 12,500 ms gives 12 − 1 = 11.
                                        var positionDataList = responseObject.locationTrainingList
                                                .stream()
                                                .map(locationTraining ->
                                                        new PositionData(
                                                                new LatLng(locationTraining.getLatitude(), locationTraining.getLongitude()),
                                                                (locationTraining.getStartDate().getTime() / 1000) - (training.getStartDate().getTime() / 1000),
                                                                locationTraining.getAltitude()))
                                                .collect(Collectors.toList());

                                        // Uses the same second offsets as the position list, so
                                        // the altitude chart's x values line up with the
                                        // timestamps in the model data.
                                        var altitudeDataList = responseObject.locationTrainingList
                                                .stream()
                                                .map(locationTraining ->
                                                        new AltitudeData(
                                                                locationTraining.getAltitude(),
                                                                (locationTraining.getStartDate().getTime() / 1000) - (training.getStartDate().getTime() / 1000)
                                                        ))
                                                .collect(Collectors.toList());

                                        // Replaces the whole model, so any values set on the
                                        // earlier model are discarded.
                                        _model = TrainingMapper.mapEntityToMapSummaryFullScreenModel(training, responseObject.heartRateList, positionDataList);
                                        LineData lineHeartrateChartData = ChartHeartRateHelper.getLineHeartRateData(_model.getData(), true);
                                        // Enables tap highlighting on each set, drawing a vertical
                                        // line only, with width 2.
                                        lineHeartrateChartData.setHighlightEnabled(true);
                                        for (ILineDataSet set : lineHeartrateChartData.getDataSets()) {
                                            LineDataSet lineDataSet = (LineDataSet) set;
                                            lineDataSet.setDrawHorizontalHighlightIndicator(false);
                                            lineDataSet.setDrawVerticalHighlightIndicator(true);
                                            lineDataSet.setHighlightLineWidth(2f);
                                        }
                                        _model.setHeartRateLineData(lineHeartrateChartData);

                                        LineData lineAltitudeChart = ChartAltitudeHelper.getLineAltitudeData(altitudeDataList, true);
                                        lineAltitudeChart.setHighlightEnabled(true);
                                        for (ILineDataSet set : lineAltitudeChart.getDataSets()) {
                                            LineDataSet lineDataSet = (LineDataSet) set;
                                            lineDataSet.setDrawHorizontalHighlightIndicator(false);
                                            lineDataSet.setDrawVerticalHighlightIndicator(true);
                                            lineDataSet.setHighlightLineWidth(2f);
                                        }
                                        _model.setAltitudeLineData(lineAltitudeChart);

                                        // The manager is created before the event is posted, so
                                        // the view's InitMap gets a non-null callback.
                                        map = new MapFullScreenGoogleMapManager(_model.getData());
                                        EventBus.getDefault().post(new MapDataReadyEvent());

                                        notifyChange();
                                    },
                                    (t) -> {
                                        Timber.tag(TAG).e(t, "Error getting training heart rate or location data");
                                        // notifyChange is still called after a failure so that
                                        // bound views refresh from the model as it is.
                                        notifyChange();
                                    }
                            ));
                },
                (ex) -> {
                    Timber.tag(TAG).e(ex, "Error getting training data");
                    notifyChange();
                }));
    }

    /**
     * Linear scan that returns the first exact timestamp match, or null, which setCurrentData
     * ignores.
     */
    private LocationHeartRateData getDataByTime(long timestamp){
        for(var data : _model.getData()){
            if(data.getTimestamp() == timestamp) return data;
        }

        return null;
    }

    /**
     * Equality of positions is decided by LocationHelper.compareLatLng, and the first match wins.
     */
    private LocationHeartRateData getDataByLocation(LatLng location){
        for(var data : _model.getData()){
            if(LocationHelper.compareLatLng(location, data.getLatLng())) return data;
        }

        return null;
    }

    private void setCurrentData(LocationHeartRateData data){
        // An unmatched selection leaves the current values and the marker as they were.
        if(null == data) return;

        _model.setCurrentHeartRate(data.getBpm());
        // Percentage of the model's maximum bpm.
        _model.setCurrentHeartRatePercent(PercentageCalculator.getPercentRelateToMax(data.getBpm(), _model.getMaxBpm()));
        _model.setCurrentTime(data.getTimestamp() * 1000L);
        _model.setCurrentAltitude(data.getAltitude());

        // Moves the map marker to the selected point, then refreshes the bound text.
        map.setMarkerAtPosition(data.getLatLng());

        notifyChange();
    }

    private int getLocalId(){
        // Returns -1 when the intent has no such extra, and the same holds for UptivoId.
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("LocalId", -1);
    }

    private int getUptivoId(){
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("UptivoId", -1);
    }

    /**
     * Holds the heartbeat and location lists that zipWith combines, so both reach one callback
     * together.
     */
    private static class MergedResponseObject{
        List<HeartRateChartData>heartRateList;
        List<LocationTraining> locationTrainingList;

        MergedResponseObject(List<HeartRateChartData>heartRateList, List<LocationTraining>locationTrainingList){
            this.heartRateList = heartRateList;
            this.locationTrainingList = locationTrainingList;
        }
    }
}
