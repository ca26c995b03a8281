/*
 * Tracks heart-rate sensors reported on the event bus, pairs with one of them and publishes a
 * manager-level connection state. Sensor objects posted on the bus are collected in _hrDevices. A
 * repeat of a known Uptivo ID refreshes the stored sensor instead of adding it again. A sensor
 * whose ID matches the device stored in the cache under LAST_DEVICE_CONNECTED is paired
 * automatically. Pairing writes the chosen sensor to that cache entry and starts its heart-rate
 * listening, and sensor connection events are mapped onto SensorManagerStateEnum values pushed
 * into a BehaviorSubject. Refresh and scan-stop events mark groups of sensors unavailable, which
 * hides them from the getters that filter on availability.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.LastConnectedDeviceData;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.SensorConnectionStateEnum;
import fit.uptivo.uptivocommon.model.events.DeviceRefreshedEvent;
import fit.uptivo.uptivocommon.model.events.DisconnectedDeviceEvent;
import fit.uptivo.uptivocommon.model.events.HRDeviceEvent;
import fit.uptivo.uptivocommon.model.events.NewSensorDetectedEvent;
import fit.uptivo.uptivocommon.model.events.ShouldStartListeningForDeviceHeartEvent;
import fit.uptivo.uptivocommon.model.events.StopListeningHeartRateEvent;
import fit.uptivo.uptivocommon.model.events.StopScanForAntPlusDeviceEvent;
import fit.uptivo.uptivocommon.model.events.UserProfileSynchronizedEvent;
import fit.uptivo.uptivocommon.model.events.bluetooth.SensorConnectionEvent;
import fit.uptivo.uptivocommon.model.sensors.AntPlusHRSensor;
import fit.uptivo.uptivocommon.model.sensors.BluetoothConnectionlessHRSensor;
import fit.uptivo.uptivocommon.model.sensors.BluetoothHRSensor;
import fit.uptivo.uptivocommon.model.sensors.IHRSensor;
import fit.uptivo.uptivocore.model.event.RefreshSensorListEvent;
import fit.uptivo.uptivocore.model.event.StopScanForBluetoothDeviceEvent;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class HRSensorManager {
    private static final String TAG = "HR_SENSOR_MANAGER";
    /**
     * Shared instance created lazily by whichever get overload runs first, so that call decides
     * which constructor built it.
     */
    private static HRSensorManager _instance;
    /**
     * Sensor currently listened to. It is set when listening starts or a PAIRED connection event
     * arrives, and cleared by unPair; reconnect, stopListening and StopListeningForHeartRate do
     * nothing while it is null.
     */
    private IHRSensor _pairedDevice;
    /**
     * Set only from a PAIRED SensorConnectionEvent and cleared by unPair. The Bluetooth and ANT+
     * scan-stop handlers skip this sensor when hiding others.
     */
    private IHRSensor _connectedDevice;
    /**
     * Remembered record of the last paired sensor, read from the cache at construction;
     * pairWithLastConnectedHRDevice compares newly reported sensors against its ID.
     */
    private LastConnectedDeviceData _lastConnectedDeviceData;

    /**
     * Starts at UNPAIRED and replays its latest value to each new subscriber; setSensorStatus
     * emits only when the value changes.
     */
    private final BehaviorSubject<SensorManagerStateEnum>
            subjectStatus = BehaviorSubject.createDefault(SensorManagerStateEnum.UNPAIRED);
    /**
     * Logs every state change on the Android main thread until dispose() is called.
     */
    private final Disposable statusDisposable;
    /**
     * Pending 15-second timer armed on entering LOOKING; any later setSensorStatus call cancels
     * it.
     */
    private Disposable lookingTimeout;

    public HRSensorManager() {
        // Injection must finish first, because the cache and event-bus fields are read in the
        // lines below.
        initialiseInjections();
        statusDisposable = subjectStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(smse -> Timber.tag(TAG).i("Sensor status %s", smse));
        var lastConnectedDevice = ((LastConnectedDeviceData)this._cacheProvider
                .get(CachedValues.LAST_DEVICE_CONNECTED));

        // A remembered non-Uptivo sensor is dropped unless the all-sensors option is on, so
        // startup stays UNPAIRED and nothing auto-pairs to it.
        if (lastConnectedDevice != null
                && !lastConnectedDevice.isUptivo()
                && !isAllSensorsEnabled()) {
            lastConnectedDevice = null;
        }

        this._lastConnectedDeviceData = lastConnectedDevice;

        // PAIRED here means a sensor is remembered, not that one is connected.
        if (this._lastConnectedDeviceData != null) {
            setSensorStatus(SensorManagerStateEnum.PAIRED);
        }

        // Checked first so that the same object is not registered on the bus a second time.
        if (!_eventBus.isRegistered(this)) {
            _eventBus.register(this);
        }
    }

    /**
     * Takes its dependencies directly instead of through injection. It keeps any cached device
     * whatever the all-sensors option says, and it does not register on the event bus.
     */
    public HRSensorManager(ICacheProvider cacheProvider, IEventBus eventBus) {
        this._cacheProvider = cacheProvider;
        statusDisposable = subjectStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(smse -> Timber.tag(TAG).i("Sensor status %s", smse));
        this._lastConnectedDeviceData = ((LastConnectedDeviceData)this._cacheProvider
                .get(CachedValues.LAST_DEVICE_CONNECTED));

        if (this._lastConnectedDeviceData != null) {
            setSensorStatus(SensorManagerStateEnum.PAIRED);
        }

        // Nothing above uses _eventBus, since setSensorStatus only touches the subject and the
        // timer.
        _eventBus = eventBus;
    }


    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public synchronized static HRSensorManager get() {
        if (_instance == null) {
            _instance = new HRSensorManager();
        }

        return _instance;
    }

    /**
     * The arguments are used only when no instance exists yet; otherwise the existing instance is
     * returned and they are ignored.
     */
    public synchronized static HRSensorManager get(ICacheProvider cacheProvider, IEventBus eventBus) {
        if (_instance == null) {
            _instance = new HRSensorManager(cacheProvider, eventBus);
        }

        return _instance;
    }

    @Inject
    ICacheProvider _cacheProvider;

    @Inject
    IEventBus _eventBus;

    /**
     * Every sensor reported since its last removal, available or not. Scans hide sensors through
     * availability flags, and only a DisconnectedDeviceEvent removes entries.
     */
    Collection<IHRSensor> _hrDevices = new ArrayList<>();

    /**
     * Returns a new list holding the available sensors that have a non-null ID.
     */
    public Collection<IHRSensor> getHRDevices() {
        return _hrDevices
                .stream()
                .filter((sensor) -> sensor.getID() != null && sensor.isAvailable())
                .collect(Collectors.toList());
    }

    /**
     * Also excludes ANT+ sensors, and non-Uptivo sensors unless the all-sensors option is on. The
     * option is read once, before streaming.
     */
    public Collection<IHRSensor> getBLEHRDevices() {
        var allEnabled = isAllSensorsEnabled();
        return _hrDevices
                .stream()
                .filter((sensor) -> sensor.getID() != null && sensor.isAvailable()
                        && !(sensor instanceof AntPlusHRSensor) && (allEnabled || sensor.isUptivoSensor()))
                .collect(Collectors.toList());
    }

    public IHRSensor getConnectedDevice() { return _connectedDevice; }

    public LastConnectedDeviceData getLastConnectedDevice() { return _lastConnectedDeviceData; }

    /**
     * Returns the first sensor whose own state is PAIRED, or null when none is.
     */
    public IHRSensor getLookingForDevice() {
        return _hrDevices
                .stream()
                .filter(it -> it.getSensorState() == SensorConnectionStateEnum.PAIRED)
                .findFirst()
                .orElse(null);
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Subscribe
    public void handleSensorEvent(IHRSensor device) {
        // Only heart-rate devices enter the list; anything else posted as a sensor is ignored.
        if (!device.isHeartRateDevice()) {
            return;
        }

        addHRDevice(device);
    }

    @Subscribe
    public void handleDisconnectedDeviceEvent(DisconnectedDeviceEvent event) {
        removeDisconnectedDevice(event);
    }

    @Subscribe
    public void handlePairingEvent(HRDeviceEvent device) {
        final var id = device.getAddress();

        // When pairDevice() is false, the current pairing is dropped whatever address the event
        // carries.
        if (device.pairDevice()) {
            Pair(id);
        } else {
            unPair();
        }
    }

    @Subscribe
    public void handleStopListeningHeartRate(StopListeningHeartRateEvent event) {
        StopListeningForHeartRate();
    }

    /**
     * Copies the reported state onto each sensor with that ID. onSensorConnectionEvent subscribes
     * to the same event type, so the same event also updates the manager state there.
     */
    @Subscribe
    public void onDeviceRefreshedEvent(SensorConnectionEvent ble) {
        _hrDevices
                .stream()
                .filter(d -> d.getID() != null && d.getID().equals(ble.getSensorId()))
                .forEach(d -> d.setSensorState(ble.getState()));

        if (ble.getState() == SensorConnectionStateEnum.PAIRED) {
            // The first sensor with the event's ID becomes both the connected and the paired
            // device; if none matches, both fields become null.
            _connectedDevice = _pairedDevice = _hrDevices
                    .stream()
                    .filter((d) -> d.getID() != null && d.getID().equals(ble.getSensorId()))
                    .findFirst()
                    .orElse(null);
        }
    }

    /**
     * Starts listening on each sensor whose ID equals the event device's ID, without changing
     * _pairedDevice or the manager state.
     */
    @Subscribe
    public void onStartListeningForDeviceHeartEvent(ShouldStartListeningForDeviceHeartEvent event) {
        for (var d : _hrDevices) {
            if (d.getID() != null && d.getID().equals(event.getDevice().getID())) {
                d.startHeartRateListening();
            }
        }
    }

    /**
     * Looks up by transport ID, as used in pairing and disconnect events, and skips sensors
     * without one; returns the first match or null.
     */
    private IHRSensor getHrDeviceByID(String id) {
        for (var d : _hrDevices) {
            if (d.getID() != null && d.getID().equals(id)) {
                return d;
            }
        }

        return null;
    }

    /**
     * Looks up by Uptivo ID, the key used for deduplication; returns the first match or null.
     */
    public IHRSensor getHrDeviceByUptivoID(String id) {
        for (var d : _hrDevices) {
            if (d.getUptivoID().equals(id)) {
                return d;
            }
        }

        return null;
    }

    public boolean isPowerSavingEnabled() {
        var value = (Boolean) _cacheProvider.get(CachedValues.SENSOR_POWER_SAVING);

        // With nothing cached, power saving counts as on.
        return value != null ? value : true;
    }

    public void setPowerSavingEnabled(boolean isSet) {
        _cacheProvider.set(CachedValues.SENSOR_POWER_SAVING, isSet);
    }

    public boolean isAllSensorsEnabled() {
        var value = (Boolean) _cacheProvider.get(CachedValues.ALL_SENSORS_ENABLED);

        // With nothing cached, the all-sensors option counts as off.
        return value != null && value;
    }

    public void setIsAllSensorsEnabled(boolean isSet) {
        _cacheProvider.set(CachedValues.ALL_SENSORS_ENABLED, isSet);
    }

    /**
     * A new sensor is appended, announced with NewSensorDetectedEvent unless it is already
     * connected, and checked for auto-pairing. For a known sensor, wasDeviceAlreadyAdded has just
     * marked it available, and pairing is retried only from a disconnected, unpaired or failed
     * state, so a sensor that is connecting or connected is not paired again.
     */
    private void addHRDevice(IHRSensor device) {
        if (!wasDeviceAlreadyAdded(device)) {
            _hrDevices.add(device);
            if (!device.isConnected()) {
                _eventBus.post(new NewSensorDetectedEvent(device));
            }
            pairWithLastConnectedHRDevice(device);
        } else {
            // The stored copy's state decides, while the newly reported object is the one passed
            // on for pairing.
            var d = getHRDevice(device.getUptivoID());

            if (d != null) {
                Timber.tag(TAG).i("Sensor connection state %s", d.getSensorState());

                if (d.getSensorState() == SensorConnectionStateEnum.DISCONNECTED
                        || d.getSensorState() == SensorConnectionStateEnum.DISCONNECTED_BY_SYS
                        || d.getSensorState() == SensorConnectionStateEnum.UNPAIRED
                        || d.getSensorState() == SensorConnectionStateEnum.FAILURE) {
                    pairWithLastConnectedHRDevice(device);
                }
            }
        }
    }

    /**
     * Pairs only when the sensor's ID equals the remembered ID and the remembered device is an
     * Uptivo one or the all-sensors option is on. For example, matching IDs with isUptivo false
     * and the option off return without pairing.
     */
    private void pairWithLastConnectedHRDevice(IHRSensor device) {
        if (_lastConnectedDeviceData == null) {
            return;
        }

        if (!_lastConnectedDeviceData.getID().equals(device.getID())) {
            return;
        }

        if (!_lastConnectedDeviceData.isUptivo()
                && !HRSensorManager.get().isAllSensorsEnabled()) {
            return;
        }

        Pair(device);
    }

    /**
     * Matches by Uptivo ID. A match is marked available again and DeviceRefreshedEvent is posted,
     * so the check has side effects on each call.
     */
    protected synchronized Boolean wasDeviceAlreadyAdded(IHRSensor device) {
        for (var d : _hrDevices) {
            if (d.getUptivoID().equals(device.getUptivoID())) {
                d.setAvailable(true);
                _eventBus.post(new DeviceRefreshedEvent());
                return true;
            }
        }

        return false;
    }

    private synchronized IHRSensor getHRDevice(String id) {
        for (var d : _hrDevices) {
            if (d.getUptivoID().equals(id)) {
                return d;
            }
        }

        return null;
    }

    private void Pair(String id) {
        // PAIRING is set before the lookup, so it is set even when no sensor has this ID and the
        // method then returns.
        setSensorStatus(SensorManagerStateEnum.PAIRING);
        var device = getHrDeviceByID(id);

        if (device == null) {
            return;
        }

        // A sensor whose ANT ID resolves to another listed sensor hands pairing to that sensor;
        // otherwise, or when the ANT ID finds nothing, the sensor itself is paired.
        var antDevice = device.getAntID() != null
                ? getHrDeviceByID(device.getAntID())
                : null;

        Pair(Objects.requireNonNullElse(antDevice, device));
    }

    private void Pair(IHRSensor device) {
        if (device == null) {
            return;
        }

        // Stored before listening starts, so the sensor is auto-paired when it is reported again
        // later.
        SaveLastConnectedDevice(device);

        StartListeningForHeartRate(device);
    }

    private void SaveLastConnectedDevice(IHRSensor device) {
        _cacheProvider.set(CachedValues.LAST_DEVICE_CONNECTED, new LastConnectedDeviceData(device));
    }

    private void unPair() {
        // UNPAIRED comes first: the sensor's disconnect report, which may arrive on its own thread
        // while listening stops, then leaves the manager as it is.
        setSensorStatus(SensorManagerStateEnum.UNPAIRED);
        StopListeningForHeartRate();
        _connectedDevice = _pairedDevice = null;
        _lastConnectedDeviceData = null;
    }

    private void StartListeningForHeartRate(IHRSensor device) {
        if (device == null) {
            return;
        }
        // CONNECTING is set here; later manager states come from the sensor's
        // SensorConnectionEvents.
        setSensorStatus(SensorManagerStateEnum.CONNECTING);

        device.startHeartRateListening();
        _pairedDevice = device;
    }

    private void StopListeningForHeartRate () {
        if (_pairedDevice == null) {
            return;
        }

        // Keeps the _pairedDevice reference; unPair clears it afterwards.
        _pairedDevice.stopHeartRateListening();
    }

    public void reconnect() {
        if (_pairedDevice == null) {
            return;
        }

        _pairedDevice.reconnect();
    }

    public void stopListening() {
        if (_pairedDevice == null) {
            return;
        }

        _pairedDevice.stopListening();
    }

    private void removeDisconnectedDevice(DisconnectedDeviceEvent deviceEvent) {
        // Removes every sensor whose ID equals the disconnected device's address.
        _hrDevices.removeIf((d) -> d.getID() != null && d.getID().equals(deviceEvent.getDevice().getAddress()));
    }

    private void disableAllDevices() {
        // Sensors reappear in the getters when a later report passes through
        // wasDeviceAlreadyAdded, which marks them available.
        _hrDevices.forEach((device) -> device.setAvailable(false));
    }

    private void disableBluetoothDevices() {
        // When Bluetooth scanning stops, both Bluetooth sensor kinds are hidden except the
        // connected device.
        _hrDevices.stream()
                .filter((device -> device != _connectedDevice
                        && (device instanceof BluetoothConnectionlessHRSensor
                        || device instanceof BluetoothHRSensor)))
                .forEach((device) -> device.setAvailable(false));
    }

    @Subscribe
    public void onRefreshSensorListEvent(RefreshSensorListEvent event) {
        disableAllDevices();
    }

    @Subscribe
    public void onStopBluetoothScan(StopScanForBluetoothDeviceEvent event) {
        disableBluetoothDevices();
    }

    @Subscribe
    public void onStopAntPlusScan(StopScanForAntPlusDeviceEvent event) {
        // While any ANT+ sensor reports connected, no ANT+ sensor is hidden.
        if (isAnyConnectedAntPlusDevice()) {
            return;
        }

        disableAntPlusDevices();
    }

    private void disableAntPlusDevices() {
        _hrDevices.stream()
                .filter((device -> device != _connectedDevice
                        && !device.isConnected()
                        && device instanceof AntPlusHRSensor))
                .forEach((device) -> device.setAvailable(false));
    }

    private boolean isAnyConnectedAntPlusDevice() {
        return Boolean.TRUE.equals(_hrDevices.stream()
                .anyMatch(device -> (device instanceof AntPlusHRSensor && device.isConnected())));
    }

    @Subscribe
    public void onProfileSynchronized(UserProfileSynchronizedEvent event) {
        // Pushes updated configuration only to a connected device whose own state is PAIRED.
        if (_connectedDevice == null
                || _connectedDevice.getSensorState() != SensorConnectionStateEnum.PAIRED) {
            return;
        }

        _connectedDevice.updateConfig();
    }

    @Subscribe
    public void onSensorConnectionEvent(SensorConnectionEvent event) {
        // A sensor's PAIRED maps to the manager's CONNECTED, FAILURE maps to DISCONNECTED, and
        // SENSOR_STATE only logs.
        switch (event.getState()) {
            case PAIRED:
                Timber.tag(TAG).i("onSensorConnectionEvent CONNECTED");
                setSensorStatus(SensorManagerStateEnum.CONNECTED);
                return;
            case SYNCHRONIZING:
                Timber.tag(TAG).i("onSensorConnectionEvent SYNCHRONIZING");
                setSensorStatus(SensorManagerStateEnum.SYNCHRONIZING);
                return;
            case CONNECTING:
                Timber.tag(TAG).i("onSensorConnectionEvent CONNECTING");
                setSensorStatus(SensorManagerStateEnum.CONNECTING);
                return;
            case SENSOR_STATE:
                Timber.tag(TAG).i("onSensorConnectionEvent SENSOR_STATE");
                return;
            case DISCONNECTED_BY_SYS:
                Timber.tag(TAG).i("onSensorConnectionEvent DISCONNECTED_BY_SYS");

                var deviceState = subjectStatus.getValue();

                // An UNPAIRED manager stays UNPAIRED; any other state becomes DISCONNECTED.
                if (deviceState != SensorManagerStateEnum.UNPAIRED) {
                    setSensorStatus(SensorManagerStateEnum.DISCONNECTED);
                }
                return;
            case DISCONNECTED:
                Timber.tag(TAG).i("onSensorConnectionEvent DISCONNECTED");
                var status = subjectStatus.getValue();

                if (status != SensorManagerStateEnum.UNPAIRED) {
                    setSensorStatus(SensorManagerStateEnum.DISCONNECTED);
                }
                return;
            case UNPAIRED:
                Timber.tag(TAG).i("onSensorConnectionEvent UNPAIRED");
                setSensorStatus(SensorManagerStateEnum.UNPAIRED);
                return;
            case FAILURE:
                Timber.tag(TAG).i("onSensorConnectionEvent FAILURE");
                setSensorStatus(SensorManagerStateEnum.DISCONNECTED);
                return;
            case LOOKING:
                Timber.tag(TAG).i("onSensorConnectionEvent LOOKING");
                setSensorStatus(SensorManagerStateEnum.LOOKING);
                return;
        }
    }

    public void setSensorStatus(SensorManagerStateEnum status) {
        // Only the emission is guarded; the timer handling below runs on every call, even when the
        // value is unchanged.
        if (!Objects.equals(subjectStatus.getValue(), status)) {
            subjectStatus.onNext(status);
        }

        // Entering LOOKING, or repeating it, restarts the timer, which pushes LOOKING_TIMED_OUT
        // straight into the subject on the main thread. For example, LOOKING at 0 s then again at
        // 10 s times out at 25 s, while CONNECTING at 5 s cancels it.
        if (status == SensorManagerStateEnum.LOOKING) {
            if (lookingTimeout != null) {
                lookingTimeout.dispose();
            }

            lookingTimeout = Completable.timer(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(() -> subjectStatus.onNext(SensorManagerStateEnum.LOOKING_TIMED_OUT));
        } else {
            if (lookingTimeout != null) {
                lookingTimeout.dispose();
            }
        }
    }

    /**
     * Returns the subject itself, so callers can subscribe to it and can also push values into it.
     */
    public BehaviorSubject<SensorManagerStateEnum> getSubjectStatus() { return subjectStatus; }

    /**
     * The singleton reference is kept, so get() still returns this instance after it has left the
     * bus.
     */
    public void dispose() {
        if (statusDisposable != null && !statusDisposable.isDisposed()) {
            statusDisposable.dispose();
        }

        if (lookingTimeout != null && !lookingTimeout.isDisposed()) {
            lookingTimeout.dispose();
        }

        if (_eventBus.isRegistered(this)) {
            _eventBus.unregister(this);
        }
    }

    /**
     * Manager-level states. PAIRED is set at construction when a remembered device exists, and
     * LOOKING_TIMED_OUT is pushed in this class only by the timer.
     */
    public enum SensorManagerStateEnum {
        UNPAIRED,
        PAIRING,
        CONNECTING,
        CONNECTED,
        SYNCHRONIZING,
        DISCONNECTED,
        PAIRED,
        LOOKING,
        LOOKING_TIMED_OUT
    }
}
