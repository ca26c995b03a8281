/*
 * Adapts HRSensorsModule.provideAntPlusService() to Dagger's Factory: get() forwards to a static
 * helper that calls the module and null-checks the connection it returns.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.services.antplus.AntPlusService;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

/**
 * Each get() calls HRSensorsModule again, so every call yields a new, unbound connection.
 */
public final class HRSensorsModule_ProvideAntPlusServiceFactory implements Factory<IServiceConnection<AntPlusService>> {
    /**
     * A final module reference; the factory keeps no connection of its own.
     */
    private final HRSensorsModule module;

    public HRSensorsModule_ProvideAntPlusServiceFactory(HRSensorsModule module) {
        this.module = module;
    }

    /**
     * Delegates to the static helper so both entry points share the null check.
     */
    @Override
    public IServiceConnection<AntPlusService> get() {
        return provideAntPlusService(module);
    }

    public static HRSensorsModule_ProvideAntPlusServiceFactory create(HRSensorsModule module) {
        return new HRSensorsModule_ProvideAntPlusServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IServiceConnection<AntPlusService> provideAntPlusService(HRSensorsModule instance) {
        // Static, so a caller with only an HRSensorsModule can get the connection.
        return Preconditions.checkNotNullFromProvides(instance.provideAntPlusService());
    }
}
