/*
 * Supplies IHeartRateProvider to a Dagger component. Every get() goes through the static
 * provideHeartRateProvider to the ProviderModule given at construction, with a null check on the
 * way out.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.providers.IHeartRateProvider;

/**
 * Delegates to ProviderModule on every get() without caching, so each call returns a new
 * HeartRateProvider.
 */
public final class ProviderModule_ProvideHeartRateProviderFactory implements Factory<IHeartRateProvider> {
    /**
     * Final, so the factory always delegates to the same module object.
     */
    private final ProviderModule module;

    public ProviderModule_ProvideHeartRateProviderFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public IHeartRateProvider get() {
        return provideHeartRateProvider(module);
    }

    /**
     * Adds no wrapping or caching, so any sharing of instances has to come from the module method
     * itself.
     */
    public static ProviderModule_ProvideHeartRateProviderFactory create(ProviderModule module) {
        return new ProviderModule_ProvideHeartRateProviderFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IHeartRateProvider provideHeartRateProvider(ProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHeartRateProvider());
    }
}
