/*
 * Holds one app's fixed setup: a config enum value, a list of handler classes and a sensor
 * manager. A subclass constructor sets all three once, and the getters return them. Each subclass
 * decides whether synchronization runs.
 */
package fit.uptivo.uptivocommon;

import fit.uptivo.uptivocommon.model.enums.AppConfigEnum;
import fit.uptivo.uptivocommon.providers.HRSensorManager;

import java.util.List;

public abstract class AppConfig {
    private final AppConfigEnum appConfigEnum;
    private final List<Class> uploadHandlers;
    private final HRSensorManager sensorManager;

    protected AppConfig(AppConfigEnum appConfigEnum,
                        List<Class> uploadHandlers,
                        HRSensorManager sensorManager) {
        this.appConfigEnum = appConfigEnum;
        this.uploadHandlers = uploadHandlers;
        this.sensorManager = sensorManager;
    }

    public AppConfigEnum getAppConfigEnum() {
        return appConfigEnum;
    }

    public abstract boolean shouldSynchronize();

    /**
     * Returns the same list object the constructor received, with no copy.
     */
    public List<Class> getSynchronizationHandlers() {
        return uploadHandlers;
    }

    public HRSensorManager getSensorManager() {
        return sensorManager;
    }
}
