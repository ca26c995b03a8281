/*
 * Uploads one measures group, picked by the local id in the input data, with its fitness test
 * attached, then stores the server's event id locally. startWork reads both from the repositories
 * and sends the group on the io scheduler; the SettableFuture it returns is completed by the
 * callbacks. Success requires both the upload and the local synchronizeMeasuresGroup update. A 400
 * or 403 reply is reported to Crashlytics and the local group is deleted. A 409 takes the event id
 * from the error body. Both of these end in failure; any other error asks for a retry.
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
import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.Objects;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

public class MeasuresGroupUploadWorker extends ListenableWorker {

	private static final String TAG = "MeasuresUploadWorker";
	private Disposable disposable = Disposable.disposed();
	private SettableFuture<Result> future;

	@Inject
	protected IMeasuresGroupRepository measuresGroupRepository;

	@Inject
	protected IFitnessTestRepository fitnessTestRepository;

	@Inject
	protected IApiServiceWrapper serviceWrapper;

	public MeasuresGroupUploadWorker(@NonNull Context appContext,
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

		// A missing key yields -1, which is passed to read unchanged.
		final int measuresGroupLocalId = getInputData().getInt("KEY_MEASURES_GROUP_LOCAL_ID", -1);
		final MeasuresGroupDTO measuresGroup;
		try {
			measuresGroup = measuresGroupRepository.read(measuresGroupLocalId);
			// Both reads share one try, so if either throws, the job fails before anything is
			// sent.
			measuresGroup.setCustomData(fitnessTestRepository.getFitnessTestByMeasuresGroupId(measuresGroup.getId()));
		} catch (SQLException e) {
			Timber.tag(TAG).e(e,"Error getting measures group %d from db",measuresGroupLocalId);
			future.set(Result.failure());
			return future;
		}

		disposable = serviceWrapper.getUserMeasuresService().addMeasuresGroup(measuresGroup)
				.subscribeOn(Schedulers.io())
				.subscribe(measuresGroupDTO -> {
					try {
						// The id from the response is written against the local id; if that write
						// fails the job reports failure even though the server accepted the group.
						measuresGroupRepository.synchronizeMeasuresGroup(measuresGroup.getId(), measuresGroupDTO.getMeasureEventId());
						future.set(Result.success());
					} catch (SQLException e) {
						Timber.tag(TAG).e(e, "Error updating measures group id");
						future.set(Result.failure());
					}
				}, error -> {
					Integer responseCode = null;
					// Non-HTTP errors keep this empty, but it is only parsed in the 409 branch,
					// which needs an HttpException.
					String errorBody = "";
					if (error instanceof HttpException) {
						HttpException httpException = (HttpException) error;
						Timber.tag(TAG).e(httpException, "Error uploading measures group");
						responseCode = httpException.code();
						errorBody = "undefined";
						try {
							errorBody = Objects.requireNonNull(Objects.requireNonNull(httpException.response()).errorBody()).string();
						} catch (NullPointerException ignored) {}
						Timber.tag(TAG).e("Error body: %s", errorBody);
					} else {
						Timber.tag(TAG).e("Unknown error uploading measures group");
					}
					// A rejected group is deleted locally and the job fails rather than retrying.
					if (responseCode != null && (responseCode == 403 || responseCode == 400)) {
						FirebaseCrashlytics.getInstance().recordException(error);
						try {
							measuresGroupRepository.delete(measuresGroup.getId());
						} catch (SQLException e) {
							Timber.tag(TAG).e(e, "Error deleting invalid measures group");
						}
						// Failure is set even when the local delete failed.
						future.set(Result.failure());
					} else if (responseCode != null && responseCode == 409)  {
						// Already uploaded: take the server's event id from the error body
						Timber.tag(TAG).e("Duplicated alternate id");
						// The body is read into ErrorMeasureGroup: for a body whose MeasureEventId
						// is 42, obj.MeasureEventId is 42, and that value is stored for the local
						// group.
						ErrorMeasureGroup obj = new Gson().fromJson(errorBody, ErrorMeasureGroup.class);
						if(obj != null) {
							try {
								measuresGroupRepository.synchronizeMeasuresGroup(measuresGroup.getId(), obj.MeasureEventId);
							} catch (SQLException e) {
								Timber.tag(TAG).e(e, "Error updating measures group id");
							}
						}else{
							Timber.tag(TAG).e("Error parsing measures group  error body");
						}
						// Still failure, even when the event id was stored successfully.
						future.set(Result.failure());
					} else {
						// Every other case lands here: 5xx and other codes, and non-HTTP errors
						// whose responseCode stays null.
						future.set(Result.retry());
					}
				});
		return future;
	}

	@Override
	public void onStopped() {
		// Disposing stops the callbacks, so no result is set and no local update is made after a
		// stop.
		disposable.dispose();
		super.onStopped();
	}

	/**
	 * Only MeasureEventId is read from a 409 body; Gson maps the JSON key with exactly this name
	 * to it and skips other keys.
	 */
	private class ErrorMeasureGroup{
		public Integer MeasureEventId;
	}
}
