/*
 * Extends HRSensorManager with a repeating check on the main thread. Every TIMESTAMP milliseconds,
 * each known sensor whose availability should change is reported as newly detected or disconnected
 * through EventBus. Adding a sensor whose ID is already in _hrDevices refreshes it and posts a
 * DeviceRefreshedEvent instead. The static get overloads keep one lazily created instance, but the
 * public constructors can create more, and each starts its own loop.
 */
package fit.uptivo.uptivocommon.providers;

import android.os.Handler;
import android.os.Looper;

import fit.uptivo.uptivocommon.model.events.DeviceRefreshedEvent;
import fit.uptivo.uptivocommon.model.events.NewSensorDetectedEvent;
import fit.uptivo.uptivocommon.model.events.SensorDisconnectedEvent;
import fit.uptivo.uptivocommon.model.sensors.IHRSensor;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import org.greenrobot.eventbus.EventBus;

public class TrainerHRSensorManager extends HRSensorManager {

    private static TrainerHRSensorManager instance;
    /**
     * Bound to the main looper, so every run after the first executes refreshSensorList on the
     * main thread.
     */
    private final Handler callback = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds between checks: 6000 means every six seconds.
     */
    private static final long TIMESTAMP = 6000L;

    public TrainerHRSensorManager() {
        super();
        refreshCallback();
    }

    public TrainerHRSensorManager(ICacheProvider cacheProvider, IEventBus eventBus) {
        super(cacheProvider, eventBus);
        refreshCallback();
    }

    /**
     * Whichever get overload is called first decides how the instance is built; later calls return
     * it and ignore their arguments.
     */
    public synchronized static TrainerHRSensorManager get() {
        if (instance == null) {
            instance = new TrainerHRSensorManager();
        }
        return instance;
    }

    public synchronized static TrainerHRSensorManager get(ICacheProvider cacheProvider, IEventBus eventBus) {
        if (instance == null) {
            instance = new TrainerHRSensorManager(cacheProvider, eventBus);
        }
        return instance;
    }

    private void refreshCallback() {
        Runnable code = new Runnable() {
            @Override
            public void run() {
                // The task reposts itself on each run, so the check repeats for as long as the
                // process lives; nothing here removes it.
                callback.postDelayed(this, TIMESTAMP);
                refreshSensorList();
            }
        };
        // The first run happens immediately on the constructing thread.
        code.run();
    }

    @Override
    protected synchronized Boolean wasDeviceAlreadyAdded(IHRSensor newSensor) {
        boolean result = false;
        // The loop does not stop at the first match, so every sensor with that ID is refreshed,
        // and each posts its own DeviceRefreshedEvent.
        for (IHRSensor sensor : _hrDevices) {
            if (sensor.getID().equals(newSensor.getID())) {
                sensor.refreshSensorInfo();
                _eventBus.post(new DeviceRefreshedEvent());
                result = true;
            }
        }

        return result;
    }


    private void refreshSensorList() {
        _hrDevices.forEach(sensor -> {
            // Only sensors flagged by shouldChangeAvailableStatus are processed.
            if (!sensor.shouldChangeAvailableStatus()) return;

            processSensorStateChange(sensor);
        });
    }

    private void processSensorStateChange(IHRSensor sensor) {
        if (sensor.isAvailable()) {
            // An available sensor that is already connected produces no event.
            if (!sensor.isConnected()) {
                EventBus.getDefault().post(new NewSensorDetectedEvent(sensor));
            }
        } else {
            // Heart-rate listening stops before the disconnect is announced on the default
            // EventBus.
            sensor.stopHeartRateListening();
            EventBus.getDefault().post(new SensorDisconnectedEvent(sensor));
        }
    }
}
