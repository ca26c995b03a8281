/*
 * Drives the connectionless Bluetooth scan service and IntegratorService through a shadowed BLE
 * scanner. setUp clears the process-wide singletons by reflection, stores one athlete with one
 * belt, starts the service, asks for a scan and keeps the callback the scan registered. advertise
 * then feeds that callback synthetic scan results. The tests read back what reached the EventBus
 * (heart rates, upload answers) and the athlete status AthleteManager reports. Order matters in
 * setUp: the singletons must be cleared before the service and IntegratorService are created, and
 * the scan must be started before its callback can be taken.
 */
package fit.uptivo.uptivocommon.services.integrator;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocommon.clients.repository.AthleteRepository;
import fit.uptivo.uptivocommon.clients.repository.SensorRepository;
import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.dto.SensorDTO;
import fit.uptivo.uptivocommon.model.enums.AthleteStatus;
import fit.uptivo.uptivocommon.model.events.AssignSensorToUserByUptivoIdEvent;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocommon.model.events.RemoveSensorForUserEvent;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationFailedEvent;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationSuccessEvent;
import fit.uptivo.uptivocommon.providers.AthleteManager;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.TrainerHRSensorManager;
import fit.uptivo.uptivocommon.services.bluetooth.BaseBluetoothService;
import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionlessService;
import fit.uptivo.uptivocore.model.event.StartScanForBluetoothDeviceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A trainer's tablet listens to the athletes' belts without connecting: the connectionless scan
 * service reads each belt's heart rate from its advertisement. The athletes and their belts are
 * stored as the athlete synchronisation stores them. The sensors' 30 s presence window reads the
 * wall clock (CalendarHelper), so that package runs on Robolectric's clock (the configuration of
 * TrainingManagerTest, whose class loader this test shares).
 */
@Config(instrumentedPackages = {"fit.uptivo.uptivocore.util", "fit.uptivo.uptivocommon.model.entity"})
public class IntegratorServiceTest extends AppTestBase {
    // User id shared by the stored athlete and its belt's SensorDTO, and the key statusOf looks
    // the athlete up by.
    private static final int LENA = 1003;
    // MAC address the stored belt advertises from; the heart-rate events name the belt by its
    // hardware id instead, as the expected strings show.
    private static final String LENAS_BELT = "AA:BB:CC:00:04:57";
    // Address of a belt no athlete owns until the third test assigns it; while unassigned, its
    // advertisements never produce a heart-rate event.
    private static final String SPARE_BELT = "AA:BB:CC:00:09:99";

    // Each posted heart rate as "hardwareId bpm value", in arrival order, so a test can compare
    // the whole sequence in one assertEquals.
    private final List<String> heartRates = Collections.synchronizedList(new ArrayList<>());
    private final List<Object> uploads = Collections.synchronizedList(new ArrayList<>());
    private ScanCallback scan;

    // Records only what is posted on the default bus, which setUp registers this instance on after
    // the service and IntegratorService exist.
    @Subscribe
    public void onHeartRate(HeartRateEvent event) {
        heartRates.add(event.getDeviceId() + " bpm " + event.getHeartRate());
    }

    /** The answer to a sensor upload, on a thread of its own. */
    @Subscribe
    public void onUploaded(SynchronizationSuccessEvent event) {
        uploads.add(event);
    }

    // A failed upload goes into the same list as a success, so the third test's count of one
    // covers either answer.
    @Subscribe
    public void onUploadFailed(SynchronizationFailedEvent event) {
        uploads.add(event);
    }

    @Before
    public void setUp() throws Exception {
        // Process-wide singletons and the scan service's shared scanner belong to an earlier
        // test's bus and database: start them afresh, as in a new process.
        HRSensorManager.get().dispose();
        // Null instances make the next get() build a fresh manager; HRSensorManager is disposed
        // through its own method instead, before the others are dropped.
        forget(TrainerHRSensorManager.class, "instance", null);
        forget(AthleteManager.class, "instance", null);
        forget(IntegratorService.class, "instance", null);
        forget(BaseBluetoothService.class, "BLEScanner", null);
        // Reset together with the scanner, so the service created below initialises a scanner
        // again rather than finding itself already initialised with none.
        forget(BaseBluetoothService.class, "isInitialized", false);

        // The athlete and belt are stored before the service and IntegratorService are created
        // below.
        AthletesDTO lena = new AthletesDTO();
        lena.setUserId(LENA);
        lena.setNickname("lenap");
        new AthleteRepository().addAthleteIfNotExist(lena);
        // UPTIVO-00457 is also the name advertise gives the belt's device; ANT+:457 is the id the
        // heart-rate events carry.
        SensorDTO belt = new SensorDTO(LENA, "UPTIVO-00457", "ANT+:457", "UPTIVO-00457");
        belt.setSensorId(77);
        belt.setAthlete(lena);
        new SensorRepository().addSensorIfNotExist(belt);

        Context context = ApplicationProvider.getApplicationContext();
        // The shadowed package manager reports Bluetooth support before the service starts.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        // startCommand(0, 1) passes no flags and start id 1, running the service's start path as
        // the system would.
        Robolectric.buildService(BluetoothConnectionlessService.class).create().startCommand(0, 1);
        IntegratorService.get();
        // Registered after IntegratorService.get() and before the scan starts, so every heart rate
        // the scan produces reaches the list.
        EventBus.getDefault().register(this);
        // The scan request makes the service register a callback on the shadowed scanner;
        // iterator().next() below takes the first one and throws if none was registered.
        EventBus.getDefault().post(new StartScanForBluetoothDeviceEvent());
        BluetoothLeScanner scanner = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getBluetoothLeScanner();
        scan = shadowOf(scanner).getScanCallbacks().iterator().next();
    }

