/*
 * Adapts HRSensorsModule's provides method to Dagger's Factory interface for HRSensorManager.
 * create() builds one factory per module, and each get() goes through the static
 * provideSensorManager, so the null check sits in one place for every caller.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.providers.HRSensorManager;

/**
 * get() asks HRSensorsModule every time and keeps no reference; the instance is shared only because
 * HRSensorManager.get() hands out a process-wide singleton.
 */
public final class HRSensorsModule_ProvideSensorManagerFactory implements Factory<HRSensorManager> {
    /**
     * Set once in the constructor; get() calls back into this module on every request.
     */
    private final HRSensorsModule module;

    public HRSensorsModule_ProvideSensorManagerFactory(HRSensorsModule module) {
        this.module = module;
    }

    @Override
    public HRSensorManager get() {
        return provideSensorManager(module);
    }

    public static HRSensorsModule_ProvideSensorManagerFactory create(HRSensorsModule module) {
        return new HRSensorsModule_ProvideSensorManagerFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static HRSensorManager provideSensorManager(HRSensorsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSensorManager());
    }
}
