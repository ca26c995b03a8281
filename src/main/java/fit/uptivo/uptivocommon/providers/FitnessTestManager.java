/*
 * Records fitness test results and loads the current and previous results for display. save writes
 * a measures group and then the fitness test linked to it into local repositories, shifts the
 * current result into the previous slot, posts a FitnessTestEvent and queues a WorkManager job
 * that uploads the group once a network is available. retrieveFitnessTestData clears the cached
 * results and returns a Completable that refills them from the local database or from the user
 * measures API. The getters only return those cached fields, so they are meaningful after save or
 * a retrieval has finished.
 */
package fit.uptivo.uptivocommon.providers;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUserMeasuresApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;
import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.events.FitnessTestEvent;
import fit.uptivo.uptivocommon.workers.MeasuresGroupUploadWorker;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import io.reactivex.rxjava3.core.Completable;

import java.sql.SQLException;
import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class FitnessTestManager implements IFitnessTestManager {

    private static final String TAG = "FitnessTestManager";

    //region Map[Injections]
    @Inject
    IFitnessTestRepository fitnessTestRepository;
    /**
     * Used only by the constructor to obtain the user measures service.
     */
    @Inject
    IApiServiceWrapper serviceWrapper;
    @Inject
    IMeasuresGroupRepository measuresGroupRepository;
    @Inject
    IEventBus eventBus;
    @Inject
    IPersonApiService personApiService;
    //endregion

    private FitnessTestDTO previousFitnessTestDTO;
    /**
     * Replaced by save and cleared then refilled by retrieveFitnessTestData; the getters return
     * whatever the latest of these left, which can be null.
     */
    private FitnessTestDTO currentFitnessTestDTO;
    /**
     * Set only on the retrieval paths; save leaves it unchanged.
     */
    private MeasuresGroupDTO currentMeasuresGroupDTO;

    private WorkManager workManager;
    private IUserMeasuresApiService userMeasuresApiService;

    //region Map[Singleton]
    private static IFitnessTestManager instance = new FitnessTestManager();

    public static IFitnessTestManager getInstance() {
        return instance;
    }

    //endregion

    private FitnessTestManager() {
        initialiseInjections();

        // Bound to the application taken from ContextProvider, so that application must be set
        // before this singleton is created.
        workManager = WorkManager.getInstance(ContextProvider.getInstance().getApplication());
        userMeasuresApiService = serviceWrapper.getUserMeasuresService();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public boolean save(int personId, Date testStart, FitnessTestDTO fitness) {

        MeasuresGroupDTO measuresGroupDTO;
        FitnessTestDTO fitnessTestDTO;

        // If either repository insert throws SQLException the method returns false before the
        // cached results change, no event is posted and no upload is queued.
        try {
            measuresGroupDTO = new MeasuresGroupDTO(
                    personId,
                    testStart,
                    "FitnessTest",
                    "UptivoYMCAStep",
                    fitness);

            // The group is stored first because the fitness test needs the id the repository
            // assigns; a group stored with id 42 sets the caller's fitness.MeasuresGroupId to 42
            // before the test itself is inserted.
            measuresGroupDTO = this.measuresGroupRepository.create(measuresGroupDTO);
            fitness.MeasuresGroupId = measuresGroupDTO.getId();

            fitnessTestDTO = this.fitnessTestRepository.create(fitness);
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error fitness test measure group");
            return false;
        }

        // The old current result becomes the previous one before the new one is stored, so
        // anything reacting to the event reads the pair already in its new state.
        previousFitnessTestDTO = currentFitnessTestDTO;
        currentFitnessTestDTO = fitnessTestDTO;
        eventBus.post(new FitnessTestEvent());

        // Upload measure group
        upload(measuresGroupDTO);
        return true;
    }

    @Override
    public FitnessTestDTO getPreviousFitnessTest() {
        return previousFitnessTestDTO;
    }

    @Override
    public FitnessTestDTO getCurrentFitnessTest() {
        return currentFitnessTestDTO;
    }

    @Override
    public MeasuresGroupDTO getCurrentFitnessTestMeasuresGroup(){return currentMeasuresGroupDTO;}

    @Override
    public Completable retrieveFitnessTestData(Integer oldMeasuresGroupId, Integer newMeasuresGroupId, Integer localMeasuresGroupId, Integer prevMeasuresGroupId) {

        // Clearing first means a lookup that fails or finds nothing leaves its fields null rather
        // than holding results from an earlier call.
        currentFitnessTestDTO = null;
        previousFitnessTestDTO = null;
        currentMeasuresGroupDTO = null;

        // Read current fitness test data from db if exists (remote or local)
        Completable retCurrent;
        // A local id takes priority; only when it is null is the current group fetched from the
        // API using prevMeasuresGroupId.
        if (localMeasuresGroupId != null) {
            retCurrent = Completable.fromCallable(() -> retrieveLocalCurrentFitnessTestData(localMeasuresGroupId));
        } else {
            retCurrent = userMeasuresApiService.getMeasuresGroup(prevMeasuresGroupId).
                flatMapCompletable(measuresGroup -> {
                    currentMeasuresGroupDTO = measuresGroup;
                    // The group's custom data is cast directly, so it must hold a FitnessTestDTO
                    // or the Completable ends with a ClassCastException.
                    currentFitnessTestDTO = (FitnessTestDTO)measuresGroup.getCustomData();
                    return Completable.complete();
                });
        }

        // The local old id is checked before the remote new id, and if both are null only the
        // current result is loaded and previous stays null. andThen starts the previous lookup
        // only after the current one has completed.
        if (oldMeasuresGroupId != null) {
            return retCurrent.andThen(Completable.fromCallable(() -> retrieveLocalOldFitnessTestData(oldMeasuresGroupId)));
        } else if (newMeasuresGroupId != null) {
            return retCurrent.andThen(userMeasuresApiService.getMeasuresGroup(newMeasuresGroupId).
                    flatMapCompletable(measuresGroup -> {
                        previousFitnessTestDTO = (FitnessTestDTO)measuresGroup.getCustomData();
                        return Completable.complete();
                    }));
        }

        return retCurrent.andThen(Completable.complete());
    }

    //region Map[Private]
    private FitnessTestDTO retrieveLocalCurrentFitnessTestData(int localMeasuresGroupId) {
        // SQLException is only printed, so the Completable still completes, and the fields keep
        // whatever was set before the failure, which is null after the reset.
        try {
            currentMeasuresGroupDTO = measuresGroupRepository.read(localMeasuresGroupId);
            currentFitnessTestDTO = this.fitnessTestRepository.getFitnessTestByMeasuresGroupId(
                    currentMeasuresGroupDTO.getId());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return currentFitnessTestDTO;
    }
    private FitnessTestDTO retrieveLocalOldFitnessTestData(int localMeasuresGroupId) {
        // Works like the current-result lookup but writes previousFitnessTestDTO; a failed read
        // leaves it null.
        try {
            MeasuresGroupDTO measuresGroupDTO = measuresGroupRepository.read(localMeasuresGroupId);
            previousFitnessTestDTO = this.fitnessTestRepository.getFitnessTestByMeasuresGroupId(
                    measuresGroupDTO.getId());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return previousFitnessTestDTO;
    }

    private void upload(MeasuresGroupDTO measuresGroupDTO) {
        Timber.tag("FitnessTestManager").i("Upload measures group");
        // The job receives only the local group id under KEY_MEASURES_GROUP_LOCAL_ID.
        Data data = new Data.Builder().putInt("KEY_MEASURES_GROUP_LOCAL_ID", measuresGroupDTO.getId()).build();
        // With the CONNECTED constraint WorkManager holds the job until a network is available;
        // enqueue returns without waiting for the upload.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest workRequest = (new OneTimeWorkRequest.Builder(MeasuresGroupUploadWorker.class)).setInputData(data).setConstraints(constraints).build();
        this.workManager.enqueue(workRequest);
    }
    //endregion
}
