/*
 * Binds AthleteManager for injection by returning AthleteManager.get() instead of constructing
 * one, so that accessor decides which instance injections receive.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.Module;
import dagger.Provides;

import fit.uptivo.uptivocommon.providers.AthleteManager;

@Module
public class AthleteModule {

    /**
     * Unscoped, but AthleteManager.get() keeps one instance for the process, so every injection
     * receives the same manager.
     */
    @Provides
    AthleteManager provideAthleteManager() {
        return AthleteManager.get();
    }
}
