/*
 * Supplies GPS location points for a training, preferring rows stored on the device and falling
 * back to the server. When online, and when the training has a server id, it looks the training up
 * locally by alternate id and returns its stored points if there are any. Otherwise it fetches
 * points for the user and time range remotely. When offline, or when there is no server id, it
 * queries the local store by the training's own id.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocore.util.InternetHelper;

import io.reactivex.rxjava3.core.Observable;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import timber.log.Timber;

public class LocationProvider implements ILocationProvider {

    private static final String TAG = LocationProvider.class.getSimpleName();

    @Inject
    IPersonApiService personApiService;
    @Inject
    ILocationRepository locationRepository;
    @Inject
    InternetHelper internetHelper;
    @Inject
    ITrainingRepository trainingRepository;

    public LocationProvider() {
        initialiseInjections();
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<List<LocationTraining>> getLocations(final Training training) {
        // The remote path needs both conditions; if either one fails, the method goes to the local
        // query at the end.
        if (internetHelper.isConnected() && training.getTrainingId() != null) {

            try {
                Timber.tag(TAG).i("Getting local data for training alternate Id: %s", training.getAlternateId());

                Training localTraining = trainingRepository.getTrainingByAlternateId(training.getAlternateId());
                if (localTraining != null) {
                    List<LocationTraining> localLocations = locationRepository.getForTraining(localTraining.getId());
                    // An empty local list counts as no data, and the method falls through to the
                    // remote request.
                    if (localLocations.size() > 0) {
                        Timber.tag(TAG).i("Loading local location data for training Id: %d", localTraining.getId());
                        return Observable.fromCallable(() -> localLocations);
                    } else {
                        Timber.tag(TAG).i("No local location data for training Id: %d", localTraining.getTrainingId());
                    }
                } else {
                    Timber.tag(TAG).i("No local data for training alternate Id: %s", training.getAlternateId());
                }

            } catch (SQLException e) {
                // A database error is only logged; the method still falls through to the remote
                // request.
                Timber.tag(TAG).e(e, "Error loading location rate data for training Id: %d", training.getTrainingId());
            }

            // Each remote row must hold at least five numbers. The first is read as epoch
            // milliseconds for the Date, the fourth constructor argument is fixed at -1, and the
            // built points refer to the passed training rather than the local copy.
            Timber.tag(TAG).i("Loading remote location data for training Id: %d", training.getTrainingId());
            // Each remote point is [time, altitude?, latitude, longitude, ...] as numbers
            return personApiService.getLocations(training.getUserId(), training.getBegin(), training.getEnd())
                    .map(locationListResult -> Arrays.stream(locationListResult)
                    .map(p -> new LocationTraining(p[2].doubleValue(), p[3].doubleValue(), p[4].doubleValue(), -1, p[1].doubleValue(), new Date(p[0].longValue()), training))
                    .collect(Collectors.toList()));
        }

        Timber.tag(TAG).i("Loading local location data for training Id: %d", training.getId());
        // fromCallable defers the query until subscription, so a database error reaches the
        // subscriber as onError instead of being thrown here.
        return Observable.fromCallable(() -> locationRepository.getForTraining(training.getId()));
    }

}
