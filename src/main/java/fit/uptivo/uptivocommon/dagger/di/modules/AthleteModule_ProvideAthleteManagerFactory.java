/*
 * Adapts AthleteModule.provideAthleteManager() to Dagger's Factory: get() forwards the stored
 * module to the static helper, which calls the module and null-checks the manager it gets back.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.providers.AthleteManager;

/**
 * get() asks AthleteModule every time and keeps no reference; the instance is shared only because
 * AthleteManager.get() hands out a process-wide singleton.
 */
public final class AthleteModule_ProvideAthleteManagerFactory implements Factory<AthleteManager> {
    /**
     * A final reference to the module, fixed at construction.
     */
    private final AthleteModule module;

    public AthleteModule_ProvideAthleteManagerFactory(AthleteModule module) {
        this.module = module;
    }

    @Override
    public AthleteManager get() {
        return provideAthleteManager(module);
    }

    public static AthleteModule_ProvideAthleteManagerFactory create(AthleteModule module) {
        return new AthleteModule_ProvideAthleteManagerFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static AthleteManager provideAthleteManager(AthleteModule instance) {
        // Static, so the manager can be obtained with an AthleteModule alone; the module method
        // takes no arguments.
        return Preconditions.checkNotNullFromProvides(instance.provideAthleteManager());
    }
}