    // Sets the field with a null receiver, so each name passed must be a static field of the given
    // class; setAccessible lets it reach private fields.
    private static void forget(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * One advertisement of an Uptivo belt: flags, the heart-rate service 0x180D, and manufacturer
     * data of company 0xFFFF whose last byte is the heart rate.
     */
    private void advertise(String address, String name, int heartRate) {
        Context context = ApplicationProvider.getApplicationContext();
        BluetoothDevice device = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice(address);
        // The scan result reports the shadow device's name, so the service sees the belt under the
        // name given here.
        shadowOf(device).setName(name);
        // (byte) heartRate keeps only the low eight bits of the value.
        byte[] record = {2, 0x01, 0x06, 3, 0x03, 0x0D, 0x18, 6, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x01, 0x00, (byte) heartRate};
        // The result goes straight to the captured callback on the test thread, with -60 as signal
        // strength and the current elapsed time as timestamp.
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, ScanRecord.parseFromBytes(record), -60, SystemClock.elapsedRealtimeNanos()));
    }

    // Filters AthleteManager's athletes by user id and takes the first; get(0) throws if the
    // manager does not know the athlete.
    private static AthleteStatus statusOf(int userId) {
        return AthleteManager.get().getAthletes(a -> a.getUserId() == userId).get(0).getAthleteStatus();
    }

    @Test
    public void anAthletesBeltIsAssignedToThemAndItsAdvertisedHeartRatePosted() {
        // The first advertisement of a stored belt only makes it visible and assigns it, and its
        // heart rate is posted from the second on. So 71 is absent and 142 present, while the
        // unowned spare belt posts nothing.
        advertise(LENAS_BELT, "UPTIVO-00457", 71);
        advertise(SPARE_BELT, "UPTIVO-00999", 90);
        advertise(LENAS_BELT, "UPTIVO-00457", 142);
        advertise(SPARE_BELT, "UPTIVO-00999", 91);

        assertEquals(List.of("ANT+:457 bpm 142"), heartRates);
        assertEquals(AthleteStatus.WITH_VISIBLE_SENSOR, statusOf(LENA));
    }

    @Test
    public void aBeltSilentForThirtySecondsIsLostForItsAthleteAndPickedUpAgainWhenBack() {
        // Two advertisements, so the belt is assigned and 72 is posted before it goes silent.
        advertise(LENAS_BELT, "UPTIVO-00457", 71);
        advertise(LENAS_BELT, "UPTIVO-00457", 72);

        // 36 s is the 30 s window plus one 6 s check, so a check surely runs after the belt has
        // been silent past the window.
        ShadowLooper.idleMainLooper(36, TimeUnit.SECONDS); // out of range; the manager checks every 6 s
        assertEquals(AthleteStatus.WITH_NO_VISIBLE_SENSOR, statusOf(LENA));

        // 80 arrives while the belt still counts as lost and is not posted; once the 6 s check has
        // run, the belt is visible again and 81 is posted.
        advertise(LENAS_BELT, "UPTIVO-00457", 80); // back, not listened to before the next check
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        advertise(LENAS_BELT, "UPTIVO-00457", 81);

        assertEquals(List.of("ANT+:457 bpm 72", "ANT+:457 bpm 81"), heartRates);
        assertEquals(AthleteStatus.WITH_VISIBLE_SENSOR, statusOf(LENA));
    }

    @Test
    public void aBeltTheTrainerAssignsByItsIdIsStoredOnceAndListenedToUntilRemoved() throws Exception {
        // Heard before it belongs to anyone, so 90 is not posted.
        advertise(SPARE_BELT, "UPTIVO-00999", 90);
        // The assignment arrives on the bus; the next advertisement's 91 is then posted.
        EventBus.getDefault().post(new AssignSensorToUserByUptivoIdEvent(LENA,
                new SensorDTO(LENA, "UPTIVO-00999", "ANT+:999", "UPTIVO-00999")));
        advertise(SPARE_BELT, "UPTIVO-00999", 91);

        // One stored row for the hardware id, although the belt was seen before it was assigned.
        List<SensorDTO> stored = sensorsWith("ANT+:999");
        assertEquals(1, stored.size());

        // Removal takes the DTO as the repository returned it; afterwards 92 is not posted and the
        // row is gone.
        EventBus.getDefault().post(new RemoveSensorForUserEvent(stored.get(0)));
        advertise(SPARE_BELT, "UPTIVO-00999", 92);

        assertEquals(List.of("ANT+:999 bpm 91"), heartRates);
        assertEquals(List.of(), sensorsWith("ANT+:999"));
        // Uploaded once; its answer is awaited so it comes to this test's bus.
        for (int i = 0; i < 100 && uploads.isEmpty(); i++) {
            Thread.sleep(50);
        }
        // The loop above waits up to 100 × 50 ms = 5 s for the asynchronous answer and leaves as
        // soon as one arrives.
        assertEquals(1, uploads.size());
    }

    private static List<SensorDTO> sensorsWith(String hardwareId) throws Exception {
        return new SensorRepository().read().stream().filter(s -> s.getHardwareId().equals(hardwareId)).collect(Collectors.toList());
    }
}
