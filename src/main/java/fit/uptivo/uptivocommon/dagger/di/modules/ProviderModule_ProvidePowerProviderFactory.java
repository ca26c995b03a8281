/*
 * Adapts ProviderModule.providePowerProvider() to Dagger's Factory interface. Nothing is cached,
 * so each get() produces a separate PowerProvider.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.providers.IPowerProvider;

public final class ProviderModule_ProvidePowerProviderFactory implements Factory<IPowerProvider> {
    private final ProviderModule module;

    public ProviderModule_ProvidePowerProviderFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public IPowerProvider get() {
        return providePowerProvider(module);
    }

    public static ProviderModule_ProvidePowerProviderFactory create(ProviderModule module) {
        return new ProviderModule_ProvidePowerProviderFactory(module);
    }

    /**
     * Static entry point that calls the module and throws NullPointerException if it returns null.
     */
    public static IPowerProvider providePowerProvider(ProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePowerProvider());
    }
}
