/*
 * Runs the trainer device's flows against the backend. These are registration by club code,
 * fetching a token on a 401, logout when the server does not know the registration,
 * synchronization of athletes, sensors and the club into the local database, and recording and
 * uploading a group training. Results arrive asynchronously as callbacks or bus events. So the
 * test registers itself on the EventBus, counts registrations and failures, collects the classes
 * of synchronized DTOs, and polls with waitFor. Before each test, ApiConnection's static client is
 * cleared by reflection, and a fresh UptivoAppsApiService is built. The clearing runs again after
 * each test.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import android.os.SystemClock;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocommon.clients.api.ApiConnection;
import fit.uptivo.uptivocommon.clients.repository.AthleteRepository;
import fit.uptivo.uptivocommon.clients.repository.GroupTrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.TrainingRepository;
import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.DeviceInfoDTO;
import fit.uptivo.uptivocommon.model.dto.GenericDeviceDTO;
import fit.uptivo.uptivocommon.model.dto.GroupTrainingDTO;
import fit.uptivo.uptivocommon.model.dto.SensorDTO;
import fit.uptivo.uptivocommon.model.dto.TrainerInfoDTO;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.events.AddAthleteToGroupTrainingEvent;
import fit.uptivo.uptivocommon.model.events.ForceLogoutEvent;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocommon.model.events.RegisterDeviceEvent;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationFailedEvent;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationSuccessEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingStateChangedEvent;
import fit.uptivo.uptivocommon.providers.GroupTrainingManager;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeAthlete;
import fit.uptivo.uptivocommon.services.synchronization.handlers.SynchronizeClub;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The trainer (kiosk) app against the backend replacement: a device of the seed club Northside
 * registers with the club's code, gets its own token, synchronizes the club's athletes, their
 * sensors and the club, and records and uploads a group training. In the trainer app the device's
 * service builds the process-wide API client, so its authenticator is UptivoAuthenticator: the
 * client of earlier tests is dropped before and after each test. The group training is timed with
 * Robolectric's clock, as in TrainingManagerTest.
 */
@Config(instrumentedPackages = {"fit.uptivo.uptivocore.util", "fit.uptivo.uptivocommon.model.entity"})
public class TrainerDeviceTest extends AppTestBase {
    // This is the code the backend accepts for registration. A device registered with it reports
    // club 10 from getClub.
    private static final String NORTHSIDE_CODE = "NORTH-DESK-4821";

    // Filled from whichever thread posts the success events and read by the polling test thread,
    // hence a concurrent set. synchronize() clears it, so a wait sees only the current run's
    // results.
    private final Set<Class<?>> synchronizedDtos = ConcurrentHashMap.newKeySet();
    // Callers read a count before an action and wait for it to grow, so events from earlier steps
    // never satisfy a wait.
    private final AtomicInteger registrations = new AtomicInteger(), failures = new AtomicInteger();
    // It is volatile because the flag is set on the thread that posts ForceLogoutEvent and read by
    // the test thread.
    private volatile boolean loggedOut;
    private UptivoAppsApiService service;

    // Every registration outcome counts, accepted or refused; register() waits on this count and
    // then checks the cache to tell which it was.
    @Subscribe
    public void onRegistration(RegisterDeviceEvent event) { registrations.incrementAndGet(); }

    @Subscribe
    public void onSynchronized(SynchronizationSuccessEvent event) { synchronizedDtos.add(event.getSynchronizedDTO()); }

    @Subscribe
    public void onFailed(SynchronizationFailedEvent event) { failures.incrementAndGet(); }

    @Subscribe
    public void onLogout(ForceLogoutEvent event) { loggedOut = true; }

    @Before
    public void startTrainerApp() throws Exception {
        // The old client must be gone before the service is made, because the service is what
        // builds the shared client here.
        dropSharedApiClient();
        service = new UptivoAppsApiService();
        EventBus.getDefault().register(this);
    }

