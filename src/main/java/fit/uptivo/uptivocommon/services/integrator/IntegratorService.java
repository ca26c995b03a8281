/*
 * Keeps a static map from the heart-rate sensors the sensor manager reports to each one's athlete,
 * with null when no athlete claims the sensor. Event-bus handlers for detection, assignment,
 * removal, disconnection and athlete synchronization keep the map current. Whenever a sensor gets
 * an athlete, the service posts events to start listening to it and to report it found, and it
 * reports an assigned sensor lost when it disconnects. Assignments are also stored in the sensor
 * repository and sent to the API. Each new instance rebuilds the map, registers on the bus and
 * unregisters the previous instance.
 */
package fit.uptivo.uptivocommon.services.integrator;

import android.content.Intent;
import android.os.IBinder;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ISensorRepository;
import fit.uptivo.uptivocommon.model.AthleteSensorData;
import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.dto.SensorDTO;
import fit.uptivo.uptivocommon.model.events.AssignSensorToUserByUptivoIdEvent;
import fit.uptivo.uptivocommon.model.events.AssignSensorToUserEvent;
import fit.uptivo.uptivocommon.model.events.NewSensorDetectedEvent;
import fit.uptivo.uptivocommon.model.events.RemoveSensorForUserEvent;
import fit.uptivo.uptivocommon.model.events.SensorDisconnectedEvent;
import fit.uptivo.uptivocommon.model.events.SensorFoundForUserEvent;
import fit.uptivo.uptivocommon.model.events.SensorLostForUserEvent;
import fit.uptivo.uptivocommon.model.events.ShouldStartListeningForDeviceHeartEvent;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationSuccessEvent;
import fit.uptivo.uptivocommon.model.sensors.IHRSensor;
import fit.uptivo.uptivocommon.providers.AthleteManager;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocommon.providers.TrainerHRSensorManager;
import fit.uptivo.uptivocore.service.ViewServiceBase;
import fit.uptivo.uptivocore.service.ViewServiceBinder;
import fit.uptivo.uptivocore.util.InternetHelper;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class IntegratorService extends ViewServiceBase {
    /**
     * The map is static so that getIntegratedSensorsWithAthletes can read it without an instance.
     * It is created only in the constructors, through fillSensorAthleteMap.
     */
    private static HashMap<IHRSensor, AthletesDTO> integratedSensorsWithAthlete;
    private static IntegratorService instance = null;

    IEventBus eventBus;

    @Inject
    IUptivoAppsApiService apiService;
    @Inject
    ISensorRepository sensorRepository;
    @Inject
    AthleteManager athleteManager;
    @Inject
    TrainerHRSensorManager hrSensorManager;
    @Inject
    InternetHelper internetHelper;

    /**
     * Injection must run first because fillSensorAthleteMap uses hrSensorManager and
     * athleteManager. The previous instance is unregistered before instance is overwritten, since
     * that step reads the old reference.
     */
    public IntegratorService() {
        initialiseInjections();
        fillSensorAthleteMap();
        eventBus = EventBusWrapper.getInstance();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        unregisterPreviousInstance();
        instance = this;
    }

    /**
     * Takes each collaborator directly instead of injecting it, so the fields are set before the
     * map is built.
     */
    public IntegratorService(
            IUptivoAppsApiService apiService,
            ISensorRepository sensorRepository,
            AthleteManager athleteManager,
            TrainerHRSensorManager hrSensorManager,
            IEventBus eventBus,
            InternetHelper internetHelper) {

        this.apiService = apiService;
        this.sensorRepository = sensorRepository;
        this.athleteManager = athleteManager;
        this.hrSensorManager = hrSensorManager;

        this.eventBus = eventBus;
        this.internetHelper = internetHelper;
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
        fillSensorAthleteMap();
        unregisterPreviousInstance();
        instance = this;
    }

    private void unregisterPreviousInstance() {
        if (instance != null && instance != this && instance.eventBus.isRegistered(instance)) {
            instance.eventBus.unregister(instance);
        }
    }

    public static IntegratorService get() {
        if (instance == null) {
            instance = new IntegratorService();
        }
        return instance;
    }

    /**
     * If an instance already exists, the arguments are ignored and that instance is returned.
     */
    public static IntegratorService get(
            IUptivoAppsApiService apiService,
            ISensorRepository sensorRepository,
            AthleteManager athleteManager,
            TrainerHRSensorManager hrSensorManager,
            IEventBus eventBus,
            InternetHelper internetHelper) {

        if (instance == null) {
            instance = new IntegratorService(
                    apiService,
                    sensorRepository,
                    athleteManager,
                    hrSensorManager,
                    eventBus,
                    internetHelper);
        }
        return instance;
    }


    /**
     * Copies the map into a new list of sensor and athlete pairs, with null athletes kept. The map
     * exists only once some instance has been constructed.
     */
    public static List<AthleteSensorData> getIntegratedSensorsWithAthletes()
    {
        List<AthleteSensorData> _integretedSensorsWithAthletes = new ArrayList<>();
        integratedSensorsWithAthlete.keySet().forEach(sensor -> {
            _integretedSensorsWithAthletes.add(new AthleteSensorData(sensor, integratedSensorsWithAthlete.get(sensor)));
        });
        return _integretedSensorsWithAthletes;
   }

    /**
     * Replaces the shared map. Every reported device is added, including those for which no
     * athlete is found, which map to null.
     */
    private void fillSensorAthleteMap() {
        integratedSensorsWithAthlete = new HashMap<IHRSensor, AthletesDTO>();
        List<IHRSensor> connectedSensors = new ArrayList<IHRSensor>(hrSensorManager.getHRDevices());
        if(connectedSensors.size() == 0) return;
        connectedSensors.forEach(sensor -> {
             AthletesDTO athlete = getAthleteWithSensor(sensor);
             integratedSensorsWithAthlete.put(sensor, athlete);
        });
    }



    @Override
    public void initialize() {
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ViewServiceBinder(this);
    }


    @Override
    public boolean onResume() {
        return false;
    }


    /**
     * Matching keys stay in the map with a null athlete, so a later NewSensorDetectedEvent for
     * that sensor is ignored. Changing the value of an existing key leaves the key set as it is,
     * which is why put may run inside this stream.
     */
    @Subscribe
    public void onRemoveSensorForUserEvent(RemoveSensorForUserEvent event) throws SQLException {
        integratedSensorsWithAthlete.keySet().stream()
                .filter(sensor -> sensor.getUptivoID().equals(event.getSensor().getHardwareId()))
                .forEach(sensor -> {
                    integratedSensorsWithAthlete.put(sensor, null);
                    sensor.stopHeartRateListening();
                });
        deleteSensor(event.getSensor());
    }

    /**
     * Deletes sensor from base and api
     * */
    public void deleteSensor(SensorDTO sensorDTO) throws SQLException {
        // The API deletion is requested before the local row is removed.
        tryToDeleteSensorFromApi(sensorDTO.getSensorId());
        sensorRepository.deleteByHardwareId(sensorDTO.getHardwareId());
    }

    /**
     * Deletes sensor from API, if it has an API id
     * */
    private void tryToDeleteSensorFromApi(Integer sensorId) {
        if(sensorId == null) return;
        apiService.deleteSensor(sensorId);
    }


    /**
     * Assigns a detected sensor to the user, stores it and uploads it to API
     */
    @Subscribe
    public void onAssignSensorToUserEvent(AssignSensorToUserEvent event) throws SQLException {
        // Expects at least one athlete with the event's user id, since get(0) throws on an empty
        // list.
        AthletesDTO athlete = athleteManager.getAthletes(a -> a.getUserId().equals(event.getUserId())).get(0);

        integratedSensorsWithAthlete.keySet().stream()
                .filter(key -> key.getUptivoID().equals(event.getSensor().getUptivoID()))
                .forEach(key -> integratedSensorsWithAthlete.put(key, athlete));

        SensorDTO sensorDTO = new SensorDTO(event.getSensor(), athlete);

        // The sensor is stored before the upload, whose callback passes dto.getId() to
        // synchronizeSensor.
        sensorRepository.create(sensorDTO);
        postDataAboutSensor(event.getSensor(), athlete);
        tryToUploadSensorToApi(sensorDTO);
    }

    /**
     * Assigns a sensor given by its Uptivo id to the user, stores it and uploads it to API
     * */
    @Subscribe
    public void onAssignSensorByUptivoId(AssignSensorToUserByUptivoIdEvent event) throws SQLException {
        AthletesDTO athlete = athleteManager.getAthletes(a -> a.getUserId().equals(event.getUserId())).get(0);
        SensorDTO sensorDTO = event.getSensor();
        // Sets the athlete on the event's own DTO, so the event object is changed as well.
        sensorDTO.setAthlete(athlete);
        sensorRepository.create(sensorDTO);
        sendProperEventAboutAssignedSensorStatus(sensorDTO, athlete);
        tryToUploadSensorToApi(sensorDTO);
    }
    /**
     * Send Sensor to API, it's managed by api service, save response to database
     * */
    private void tryToUploadSensorToApi(SensorDTO dto) {
        // When the callback runs, the API's sensor id is saved against the stored sensor. A
        // database error there is only logged.
        apiService.pairSensor(dto, response -> {
            try {
                sensorRepository.synchronizeSensor(dto.getId(), response.getSensorId());
            } catch (SQLException e) {
                Timber.e(e, "Error synch sensor");
            }
        });
    }


    /**
     * Sensors already in the map are ignored
     * */
    @Subscribe
    public void onNewSensorDetectedEvent(NewSensorDetectedEvent event) {
        if (integratedSensorsWithAthlete.containsKey(event.getSensor())) return;

        // A sensor with no owner is still added, mapped to null, and postDataAboutSensor then
        // posts nothing.
        AthletesDTO athlete = getAthleteWithSensor(event.getSensor());

        integratedSensorsWithAthlete.put(event.getSensor(), athlete);
        postDataAboutSensor(event.getSensor(), athlete);
    }

    /**
     * Handler of success synchronization event, reassigns athletes to connected sensors after athletes were synchronized
     * */

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSynchronizationSuccessEvent(SynchronizationSuccessEvent event) {
        // Because the subscription is sticky, the last such event is also delivered when this
        // service registers. Only athlete synchronization is handled, and it looks up every
        // reported device again and reposts its events.
        if (event.getSynchronizedDTO() != AthletesDTO.class) return;
        hrSensorManager.getHRDevices().forEach(sensor -> {
            AthletesDTO athlete = getAthleteWithSensor(sensor);
            integratedSensorsWithAthlete.put(sensor, athlete);
            postDataAboutSensor(sensor, athlete);
        });
    }


    @Subscribe
    public void onSensorDisconnectedEvent(SensorDisconnectedEvent event) {
        // Disconnection drops the key entirely, unlike removal, which keeps it with a null
        // athlete.
        removeSensorFromList(event.getSensor());
    }

    /**
     * A sensor in range is mapped to the athlete and listened to. Otherwise only its loss is
     * reported. The caller has already stored and uploaded the sensor, so this does not go through
     * onAssignSensorToUserEvent, which would store and upload it a second time.
     */
    private void sendProperEventAboutAssignedSensorStatus(SensorDTO sensorDTO, AthletesDTO athletesDTO) {
        IHRSensor tempSensor = getSensorAssignedByIdIfAvailable(sensorDTO);
        if (tempSensor != null) {
            integratedSensorsWithAthlete.put(tempSensor, athletesDTO);
            postDataAboutSensor(tempSensor, athletesDTO);
        } else {
            eventBus.post(new SensorLostForUserEvent(athletesDTO.getUserId()));
        }
    }

    /**
     * Looks up the sensor by its hardware id among the devices the sensor manager knows. The
     * caller treats null as not in range.
     */
    private IHRSensor getSensorAssignedByIdIfAvailable(SensorDTO sensorDTO) {
        return hrSensorManager.getHrDeviceByUptivoID(sensorDTO.getHardwareId());
    }

    /**
     * The athlete is read before the key is removed, and a lost event is posted only when there
     * was one.
     */
    private void removeSensorFromList(IHRSensor sensor) {
        AthletesDTO athletesDTO = integratedSensorsWithAthlete.get(sensor);
        if( athletesDTO != null) {
            eventBus.post( new SensorLostForUserEvent(athletesDTO.getUserId()));
        }
        integratedSensorsWithAthlete.remove(sensor);
    }

    /**
     * Returns the first athlete from athleteManager whose sensor list holds a hardware id equal to
     * this sensor's Uptivo id, or null when none does.
     */
    private AthletesDTO getAthleteWithSensor(IHRSensor sensor) {
        List<AthletesDTO> selectedAthletes =
                athleteManager.getAthletes(v ->
                        v.getSensorsForUser().stream()
                                .anyMatch(sens ->
                                        sens.getHardwareId().equals(sensor.getUptivoID())));

        return selectedAthletes.stream().findFirst().orElse(null);
    }

    /**
     * Posts nothing for a sensor without an athlete. Otherwise the listening request is posted
     * before the found event.
     */
    private void postDataAboutSensor( IHRSensor sensor, AthletesDTO athletesDTO){
        if(athletesDTO == null) return;
        eventBus.post(new ShouldStartListeningForDeviceHeartEvent(sensor, athletesDTO));
        eventBus.post(new SensorFoundForUserEvent(athletesDTO.getUserId()));
    }


}
