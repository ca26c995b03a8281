/*
 * Shared entry point for live trainings. It resolves the live API service once from the injected
 * wrapper and forwards booking, leaving, starting, status, presence and deletion calls to it,
 * adding the current user's id where the endpoint needs one. It also holds a trainer id, club id
 * and training type in memory, which callers set and read back. A status subject starts at
 * NotRunning, and getIsHosting compares the stored trainer id with the current profile.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ILiveApiService;
import fit.uptivo.uptivocommon.model.dto.LiveTrainingDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.LiveTrainingJoinDataDTO;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Objects;

import javax.inject.Inject;

public class LiveTrainingManager implements ILiveTrainingManager {

    private static final String TAG = LiveTrainingManager.class.getSimpleName();
    @Inject
    IApiServiceWrapper serviceWrapper;
    /**
     * Built when the class is initialised. Its constructor runs injection first and only then
     * reads the live API service, so serviceWrapper is set before it is used.
     */
    private static final ILiveTrainingManager instance = new LiveTrainingManager();
    /**
     * Changes only when a caller pushes a value through liveTrainingStatus(); nothing in this
     * class emits to it.
     */
    private final BehaviorSubject<String> subjectLiveTrainingStatus = BehaviorSubject.createDefault("NotRunning");
    /**
     * Set by callers and null until then; while it is null, getIsHosting returns false.
     */
    private Integer trainerId;
    private Integer clubId;
    private TrainingTypeEnum trainingType;
    private final ILiveApiService liveApiService;

    public static ILiveTrainingManager getInstance() {
        return instance;
    }

    private LiveTrainingManager() {
        initialiseInjections();
        liveApiService = serviceWrapper.getLiveApiService();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public BehaviorSubject<String> liveTrainingStatus() {
        return subjectLiveTrainingStatus;
    }

    @Override
    public Completable bookLiveTraining(int liveTrainingId) {
        // The user id is read from the profile when this method is called, not when the returned
        // Completable is subscribed.
        int userId = UserProfileProvider.getInstance().get().getUserId();
        return liveApiService.addLiveTrainingParticipant(liveTrainingId, userId);
    }

    @Override
    public Completable leaveLiveTraining(int liveTrainingId) {
        int userId = UserProfileProvider.getInstance().get().getUserId();
        return liveApiService.deleteLiveTrainingParticipant(liveTrainingId, userId);
    }

    @Override
    public Observable<LiveTrainingDetailsDTO> getLiveTrainingDetails(int liveTrainingId) {
        return liveApiService.getLiveTrainingDetails(liveTrainingId);
    }

    @Override
    public Observable<LiveTrainingJoinDataDTO> startLiveTraining(boolean isRecurrent, int liveTrainingId) {
        // Recurrent and one-off live trainings go to different start endpoints with the same id.
        if (isRecurrent) {
            return liveApiService.startRecurrentLiveTraining(liveTrainingId);
        } else {
            return liveApiService.startActivityLiveTraining(liveTrainingId);
        }
    }

    @Override
    public Observable<LiveTrainingJoinDataDTO> getLiveTrainingJoinData(String alternateId) {
        return liveApiService.getLiveTrainingJoinData(alternateId);
    }

    @Override
    public boolean getIsHosting() {
        // True only when a trainer id is stored and it equals the current user's id.
        // Objects.equals compares the values after boxing, not the references.
        return trainerId != null && Objects.equals(UserProfileProvider.getInstance().get().getUserId(), trainerId);
    }

    @Override
    public void setTrainerId(Integer trainerId) {
        this.trainerId = trainerId;
    }

    @Override
    public Integer getTrainerId() {
        return trainerId;
    }

    @Override
    public void setClubId(Integer clubId) {
        this.clubId = clubId;
    }

    @Override
    public Integer getClubIdId() {
        return clubId;
    }

    @Override
    public void setTrainingType(TrainingTypeEnum trainingType) {
        this.trainingType = trainingType;
    }

    @Override
    public TrainingTypeEnum getTrainingType() {
        return trainingType;
    }

    @Override
    public Completable deleteLiveTraining(String alternateId) {
        return liveApiService.deleteLiveTraining(alternateId);
    }

    @Override
    public Observable<String> updateLiveTrainingStatus(String alternateId, String status) {
        return liveApiService.updateLiveTrainingStatus(alternateId, status);
    }

    @Override
    public Observable<String> getLiveTrainingStatus(String alternateId) {
        return liveApiService.getLiveTrainingStatus(alternateId);
    }

    @Override
    public Completable updateLiveTrainingPresence(String alternateId) {
        return liveApiService.updateLiveTrainingPresence(alternateId);
    }

}
