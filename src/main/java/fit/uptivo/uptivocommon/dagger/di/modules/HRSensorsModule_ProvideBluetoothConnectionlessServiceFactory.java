/*
 * Wraps HRSensorsModule.provideBluetoothConnectionlessService() in a Dagger Factory. get() runs
 * the static helper, which calls the module and rejects null, and the distinct type argument keeps
 * this binding apart from the other connection bindings.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionlessService;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

/**
 * Each get() calls HRSensorsModule again, so every call yields a new, unbound connection.
 */
public final class HRSensorsModule_ProvideBluetoothConnectionlessServiceFactory implements Factory<IServiceConnection<BluetoothConnectionlessService>> {
    /**
     * Final, so this factory serves one HRSensorsModule for its lifetime.
     */
    private final HRSensorsModule module;

    public HRSensorsModule_ProvideBluetoothConnectionlessServiceFactory(HRSensorsModule module) {
        this.module = module;
    }

    /**
     * Returns the module's connection as it is; binding it to the service is left to the caller.
     */
    @Override
    public IServiceConnection<BluetoothConnectionlessService> get() {
        return provideBluetoothConnectionlessService(module);
    }

    public static HRSensorsModule_ProvideBluetoothConnectionlessServiceFactory create(HRSensorsModule module) {
        return new HRSensorsModule_ProvideBluetoothConnectionlessServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IServiceConnection<BluetoothConnectionlessService> provideBluetoothConnectionlessService(HRSensorsModule instance) {
        // Public static path to the same result, with the same null check.
        return Preconditions.checkNotNullFromProvides(instance.provideBluetoothConnectionlessService());
    }
}
