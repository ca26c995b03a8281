/*
 * Wraps ProviderModule.provideHitsProvider() for Dagger. The factory stores the module given to
 * create(), and each get() passes it to the static helper below.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.providers.IHitsProvider;

public final class ProviderModule_ProvideHitsProviderFactory implements Factory<IHitsProvider> {
    private final ProviderModule module;

    public ProviderModule_ProvideHitsProviderFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public IHitsProvider get() {
        return provideHitsProvider(module);
    }

    public static ProviderModule_ProvideHitsProviderFactory create(ProviderModule module) {
        return new ProviderModule_ProvideHitsProviderFactory(module);
    }

    /**
     * Null-checks the module result; as shown, the module always returns a new HitsProvider.
     */
    public static IHitsProvider provideHitsProvider(ProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHitsProvider());
    }
}
