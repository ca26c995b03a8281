/*
 * Produces heart-rate chart points for a training, preferring locally stored samples and falling
 * back to the remote person API. Zone thresholds from the training are first written into the
 * shared TrainingZoneEnum constants, which the remote path uses to give each sample a zone. When
 * online with a server training ID, non-empty local data found by alternate ID is returned, and
 * otherwise remote samples are fetched. Offline or without that ID, only local data read by the
 * training's own ID is returned.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.HeartRateChartData;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocore.util.InternetHelper;

import io.reactivex.rxjava3.core.Observable;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import timber.log.Timber;

public class HeartRateProvider implements IHeartRateProvider {
    private static final String TAG =
            "HeartRateProvider";
    @Inject
    ITrainingRepository trainingRepository;

    @Inject
    IHeartRateRepository heartRateRepository;

    @Inject
    InternetHelper internetHelper;

    @Inject
    IPersonApiService personApiService;

    public HeartRateProvider() {
        initialiseInjections();
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<List<HeartRateChartData>> getHeartbeats(Training training) {
        // These setters change process-wide enum constants, so the most recent call's thresholds
        // apply to every later TrainingZoneEnum.of lookup.
        TrainingZoneEnum.NO_TRAINING.setHeartRate(training.getZone0Bpm());
        TrainingZoneEnum.MINIMUM_EFFORT.setHeartRate(training.getZone1Bpm());
        TrainingZoneEnum.WEIGHT_CONTROL.setHeartRate(training.getZone2Bpm());
        TrainingZoneEnum.AEROBIC.setHeartRate(training.getZone3Bpm());
        TrainingZoneEnum.ANAEROBIC.setHeartRate(training.getZone4Bpm());
        TrainingZoneEnum.MAXIMUM_EFFORT.setHeartRate(training.getZone5Bpm());

        // A null server training ID sends even an online request to the local store.
        if (internetHelper.isConnected() && training.getTrainingId() != null) {
            try {
                Timber.tag(TAG).i("Getting local data for training alternate Id: %s", training.getAlternateId());
                // The local row is found by alternate ID, and its own ID, not the argument's, keys
                // the sample query.
                var local = trainingRepository.getTrainingByAlternateId(training.getAlternateId());

                if (local != null) {
                    var localHeartratesOffline = heartRateRepository.getHeartRateChartDataForTraining(local.getId());
                    // An empty local list counts as no data, so the remote service is tried next.
                    if (localHeartratesOffline.size() > 0) {
                        Timber.tag(TAG).i("Loading local heart rate data for training Id: %d", local.getId());
                        // The list was read synchronously above; the Observable only emits it.
                        return Observable.fromCallable(() -> localHeartratesOffline);
                    } else {
                        Timber.tag(TAG).i("No local heart rate data for training Id: %d", local.getTrainingId());
                    }
                } else {
                    Timber.tag(TAG).i("No local data for training alternate Id: %s", training.getAlternateId());
                }

            } catch (SQLException e) {
                // A database error is only logged and falls through to the remote fetch.
                Timber.tag(TAG).e(e, "Error loading local heart rate data for training Id: %d", training.getTrainingId());
            }

            // Each sample holds a timestamp in milliseconds and a bpm value. For example, with a
            // start of 1,000,000 ms, [1,090,000, 142] becomes second 90 at 142 bpm with the zone
            // of 142, and [1,095,000, 0] is dropped.
            Timber.tag(TAG).i("Loading remote heart rate data for training Id: %d", training.getTrainingId());
            // Drop samples without a heart rate; times become seconds since the training start.
            return personApiService.getHeartbeats(training.getUserId(), training.getBegin(), training.getEnd())
                    .map(hb -> Arrays.stream(hb)
                            .filter(it -> it[1].intValue() > 0)
                            .map(it ->
                                    new HeartRateChartData((it[0].longValue() - training.getStartDate().getTime()) / 1000L,
                                            it[1].intValue(),
                                            TrainingZoneEnum.of(it[1].intValue()))
                            ).collect(Collectors.toList())
                    );
        } else {
            // The read runs inside fromCallable only when subscribed, so an SQLException here
            // reaches subscribers as an error.
            Timber.tag(TAG).i("Loading local heart rate data for training Id: %d", training.getId());
            return Observable.fromCallable(() ->
                    heartRateRepository.getHeartRateChartDataForTraining(training.getId())
            );
        }
    }
}
