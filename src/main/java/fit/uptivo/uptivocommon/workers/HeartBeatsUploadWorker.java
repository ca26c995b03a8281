/*
 * Uploads the stored heart-rate samples of one training, found by the alternate id in the input
 * data, as a chain of sequential API calls. startWork reads the training and its samples already
 * split into chunks, then subscribes to the concatenated upload on the io scheduler. It returns
 * the SettableFuture at once, and the subscriber callbacks set it later. The disposable is kept so
 * onStopped can cancel an upload in flight. The result is failure if the training cannot be read
 * and success if there are no samples. After an upload it is success when every chunk is sent or
 * the reply is 4xx, and retry otherwise.
 */
package fit.uptivo.uptivocommon.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

public class HeartBeatsUploadWorker extends ListenableWorker {

	private static final String TAG = "HeartBeatsUploadWorker";
	/**
	 * Starts already disposed so onStopped can call dispose even when startWork returned before
	 * subscribing.
	 */
	private Disposable disposable = Disposable.disposed();
	/**
	 * Recreated on each startWork; every path sets it exactly once, either directly or from one of
	 * the two callbacks.
	 */
	private SettableFuture<Result> future;

	@Inject
	protected ITrainingRepository trainingRepository;

	@Inject
	protected IHeartRateRepository heartRateRepository;

	@Inject
	protected IApiServiceWrapper serviceWrapper;

	public HeartBeatsUploadWorker(@NonNull Context appContext,
	                              @NonNull WorkerParameters workerParams) {
		super(appContext, workerParams);
		ContextProvider.getInstance().setApplicationContext(getApplicationContext());
		initialiseInjections();
	}

	private void initialiseInjections() {
		CommonComponentProvider.provideCommonComponent().inject(this);
	}

	/*******************************************************************************************************************
	 * LISTENABLE WORKER FUNCTIONS
	 *******************************************************************************************************************/
	@NonNull
	@Override
	public ListenableFuture<Result> startWork() {
		future = SettableFuture.create();

		final String trainingAlternateId = getInputData().getString("KEY_TRAINING_ALTERNATE_ID");
		final Training training;
		try {
			training = trainingRepository.getTrainingByAlternateId(trainingAlternateId);
		} catch (SQLException e) {
			Timber.tag(TAG).e(e,"Error getting training %s from db", trainingAlternateId);
			future.set(Result.failure());
			return future;
		}

		List<List<String[]>> heartRate = new ArrayList<>();
		try {
			// Each inner list is one chunk of string-array rows and becomes one request in
			// uploadHeartBeats.
			heartRate = heartRateRepository.getForTrainingAsSplitMatrix(training.getId(), 300, 5);
		} catch (SQLException e) {
			// A read error is swallowed: heartRate stays the empty list, so the check below ends
			// the job with success, not failure.
			Timber.tag(TAG).e(e,"Error getting hr for training %d",training.getId());
		}

		if(heartRate.size() == 0){
			Timber.tag(TAG).d("No hr to upload for training %d",training.getId());
			future.set(Result.success());
			return future;
		}

		// subscribeOn moves the network calls onto the io scheduler, so startWork returns the
		// still-unset future without waiting.
		disposable = uploadHeartBeats(training.getUserId(),heartRate)
				.subscribeOn(Schedulers.io())
				.subscribe(() -> {
					Timber.tag(TAG).d("Heart beats data successfully uploaded for training %d",training.getId());
					future.set(Result.success());
				}, error -> {
					Timber.tag(TAG).e("Upload heart beats data failure for training %d",training.getId());
					Integer responseCode = null;
					if (error instanceof HttpException) {
						HttpException httpException = (HttpException) error;
						Timber.tag(TAG).e(httpException, "Error uploading heart beats");
						responseCode = httpException.code();
						String errorBody = "undefined";
						try {
							// A missing response or error body makes requireNonNull throw, and the
							// catch keeps the placeholder text for the log.
							errorBody = Objects.requireNonNull(Objects.requireNonNull(httpException.response()).errorBody()).string();
						} catch (NullPointerException ignored) {}
						Timber.tag(TAG).e("Error body: %s", errorBody);
					} else {
						Timber.tag(TAG).e("Unknown error uploading heart beats");
					}
					// Client errors will not succeed on retry
					if (responseCode != null && responseCode >= 400 && responseCode < 500) {
						future.set(Result.success());
					} else {
						// Non-HTTP errors keep responseCode null and end here, as do 5xx replies:
						// a 503 yields retry, while a 404 above yields success.
						future.set(Result.retry());
					}
				});
		return future;
	}

	@Override
	public void onStopped() {
		// Once disposed, neither callback runs, so this worker no longer sets the future.
		disposable.dispose();
		super.onStopped();
	}

	private Completable uploadHeartBeats(int userId, List<List<String[]>> data){
		List<Completable> parts = new ArrayList<>();
		for (List<String[]> datum: data) {
			// One Completable per chunk, so the number of requests equals the number of inner
			// lists.
			parts.add(serviceWrapper.getTrainingDataService().addHeartbeats(userId,datum));
		}
		// concat subscribes the parts one after another, each only after the previous one
		// completes. The first error stops the rest and reaches the error callback in startWork.
		return Completable.concat(parts);
	}
}
