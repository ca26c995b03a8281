/*
 * Keeps an in-memory list of athletes loaded from the athlete repository and hands out filtered
 * views of it. A single lazily created instance registers itself on the default EventBus. Sensor
 * found and lost events replace an athlete's entry and tag it with a visibility status. A
 * successful athlete synchronization reloads the whole list and stores the sync time in the cache.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IAthleteRepository;
import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.enums.AthleteStatus;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.events.SensorFoundForUserEvent;
import fit.uptivo.uptivocommon.model.events.SensorLostForUserEvent;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationSuccessEvent;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class AthleteManager {
    private static AthleteManager instance;
    /**
     * Static, so it survives across instances; a failed load leaves the previous contents in
     * place.
     */
    private static List<AthletesDTO> athletesDTOs = new ArrayList<>();

    @Inject IUptivoAppsApiService apiService;
    @Inject IAthleteRepository athleteRepository;

    private AthleteManager() {
        initialiseInjections();
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initData();
    }

    public static synchronized AthleteManager get() {
        if(instance == null) {
            instance = new AthleteManager();
        }
        return instance;
    }

    /**
     * Returns the time cached by onSynchronizationSuccessEvent, so it stays unset until one
     * athlete sync has succeeded.
     */
    public static Date getLastSynchronisation(){
        return CacheProvider.getInstance().get(CachedValues.LAST_SYNCHRONIZATION_DATA);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    private void initData() {
        try {
            athletesDTOs = new ArrayList<>(athleteRepository.read());
        } catch (SQLException ex) {
            Timber.e(ex, "Error during athlete data init");
        }
    }

    public List<AthletesDTO> getAthletes(Predicate<AthletesDTO> filter) {
        // An empty list triggers a reload, so an empty repository is re-read on every call.
        if(athletesDTOs.size() == 0){
            initData();
        }
        // With no filter, the shared list itself is returned and any changes the caller makes
        // affect every user; with a filter, a new list is returned.
        if(filter == null)
            return athletesDTOs;
        return athletesDTOs.stream().filter(filter).collect(Collectors.toList());
    }

    public List<AthletesDTO> getAthletesAfterChanges() {
        initData();
        return athletesDTOs;
    }

    @Subscribe
    public void onSensorFoundForUserEvent(SensorFoundForUserEvent event){
        changeAthleteStatus(event.getUserId(), AthleteStatus.WITH_VISIBLE_SENSOR);
    }

    @Subscribe
    public void onSensorLostForUserEvent(SensorLostForUserEvent event){
        changeAthleteStatus(event.getUserId(), AthleteStatus.WITH_NO_VISIBLE_SENSOR);
    }

    /**
     * Only the first athlete whose user id matches is updated, and an unknown id changes nothing.
     */
    private void changeAthleteStatus(int userId, AthleteStatus athleteStatus){
        for(int i=0; i < athletesDTOs.size(); i++){
            if(athletesDTOs.get(i).getUserId().equals(userId)){
                try {
                    // The entry is reloaded from the repository before the status is set, so the
                    // status sits on the fresh object and is not written back to the repository
                    // here.
                    athletesDTOs.set(i, athleteRepository.read(athletesDTOs.get(i).getId()));
                    athletesDTOs.get(i).setAthleteStatus(athleteStatus);
                } catch (SQLException ex) {
                    Timber.e(ex, "Error changing athlete status");
                }
                break;
            }
        }
    }

    /**
     * Priority 1 lets this handler run before default-priority subscribers on the same thread
     * mode, so they already see the reloaded list.
     */
    @Subscribe(priority = 1)
    public void onSynchronizationSuccessEvent(SynchronizationSuccessEvent event){
        // Events for other synchronized DTO types are ignored.
        if(!event.getSynchronizedDTO().equals(AthletesDTO.class)){
            return;
        }

        try {
            athletesDTOs = new ArrayList<>(athleteRepository.read());
            CacheProvider.getInstance().set(CachedValues.LAST_SYNCHRONIZATION_DATA, CalendarHelper.now());
        } catch (SQLException ex) {
            Timber.e(ex, "Error during athlete synch");
        }
    }
}
