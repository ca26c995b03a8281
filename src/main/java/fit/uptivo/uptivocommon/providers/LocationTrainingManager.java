/*
 * Keeps a route trace and the distance travelled during a running training, and shows them on a
 * Google map. It is a lazily created singleton registered on the default EventBus, so
 * training-state, heart-rate, show-map and Location events drive it; the map arrives separately
 * through onMapReady and may still be missing when events come in. While the state reports
 * running, each new distinct location extends the bounds, adds to the distance and appends a
 * two-point polyline colored by the current heart-rate zone. Outside a running training, locations
 * only move the position marker. polylineList keeps the segments so a newly attached map can
 * redraw them.
 */
package fit.uptivo.uptivocommon.providers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import fit.uptivo.uptivocommon.model.dto.IAthleteDTO;
import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocommon.model.events.ShowMapEvent;
import fit.uptivo.uptivocommon.model.events.training.ITrainingStateChangedEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.LocationHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class LocationTrainingManager implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

    /**
     * Created on the first getInstance call; the constructor registers it on EventBus, so this one
     * instance receives every subscribed event.
     */
    private static LocationTrainingManager instance;
    private GoogleMap map;
    private Location lastPosition;
    /**
     * Used as the padding argument of CameraUpdateFactory.newLatLngBounds in getCenterAnimation,
     * not as a zoom level.
     */
    private static final int ZOOM = 120;
    /**
     * Index in polylineList where redrawTrace starts adding segments to the map.
     */
    private int lastPolyline;
    private Marker markerCurrentPosition;
    /**
     * Grows with each recorded point; LatLngBounds.Builder.build in getCenterAnimation needs at
     * least one included point.
     */
    private LatLngBounds.Builder positionsBounds = new LatLngBounds.Builder();
    private TrainingZoneEnum currentZone = TrainingZoneEnum.NO_TRAINING;
    private TrainingStateChange state = TrainingStateChange.NOT_STARTED;
    private List<PolylineOptions> polylineList = new ArrayList<>();
    private static final int ANIMATION_SPEED = 1000;
    private static final float LINE_WIDTH = 9F;
    /**
     * Running sum of LocationHelper.calculateDistance between consecutive recorded points; zeroed
     * by onStart and resetDistance.
     */
    private double distance = 0;
    private IAthleteDTO athleteDTO;

    /**
     * synchronized so two threads calling it first cannot build, and register on EventBus, two
     * instances.
     */
    public static synchronized LocationTrainingManager getInstance() {
        if (instance == null) {
            instance = new LocationTrainingManager();
        }
        return instance;
    }

    private LocationTrainingManager() {
        EventBus.getDefault().register(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A non-null map here means an earlier map was attached; resetting the index makes
        // redrawTrace add every stored segment to the new map.
        if (map != null) {
            lastPolyline = 0;
        }
        map = googleMap;
        // onMapLoaded fits the camera to the trace once the map has loaded.
        map.setOnMapLoadedCallback(this);
        showLastKnownLocation();
        if (polylineList.isEmpty()) {
            return;
        }
        redrawTrace();

    }

    @Override
    public void onMapLoaded() {
        if (polylineList.isEmpty()) {
            return;
        }
        map.animateCamera(getCenterAnimation(), ANIMATION_SPEED, null);

    }

    @Subscribe
    public void onTrainingStateChanged(ITrainingStateChangedEvent trainingStateChangedEvent) {
        // Stored before the switch for every change, so onHeartRate and onLocation test isRunning
        // against the latest state; changes other than STARTED, RECOVERED and ENDED only update
        // it.
        state = trainingStateChangedEvent.getChange();
        switch (trainingStateChangedEvent.getChange()) {
            case STARTED:
            case RECOVERED:
                onStart();
                break;
            case ENDED:
                onEnded();
                break;
        }

    }

    @Subscribe
    public void onShowMap(ShowMapEvent showMapEvent) {
        // showLastKnownLocation uses map in its success listener, so it is skipped until
        // onMapReady has run.
        if (map == null) {
            return;
        }
        showLastKnownLocation();
    }


    private void showLastKnownLocation() {
        // The activity from ContextProvider serves both as the Context for the fused client and
        // for the permission checks.
        Activity activity = ContextProvider.getInstance().getActivity();
        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient((Context) activity);
        // Returns only when neither fine nor coarse location permission is granted; either one is
        // enough to continue.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    // getLastLocation may deliver null when no fix is known; the camera and marker
                    // then stay as they are.
                    if (location != null) {
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(LocationHelper.getLatLngFromLocation(location), 250));
                        drawCurrentPosition(location);
                    }
                })
                .addOnFailureListener(e -> Timber.e(e, "Error trying to get last GPS location"));
    }

    @Subscribe
    public void onHeartRate(HeartRateEvent heartRateEvent) {
        // Heart rate only changes the trace color while a training runs.
        if (!state.isRunning()) {
            return;
        }
        setZone(heartRateEvent.getHeartRate());
    }


    @Subscribe
    public void onLocation(Location newPosition) {
        // Not running: the point moves the marker and refits the camera to any existing trace, but
        // is added to neither the trace nor the distance.
        if (!state.isRunning()) {
            drawCurrentPosition(newPosition);
            if (map != null && !polylineList.isEmpty()) {
                map.animateCamera(getCenterAnimation());
            }
            return;
        }

        // The first point of a training seeds lastPosition and still reaches addLocation, paired
        // with itself; later points that isTheSameLocation matches to lastPosition are dropped.
        if (lastPosition == null) {
            lastPosition = newPosition;
        } else if (LocationHelper.isTheSameLocation(lastPosition, newPosition)) return;
        addLocation(newPosition);

    }

    private void addLocation(Location newPosition) {
        // recalculateDistance must run before redrawPositions, because drawLine overwrites
        // lastPosition with the new point.
        positionsBounds.include(LocationHelper.getLatLngFromLocation(newPosition));
        recalculateDistance(newPosition);
        redrawPositions(newPosition);
    }

    private void setZone(int heartRate) {
        // With an athlete set, the zone comes from that athlete's BPM mapping; otherwise
        // TrainingZoneEnum.of maps the rate.
        if (athleteDTO != null) {
            currentZone = athleteDTO.getTrainingZoneForBPM(heartRate);
            return;
        }

        TrainingZoneEnum zone = TrainingZoneEnum.of(heartRate);
        if (zone == currentZone) return;
        currentZone = zone;
    }


    public double getDistance() {
        return distance;
    }

    private void redrawPositions(Location lastLocation) {
        drawLine(lastLocation);
        drawCurrentPosition(lastLocation);
    }

    private void drawCurrentPosition(Location position) {
        // The old marker is removed first, so only one position marker is shown.
        if (markerCurrentPosition != null) {
            markerCurrentPosition.remove();
        }
        final MarkerOptions markerOptions = new MarkerOptions().position(LocationHelper.getLatLngFromLocation(position));
        // Without a map no new marker is created.
        if (map != null) {
            markerCurrentPosition = map.addMarker(markerOptions);
        }

    }

    private PolylineOptions drawLine(Location position) {
        // Each segment joins the previous recorded point to the new one and takes the zone color
        // at this moment, so a zone change recolors only the segments drawn after it.
        PolylineOptions currentLine =
                new PolylineOptions()
                        .add(LocationHelper.getLatLngFromLocation(lastPosition))
                        .add(LocationHelper.getLatLngFromLocation(position))
                        .color(currentZone.getColor())
                        .width(LINE_WIDTH);
        lastPosition = position;
        // Stored even when there is no map, so redrawTrace can draw it once a map is attached.
        polylineList.add(currentLine);
        if (map != null) {
            map.addPolyline(currentLine);
            // Camera failures are only logged at verbose level, so recording the trace continues.
            try {
                map.animateCamera(getCenterAnimation(), ANIMATION_SPEED, null);
            } catch (Exception e) {
                Timber.v(e);
            }
        }

        return currentLine;
    }

    private void recalculateDistance(final Location newPosition) {
        distance += LocationHelper.calculateDistance(lastPosition, newPosition);
    }

    private CameraUpdate getCenterAnimation() {
        // Fits every included point into view, with ZOOM pixels of padding.
        return CameraUpdateFactory.newLatLngBounds(positionsBounds.build(), ZOOM);
    }

    private void redrawTrace() {
        // Adds the segments from lastPolyline to the end and leaves lastPolyline on the last index
        // drawn.
        for (int i = lastPolyline; i < polylineList.size(); i++) {
            map.addPolyline(polylineList.get(i));
            lastPolyline = i;
        }
        drawCurrentPosition(lastPosition);
    }

    /**
     * Runs for STARTED and RECOVERED: drops the stored trace, bounds and distance, so the next
     * location begins a new route; shapes already on the map are not removed here.
     */
    private void onStart() {
        polylineList = new ArrayList<>();
        lastPosition = null;
        positionsBounds = new LatLngBounds.Builder();
        distance = 0;
    }


    /**
     * Package-private; once it is set, setZone uses this athlete's zones.
     */
    void setAthleteDTO(IAthleteDTO athlete) {
        this.athleteDTO = athlete;
    }

    /**
     * With no map attached nothing is cleared, and the stored trace is kept.
     */
    private void onEnded() {
        if (map == null) {
            return;
        }
        // map.clear removes every shape and marker, so the marker reference is dropped rather than
        // removed again.
        map.clear();
        polylineList = new ArrayList<>();
        positionsBounds = null;
        markerCurrentPosition = null;
    }

    /**
     * Zeroes only the distance; the trace and bounds stay.
     */
    public void resetDistance() {
        distance = 0;
    }
}
