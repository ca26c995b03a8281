/*
 * Uploads one locally stored training to the server and reports the outcome to WorkManager as
 * success, failure or retry. The constructor fills the injected repository and API wrapper.
 * startWork reads the training whose alternate id is in the input data, starts the upload on the
 * IO scheduler and returns a future at once. The future is settled later, in the success or error
 * callback. onStopped disposes the upload that startWork subscribed. The disposable and the future
 * are shared between startWork, the callbacks and onStopped.
 */
package fit.uptivo.uptivocommon.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Extends ListenableWorker rather than Worker, so startWork can return before the network call
 * completes.
 */
public class TrainingUploadWorker extends ListenableWorker {
    private static final String TAG = "TrainingUploadWorker";

    /**
     * Both injected fields are null until initialiseInjections runs in the constructor. startWork
     * depends on both.
     */
    @Inject
    protected ITrainingRepository trainingRepository;
    @Inject
    protected IApiServiceWrapper serviceWrapper;

    /**
     * Starts as an already-disposed instance, so onStopped can call dispose without a null check
     * when startWork returned before subscribing.
     */
    private Disposable disposable = Disposable.disposed();
    /**
     * Replaced on each startWork call. Every early return and each callback path below sets it
     * exactly once.
     */
    private SettableFuture<Result> future;

    public TrainingUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // Runs before initialiseInjections, so ContextProvider already holds the application
        // context when injection happens.
        ContextProvider.getInstance().setApplicationContext(getApplicationContext());
        initialiseInjections();
    }

    private void initialiseInjections() {
        CommonComponentProvider
                .provideCommonComponent()
                .inject(this);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        future = SettableFuture.create();
        String trainingAlternateId = getInputData().getString("KEY_TRAINING_ALTERNATE_ID");
        Training training;
        try {
            training = trainingRepository.getTrainingByAlternateId(trainingAlternateId);
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error getting training %s from db", trainingAlternateId);
            future.set(Result.failure());
            return future;
        }

        // No stored training matches the id. The worker fails instead of retrying, since a later
        // attempt would find the same result.
        if (training == null) {
            Timber.tag(TAG).e("Unable to retrieve training %s from db", trainingAlternateId);
            future.set(Result.failure());
            return future;
        }

        // subscribeOn(Schedulers.io()) moves the request off the thread that called startWork.
        // startWork then returns the still-unset future, and WorkManager waits on it.
        disposable = serviceWrapper
                .getTrainingService()
                .addTraining(training)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    try {
                        // Links the local row (training.getId()) to the id the server returned in
                        // the response.
                        trainingRepository.synchronizeUploadedTraining(training.getId(), response.getTrainingId());
                        Timber.tag(TAG).i("Training %s successfully uploaded", training.getAlternateId());
                        future.set(Result.success());
                    } catch (SQLException e) {
                        Timber.tag(TAG).e(e, "Error updating training id");
                        future.set(Result.failure());
                    }
                }, throwable -> {
                    // statusCode stays null for any throwable that is not an HttpException. Such
                    // errors fall through to the retry branch.
                    Integer statusCode;
                    String errorBody = "";
                    if (throwable instanceof HttpException) {
                        final HttpException httpException = (HttpException) throwable;
                        Timber.tag(TAG).e(httpException, "Error uploading training %s", trainingAlternateId);

                        statusCode = httpException.code();
                        errorBody = "undefined";
                        try {
                            // requireNonNull turns a missing response or missing error body into a
                            // NullPointerException. The catch then leaves errorBody as
                            // "undefined".
                            errorBody = Objects.requireNonNull(Objects.requireNonNull(httpException.response()).errorBody()).string();
                        } catch (NullPointerException ex) {
                            // ignore if the error body not available
                        }

                        Timber.tag(TAG).e("Error body: %s", errorBody);
                    } else {
                        statusCode = null;
                        Timber.tag(TAG).e(throwable, "Unknown error uploading training %s", trainingAlternateId);
                    }

                    // Status 400 or 403 deletes the local training and fails, so the same upload
                    // is not sent again. For example, 403 deletes the row and returns failure. A
                    // failed delete is only logged.
                    if (statusCode != null && (statusCode == 403 || statusCode == 400)) {
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        try {
                            trainingRepository.delete(training.getId());
                        } catch (SQLException e) {
                            Timber.tag(TAG).e(e, "Error deleting invalid training");
                        }
                        future.set(Result.failure());
                    } else if (statusCode != null && statusCode == 409) {
                        Timber.tag(TAG).e("Duplicated alternate id");

                        ErrorTraining errorTraining = new Gson().fromJson(errorBody, ErrorTraining.class);
                        if (errorTraining != null) {
                            try {
                                trainingRepository.synchronizeUploadedTraining(training.getId(), errorTraining.TrainingId);
                            } catch (SQLException e) {
                                Timber.tag(TAG).e(e, "Error updating training id");
                            }
                        } else {
                            Timber.tag(TAG).e("Error parsing training error body");
                        }

                        future.set(Result.failure());
                    } else {
                        // Any other case retries, for example a 500 response or a non-HTTP error
                        // where statusCode is null.
                        future.set(Result.retry());
                    }
                });

        return future;
    }

    @Override
    public void onStopped() {
        // Cancels the upload subscription. A callback that has not run yet never settles the
        // future.
        disposable.dispose();
        super.onStopped();
    }

    /**
     * Gson fills TrainingId from the JSON key of exactly that name. If the key is missing, the
     * field is left null.
     */
    private static class ErrorTraining {
        public Integer TrainingId;
    }
}
