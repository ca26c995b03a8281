/*
 * Declares an import flow that is fed heart rate data by appendHeartRates and driven by
 * processTrainings and notifyError.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.services.bluetooth.fitcare.HeartRateData;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;

public interface IImportTrainingManager {
    enum ImportStatusEnum {
        IMPORTING,
        PROCESSING,
        COMPLETED,
        ERROR,
        READY,
    }

    /**
     * A BehaviorSubject replays the latest status to each new subscriber.
     */
    BehaviorSubject<ImportStatusEnum> status();
    int getLatestImportedTrainingsCount();
    void appendHeartRates(List<HeartRateData> heartRates);
    void processTrainings();
    void notifyError();
}