    @After
    public void dropSharedApiClient() throws Exception {
        // Both static fields are set to null, so the next access builds a new client. For a static
        // field the object passed to Field.set is ignored.
        for (String name : new String[]{"okHttpClient", "instance"}) {
            Field field = ApiConnection.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, 50 ms apart (about 10 s), then asserts. A condition that never
        // comes true fails the test instead of hanging it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(done.getAsBoolean());
    }

    // The caller's expected type picks T, so a wrong type fails with a ClassCastException where
    // the value is used.
    private static <T> T cached(CachedValues key) { return CacheProvider.getInstance().get(key); }

    /** Registers this device with a club's code; the outcome comes on the event bus. */
    private void register(String code) throws InterruptedException {
        // The count is taken before the call so that only an event caused by this registration
        // ends the wait.
        int before = registrations.get();
        service.registerDevice(code, new DeviceInfoDTO());
        waitFor(() -> registrations.get() > before);
    }

    /** Runs the club's and the athletes' synchronization, as the synchronization service does. */
    private void synchronize() throws InterruptedException {
        synchronizedDtos.clear();
        // The club run is awaited by its GenericDeviceDTO result before the athlete run starts,
        // which is awaited by AthletesDTO. Each wait looks only at results since the clear above.
        new SynchronizeClub().run();
        waitFor(() -> synchronizedDtos.contains(GenericDeviceDTO.class));
        new SynchronizeAthlete().run();
        waitFor(() -> synchronizedDtos.contains(AthletesDTO.class));
    }

    private static Map<Integer, List<String>> sensorsByAthlete() throws Exception {
        // Maps each stored athlete's user id to the hardware ids of its sensors. Collectors.toMap
        // throws on a duplicate user id, so an athlete stored twice fails the test.
        return new AthleteRepository().read().stream().collect(Collectors.toMap(AthletesDTO::getUserId,
                athlete -> athlete.getSensorsForUser().stream().map(SensorDTO::getHardwareId).toList()));
    }

    @Test
    public void aDeviceRegistersWithItsClubsCodeAndGetsItsTokenOnA401() throws Exception {
        // An unknown code still produces a registration event, but it leaves no trainer info in
        // the cache.
        register("NOT-A-CODE");
        assertNull(cached(CachedValues.TRAINER_INFO));
        register(NORTHSIDE_CODE);
        assertNotNull(cached(CachedValues.TRAINER_INFO));

        // The first call has no token: on its 401 the authenticator gets one and calls again.
        AtomicReference<ClubDTO> club = new AtomicReference<>();
        service.getClub(club::set);
        waitFor(() -> club.get() != null);
        assertEquals(Integer.valueOf(10), club.get().getClubId());
        // The token cached after the retried call must be one the backend recorded for its single
        // device, and its cached expiration must lie in the future.
        String token = cached(CachedValues.LEGACY_ACCESS_TOKEN);
        JsonObject device = BACKEND.snapshot().getAsJsonArray("devices").get(0).getAsJsonObject();
        assertTrue(device.getAsJsonObject("Tokens").has(token));
        assertTrue(CacheProvider.getInstance().<Date>get(CachedValues.TOKEN_EXPIRATION).after(new Date()));

        // A registration the server does not know: the device is logged out.
        CacheProvider.getInstance().set(CachedValues.TRAINER_INFO, new TrainerInfoDTO());
        // With no cached token, the call meets a 401 again. This time the blank trainer info is
        // refused, which shows up as one failure event, ForceLogoutEvent and the trainer info
        // removed from the cache.
        CacheProvider.getInstance().clear(CachedValues.LEGACY_ACCESS_TOKEN);
        service.getClub(club::set);
        waitFor(() -> failures.get() == 1);
        assertTrue(loggedOut);
        assertNull(cached(CachedValues.TRAINER_INFO));
    }

    @Test
    public void athletesTheirSensorsAndTheClubAreSynchronizedIntoTheTrainerDatabase() throws Exception {
        register(NORTHSIDE_CODE);
        synchronize();
        // After the first synchronization, users 1001 and 1003 have one sensor each and user 1004
        // has none.
        assertEquals(Map.of(1001, List.of("BLE:c47f510a1101"), 1003, List.of("ANT+:40213"), 1004, List.of()), sensorsByAthlete());
        assertEquals("Northside Fitness Hub", this.<ClubDTO>cached(CachedValues.CLUB).getName());
        assertEquals("127.0.0.1", cached(CachedValues.INBODY_IPADDDRESS));

        // Tomas gets a strap; Lena's band is unpaired. The next synchronization brings both.
        AtomicReference<SensorDTO> paired = new AtomicReference<>();
        service.pairSensor(new SensorDTO(1004, "HR strap", "BLE:C4:7F:51:0A:11:02", "Strap"), paired::set);
        // The second expectation below shows that sensor 2102 is the one of user 1003.
        service.deleteSensor(2102);
        // The backend count is 2 seeded + 1 paired − 1 deleted = 2. The pair callback alone would
        // not show that the delete has finished.
        waitFor(() -> paired.get() != null && BACKEND.snapshot().getAsJsonArray("sensors").size() == 2);
        assertNotNull(paired.get().getSensorId());
        synchronize();
        // The paired sensor comes back with its hardware id as it was sent, colons and upper case
        // included.
        assertEquals(Map.of(1001, List.of("BLE:c47f510a1101"), 1003, List.of(), 1004, List.of("BLE:C4:7F:51:0A:11:02")), sensorsByAthlete());
    }

    @Test
    public void aGroupTrainingIsRecordedThenUploadedWithItsAthletesTrainings() throws Exception {
        // Rounds the wall time down to a whole minute and sets Robolectric's clock to it. For
        // example, 12:34:56.789 becomes 12:34:00.000.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() / 60_000 * 60_000);
        register(NORTHSIDE_CODE);
        synchronize();
        // Sam and Lena wear their sensors, Tomas has none.
        List<AthletesDTO> athletes = new AthleteRepository().read().stream().filter(a -> !a.getSensorsForUser().isEmpty()).toList();
        // Makes sure the shared group-training manager exists before the add and start events
        // below are posted.
        GroupTrainingManager.get();
        EventBus.getDefault().post(new AddAthleteToGroupTrainingEvent(athletes));
        EventBus.getDefault().post(TrainingStateChangedEvent.Started(TrainingTypeEnum.GROUP_TRAINING));
        // Each of the 60 rounds posts one heart rate per athlete (150 for user 1001, 140 for the
        // other), then advances the main looper one second. That gives a Duration of 60_000 ms and
        // averages of exactly 150 and 140.
        for (int s = 0; s < 60; s++) {
            for (AthletesDTO athlete : athletes) {
                EventBus.getDefault().post(new HeartRateEvent(athlete.getUserId() == 1001 ? 150 : 140,
                        athlete.getSensorsForUser().get(0).getHardwareId()));
            }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // The end time is the Robolectric clock's now, 60 simulated seconds after the start.
        EventBus.getDefault().post(TrainingStateChangedEvent.Ended(CalendarHelper.now()));

        // The upload: the stored group training, then the athletes' trainings with its server id.
        List<GroupTrainingDTO> ready = new GroupTrainingRepository().getAllNotUploadedTraining();
        // Exactly one group training must be stored and not yet uploaded.
        assertEquals(1, ready.size());
        AtomicReference<GroupTrainingDTO> uploaded = new AtomicReference<>();
        service.postGroupTraining(ready.get(0), uploaded::set);
        waitFor(() -> uploaded.get() != null);
        // The backend's first group training supplies the server id that each athlete's training
        // is linked to before its upload.
        JsonObject group = BACKEND.snapshot().getAsJsonArray("groupTrainings").get(0).getAsJsonObject();
        assertEquals(10, group.get("ClubId").getAsInt());
        assertEquals(2, group.get("Participants").getAsInt());
        assertEquals(60_000, group.get("Duration").getAsLong());
        assertTrue(group.get("CaloriesTotal").getAsInt() > 0);

        int groupTrainingId = group.get("GroupTrainingId").getAsInt();
        // Takes this month's local trainings, sets the server group id on each and uploads them
        // one at a time; blockingFirst waits for each upload.
        for (Training training : new TrainingRepository().getTrainingsInMonth(CalendarHelper.now())) {
            training.setGroupTrainingId(groupTrainingId);
            service.addTraining(training).blockingFirst();
        }
        Map<Integer, Integer> avgBpmOfGroup = new HashMap<>();
        for (JsonElement t : BACKEND.snapshot().getAsJsonArray("trainings")) {
            JsonObject training = t.getAsJsonObject();
            // Trainings with no GroupTrainingId or a JSON null are skipped, so only this group's
            // trainings are counted.
            if (training.has("GroupTrainingId") && !training.get("GroupTrainingId").isJsonNull()
                    && training.get("GroupTrainingId").getAsInt() == groupTrainingId) {
                assertEquals(10, training.get("ClubId").getAsInt());
                avgBpmOfGroup.put(training.get("UserId").getAsInt(), training.get("AvgBpm").getAsInt());
            }
        }
        assertEquals(Map.of(1001, 150, 1003, 140), avgBpmOfGroup);
    }
}
