/*
 * Turns ProviderModule.provideLocationProvider into a Dagger Factory for ILocationProvider. get()
 * and the static helper share one path, so the component and any direct caller of the static
 * method get the same null check.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.providers.ILocationProvider;

/**
 * Delegates to ProviderModule on every get() without caching, so each call returns a new
 * LocationProvider.
 */
public final class ProviderModule_ProvideLocationProviderFactory implements Factory<ILocationProvider> {
    /**
     * The module whose provides method get() invokes; it is set once in the constructor.
     */
    private final ProviderModule module;

    public ProviderModule_ProvideLocationProviderFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public ILocationProvider get() {
        return provideLocationProvider(module);
    }

    /**
     * Static shorthand for the constructor.
     */
    public static ProviderModule_ProvideLocationProviderFactory create(ProviderModule module) {
        return new ProviderModule_ProvideLocationProviderFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ILocationProvider provideLocationProvider(ProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLocationProvider());
    }
}
