/*
 * Lets a Dagger component obtain TrainerHRSensorManager. create() wraps the module once, and every
 * get() goes through the static provideTrainerSensorManager, which asks the module and rejects a
 * null result.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.providers.TrainerHRSensorManager;

/**
 * get() asks HRSensorsModule every time and keeps no reference; the instance is shared only because
 * TrainerHRSensorManager.get() hands out a process-wide singleton.
 */
public final class HRSensorsModule_ProvideTrainerSensorManagerFactory implements Factory<TrainerHRSensorManager> {
    private final HRSensorsModule module;

    public HRSensorsModule_ProvideTrainerSensorManagerFactory(HRSensorsModule module) {
        this.module = module;
    }

    /**
     * Keeps no state beyond the module reference, so repeated calls each simply call the module
     * method again.
     */
    @Override
    public TrainerHRSensorManager get() {
        return provideTrainerSensorManager(module);
    }

    /**
     * Equivalent to calling the public constructor directly.
     */
    public static HRSensorsModule_ProvideTrainerSensorManagerFactory create(HRSensorsModule module) {
        return new HRSensorsModule_ProvideTrainerSensorManagerFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static TrainerHRSensorManager provideTrainerSensorManager(HRSensorsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrainerSensorManager());
    }
}
