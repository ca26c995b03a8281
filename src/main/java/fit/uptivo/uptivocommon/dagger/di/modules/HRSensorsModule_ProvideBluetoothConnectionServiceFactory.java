/*
 * Exposes HRSensorsModule.provideBluetoothConnectionService() as a
 * Factory<IServiceConnection<BluetoothConnectionService>>. The generic argument alone separates
 * this binding from the other two connection factories, so no qualifier is involved.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.services.bluetooth.BluetoothConnectionService;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

/**
 * Each get() calls HRSensorsModule again, so every call yields a new, unbound connection.
 */
public final class HRSensorsModule_ProvideBluetoothConnectionServiceFactory implements Factory<IServiceConnection<BluetoothConnectionService>> {
    /**
     * Set once in the constructor and never reassigned.
     */
    private final HRSensorsModule module;

    public HRSensorsModule_ProvideBluetoothConnectionServiceFactory(HRSensorsModule module) {
        this.module = module;
    }

    /**
     * Forwards the stored module to the static helper; nothing here binds the connection.
     */
    @Override
    public IServiceConnection<BluetoothConnectionService> get() {
        return provideBluetoothConnectionService(module);
    }

    public static HRSensorsModule_ProvideBluetoothConnectionServiceFactory create(HRSensorsModule module) {
        // Equivalent to the constructor, with no check on the module.
        return new HRSensorsModule_ProvideBluetoothConnectionServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IServiceConnection<BluetoothConnectionService> provideBluetoothConnectionService(HRSensorsModule instance) {
        // Usable without a factory object.
        return Preconditions.checkNotNullFromProvides(instance.provideBluetoothConnectionService());
    }
}
