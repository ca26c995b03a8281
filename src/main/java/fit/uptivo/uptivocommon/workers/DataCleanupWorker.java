/*
 * Deletes local data older than one month that getAllUploadedOlderThan returns, as a synchronous
 * WorkManager job. The constructor registers the application context and then injects the
 * repositories. doWork clears old trainings first, deleting each one's heart-rate and location
 * rows before the training itself. It then clears old measures groups, deleting each group's
 * fitness test before the group. A failed child deletion is logged and keeps its parent row. A
 * failed list query ends the job with failure.
 */
package fit.uptivo.uptivocommon.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import timber.log.Timber;

public class DataCleanupWorker extends Worker {
	private static final String TAG = "DataCleanupWorker";

	@Inject
	protected ITrainingRepository trainingRepository;

	@Inject
	protected IMeasuresGroupRepository measuresGroupRepository;

	@Inject
	protected IFitnessTestRepository fitnessTestRepository;

	@Inject
	protected ILocationRepository locationRepository;

	@Inject
	protected IHeartRateRepository heartRateRepository;

	public DataCleanupWorker(@NonNull Context context,
	                         @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
		// Kept ahead of initialiseInjections so the application context is already set when the
		// component injects the repositories.
		ContextProvider.getInstance().setApplicationContext(getApplicationContext());
		initialiseInjections();
	}

	/*******************************************************************************************************************
	 * PRIVATE METHODS
	 *******************************************************************************************************************/
	private void initialiseInjections() {
		// Every @Inject field stays null until this call, and doWork uses all five.
		CommonComponentProvider.provideCommonComponent().inject(this);
	}

	@NonNull
	@Override
	public Result doWork() {
		// Computed once, so the training pass and the measures pass compare against the same
		// instant.
		final DateTime dateTime = DateTime.now().minusMonths(1);

		Timber.tag(TAG).i("Cleanup old trainings");
		try {
			// Only this query can abort the job: its SQLException jumps to the outer catch and
			// returns failure.
			List<Training> trainingsToDelete = trainingRepository.getAllUploadedOlderThan(dateTime.toDate());
			Timber.tag(TAG).i("Removing %d trainings older than %s from local DB", trainingsToDelete.size(), dateTime.toString());
			trainingsToDelete.forEach(training -> {
				Timber.tag(TAG).i("Delete %s training from db", training.getAlternateId());
				// The training row is removed only if both child deletions succeeded, so a failed
				// child deletion never leaves the training gone while its heart-rate or location
				// rows remain.
				boolean deleteTraining = true;
				try {
					heartRateRepository.deleteHeartRateForTraining(training.getId());
				} catch (SQLException e) {
					deleteTraining = false;
					Timber.tag(TAG).e(e, "Error deleting heart beats");
				}
				try {
					locationRepository.deleteLocationForTraining(training.getId());
				} catch (SQLException e) {
					deleteTraining = false;
					Timber.tag(TAG).e(e, "Error deleting location");
				}
				if (deleteTraining) {
					try {
						trainingRepository.delete(training.getId());
					} catch (SQLException e) {
						// Only logged; forEach moves on to the next training and the job result is
						// unaffected.
						Timber.tag(TAG).e(e, "Error deleting training");
					}
				}
			});
		} catch (SQLException e) {
			Timber.tag(TAG).e(e, "Error getting uploaded training");
			// Returning here skips the measures pass entirely.
			return Result.failure();
		}

		Timber.tag(TAG).i("Cleanup old measures");
		try {
			List<MeasuresGroupDTO> measuresGroupsToDelete = measuresGroupRepository.getAllUploadedOlderThan(dateTime.toDate());
			Timber.tag(TAG).i("Removing %d measures older than %s from local DB", measuresGroupsToDelete.size(), dateTime.toString());
			measuresGroupsToDelete.forEach(measuresGroup -> {
				// Same rule as for trainings: the group is kept whenever its fitness test could
				// not be removed.
				boolean deleteMeasuresGroup = true;
				try {
					// If the lookup or the delete throws SQLException, the flag drops and the
					// group stays.
					fitnessTestRepository.delete(fitnessTestRepository.getFitnessTestByMeasuresGroupId(measuresGroup.getId()).getId());
				} catch (SQLException e) {
					deleteMeasuresGroup = false;
					Timber.tag(TAG).e(e, "Error deleting fitness test");
				}
				if (deleteMeasuresGroup) {
					try {
						measuresGroupRepository.delete(measuresGroup.getId());
					} catch (SQLException e) {
						Timber.tag(TAG).e(e, "Error deleting measure");
					}
				}
			});
		} catch (SQLException e) {
			Timber.tag(TAG).e(e, "Error getting uploaded measures");
			return Result.failure();
		}

		// Success needs only both lists to have been read; individual deletion errors never change
		// the result.
		return Result.success();
	}
}
