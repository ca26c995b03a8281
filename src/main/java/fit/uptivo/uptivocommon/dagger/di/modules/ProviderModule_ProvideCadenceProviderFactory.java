/*
 * Factory for ICadenceProvider backed by ProviderModule. Each get() invokes the module method
 * again, which constructs a new CadenceProvider, so repeated calls never return the same object.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.providers.ICadenceProvider;

public final class ProviderModule_ProvideCadenceProviderFactory implements Factory<ICadenceProvider> {
    private final ProviderModule module;

    public ProviderModule_ProvideCadenceProviderFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public ICadenceProvider get() {
        return provideCadenceProvider(module);
    }

    public static ProviderModule_ProvideCadenceProviderFactory create(ProviderModule module) {
        return new ProviderModule_ProvideCadenceProviderFactory(module);
    }

    /**
     * Shared by get() and by callers holding only the module; a null result raises
     * NullPointerException.
     */
    public static ICadenceProvider provideCadenceProvider(ProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCadenceProvider());
    }
}
