package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IGroupTrainingRepository;
import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.GroupTrainingDTO;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.events.AddAthleteToGroupTrainingEvent;
import fit.uptivo.uptivocommon.model.events.GroupTrainingDataChangedEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingViewResumedEvent;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Training manager for group trainings.
 */
public class GroupTrainingManager extends BaseTrainingManager {

    // Instance
    private static GroupTrainingManager instance = null;

    // List of trainings
    private static List<TrainingManager> trainingManagers = new ArrayList<>();

    // The list of training athletes.
    private static List<AthletesDTO> athletesList = new ArrayList<>();

    // Group training repository
    @Inject
    IGroupTrainingRepository groupTrainingRepository;

    @Inject
    IUptivoAppsApiService uptivoAppsApiService;

    // The group training DTO
    private GroupTrainingDTO groupTrainingDTO;

    /**
     * Private constructor to avoid instantiation.
     */
    private GroupTrainingManager() {
        super(false);
        initialiseInjections();
    }

    private void initialiseInjections() {
        // Fills the @Inject fields inside the constructor, so they are set before get() returns
        // the instance.
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    /**
     * Instance getter.
     *
     * @return the {@link GroupTrainingManager} instance.
     */
    public static synchronized GroupTrainingManager get() {
        if (instance == null) {
            instance = new GroupTrainingManager();
        }
        return instance;
    }

    /**
     * Method used to add a new athlete to the group training.
     *
     * @param event training event.
     */
    @Subscribe
    public void onAddAthleteToGroupTrainingEvent(AddAthleteToGroupTrainingEvent event) {
        // Every athlete in the event is appended and gets its own TrainingManager, with no
        // duplicate check.
        athletesList.addAll(event.getAthletesDTOs());
        // Create the training manager.
        initializeTrainingsManager(event.getAthletesDTOs(), this.trainingStateChange);

    }

    /**
     * Initializes the training manager.
     *
     * @param athletesDTOs the list of athletes DTOs.
     */
    private void initializeTrainingsManager(List<AthletesDTO> athletesDTOs, TrainingStateChange trainingStateChange) {
        athletesDTOs.forEach(athletesDTO -> {
            TrainingManager trainingManager = new TrainingManager(athletesDTO, TrainingTypeEnum.GROUP_TRAINING);
            trainingManagers.add(trainingManager);
            // Athletes added before the start are only created here, and onStartTraining later
            // passes them the group DTO. Once the session is STARTED or RESUMED, new managers get
            // the current DTO and start at once.
            if (trainingStateChange == TrainingStateChange.RESUMED || trainingStateChange == TrainingStateChange.STARTED) {
                trainingManager.setGroupTraining(groupTrainingDTO);
                trainingManager.setTrainingStateChange(trainingStateChange);
                trainingManager.onStartTraining();
            }}
        );
    }

    /**
     * Gets the list of athletes.
     *
     * @return List of athletes.
     */
    public List<AthletesDTO> getAthletesList() {
        return athletesList;
    }

    @Override
    public void run() {
        long now = CalendarHelper.now().getTime();
        // Adds only the time since the last tick or resume. For example, a start at 10000 ms and a
        // tick at 11000 add 1000. A resume at 20000 resets startTime, so the paused gap is never
        // counted.
        currentDuration = currentDuration + (now - startTime);
        startTime = now;

        // Notify training data to listeners.
        EventBus.getDefault().post(GroupTrainingDataChangedEvent.create(currentDuration, groupTrainingDTO.getId(), getCurrentState()));
        callback.postDelayed(this, 1000L);
        isRunning = true;
    }

    /**
     * Event method for notifying that the training view is resumed.
     *
     * @param trainingViewResumedEvent Event reference.
     */
    @Subscribe
    public void onTrainingViewResumed(TrainingViewResumedEvent trainingViewResumedEvent) {
        // We check if the thread is running before notify listeners. If the thread isn't running then we notify from here.
        if (isRunning) {
            return;
        }
        // Notify training data to listeners.
        EventBus.getDefault().post(GroupTrainingDataChangedEvent.create(currentDuration, groupTrainingDTO.getId(), getCurrentState()));
    }

    @Override
    public void onStartTraining() {
        startTime = CalendarHelper.now().getTime();
        // Create new DTO.
        try {
            // Created after startTime is set, so the stored start is this moment.
            groupTrainingDTO = groupTrainingRepository.create(createGroupTrainingDTO());
            trainingManagers.forEach(trainingManager -> trainingManager.setGroupTraining(groupTrainingDTO));
        } catch (SQLException e) {
            Timber.e(e, "Error creating group training");
            return;
        }
        run();
    }

    @Override
    public void onCancelTraining() {
        stop();
        resetTraining();
        try {
            groupTrainingRepository.delete(groupTrainingDTO);
        } catch (SQLException e) {
            Timber.e(e, "Error deleting group training");
        }
        // Notify training data to listeners.
        EventBus.getDefault().post(GroupTrainingDataChangedEvent.create(currentDuration, groupTrainingDTO.getId(), getCurrentState()));

    }

    @Override
    public synchronized  void onResumeTraining() {
        // Resetting startTime keeps the paused interval out of currentDuration.
        startTime = CalendarHelper.now().getTime();
        run();
    }

    @Override
    public void onRecoverTraining(String dataLoaded) {
        // Nothing to do here
    }

    @Override
    public void onEndedTraining(Date date) {
        trainingManagers.forEach(trainingManager -> trainingManager.setGroupTraining(groupTrainingDTO));
        endTime = date.getTime();
        stop();
        // The group ticker and every child stop before saving, so duration and totals no longer
        // change. saveTraining must run before resetTraining, which swaps in empty lists and would
        // leave zero participants and zero totals.
        trainingManagers.forEach(TrainingManager::stop);
        saveTraining();
        resetTraining();
        // Notify training data to listeners.
        EventBus.getDefault().post(GroupTrainingDataChangedEvent.create(currentDuration, groupTrainingDTO.getId(), getCurrentState()));
    }

    @Override
    public void resetTraining() {
        // Remove and destroy all the data.
        athletesList = new ArrayList<>();
        // The static lists are replaced rather than cleared, so a list already returned by
        // getAthletesList keeps the old athletes.
        trainingManagers = new ArrayList<>();
        // Unregisters and drops the singleton so the next get() builds a fresh manager. This
        // object keeps its groupTrainingDTO, so the event posted after the reset still carries the
        // id.
        EventBus.getDefault().unregister(instance);
        instance = null;
        super.resetTraining();
    }

    @Override
    public void onPauseTraining() {
        stop();
    }

    /**
     * Method to save the group training.
     */
    private void saveTraining() {
        updateTrainingInfo();
        try {
            groupTrainingDTO.setUploadStatus(UploadStatus.READY_TO_UPLOAD);
            groupTrainingRepository.update(groupTrainingDTO);
        } catch (SQLException e) {
            Timber.e(e, "Error saving group training");
        }
    }

    /**
     * Method to get a new GroupTrainingDTO.
     *
     * @return a {@link GroupTrainingDTO}.
     */
    private GroupTrainingDTO createGroupTrainingDTO() {
        // Requires a ClubDTO cached under CLUB.
        Integer clubId =  ((ClubDTO) CacheProvider.getInstance().get(CachedValues.CLUB)).getClubId();
        return new GroupTrainingDTO(clubId, CalendarHelper.convertToIsoString(new Date(startTime)), CalendarHelper.convertToIsoString(new Date(endTime)), currentDuration,
                athletesList.size(), (int) Math.round(getCaloriesTotal()), getAvgTargetZoneTime(), getDistance(), getAvgSpeed(), true, (int) Math.round(getUppsTotal()));
    }

    /**
     * Method used to update the DTO with the final training info.
     */
    private void updateTrainingInfo() {
        groupTrainingDTO.setAvgTargetZoneTime(getAvgTargetZoneTime());
        groupTrainingDTO.setDistance(getDistance());
        // Rounds to the nearest whole number, so 152.5 becomes 153.
        groupTrainingDTO.setCaloriesTotal((int) Math.round(getCaloriesTotal()));
        groupTrainingDTO.setUppsTotal((int) Math.round(getUppsTotal()));
        groupTrainingDTO.setParticipants(athletesList.size());
        groupTrainingDTO.setEnd(CalendarHelper.convertToIsoString(new Date(endTime)));
        groupTrainingDTO.setAvgSpeed(getAvgSpeed());
        groupTrainingDTO.setDuration(currentDuration);
    }

    /**
     * Method used to get the average time in target zone for the group.
     *
     * @return the time.
     */
    private long getAvgTargetZoneTime() {
        if (athletesList.isEmpty()) {
            return 0;
        }
        // A one-element array is used because the lambda can only capture an effectively final
        // local. The sum is divided by the athlete count with integer truncation: 100, 100 and 101
        // s over 3 athletes gives 100. An empty list returns 0 instead of dividing by zero.
        final long timeInTargetZone[] = {0};
        trainingManagers.forEach(trainingManager -> timeInTargetZone[0] += trainingManager.getTimeInTargetZone());
        return timeInTargetZone[0] / athletesList.size();
    }

    /**
     * Method used to get the total distance of the group.
     *
     * @return the distance value.
     */
    private int getDistance() {
        return 0;
    }

    /**
     * Method used to get the calories value of the group.
     *
     * @return a double value with the number of calories burned.
     */
    private double getCaloriesTotal() {
        final double[] caloriesTotal = {0};
        trainingManagers.forEach(trainingManager -> caloriesTotal[0] += trainingManager.getCurrentCalories());
        return caloriesTotal[0];
    }

    /**
     * Method used to get the upps value of the group.
     *
     * @return a double value with the total upps.
     */
    private double getUppsTotal() {
        final double[] uppsTotal = {0};
        trainingManagers.forEach(trainingManager -> uppsTotal[0] += trainingManager.getCurrentUpps());
        return uppsTotal[0];
    }

    /**
     * Method to get the average speed of the group.
     *
     * @return the average speed.
     */
    private double getAvgSpeed() {
        // Avoids dividing by zero before any time has been counted.
        if (currentDuration == 0) {
            return 0.0;
        }
        return (double) getDistance() / currentDuration;
    }

    /**
     * Method used to remove the athlete from the group training.
     *
     * @param athleteId the athlete id.
     */
    public void deleteAthlete(int athleteId) {
        // Matches are collected first and removed afterwards, since removing from a list while
        // streaming it throws ConcurrentModificationException. Only running managers are
        // cancelled, and athletes are matched by userId.
        List<TrainingManager> trainingManagerToRemove = new ArrayList<>();
        List<AthletesDTO> athletesToRemove = new ArrayList<>();
        // First cancel and remove the athlete's training managers.
        trainingManagers.stream().filter(trainingManager -> trainingManager.getAthleteId() == athleteId)
                         .forEach(trainingManager -> {
                             if (trainingManager.isRunning()) {
                                 trainingManager.onCancelTraining();
                             }
                             trainingManagerToRemove.add(trainingManager);
                         }
        );
        trainingManagers.removeAll(trainingManagerToRemove);
        // Then remove the athlete from the athletes list.
        athletesList.stream().filter(athletesDTO -> athletesDTO.getUserId() == athleteId).forEach(athletesToRemove::add);
        athletesList.removeAll(athletesToRemove);
    }


}
