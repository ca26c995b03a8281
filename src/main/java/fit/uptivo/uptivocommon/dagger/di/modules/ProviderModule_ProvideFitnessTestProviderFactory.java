/*
 * Exposes ProviderModule's IFitnessTestProvider binding to Dagger. There is one factory per module
 * through create(), and each get() runs the static provideFitnessTestProvider, which invokes the
 * module and throws on a null.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.providers.IFitnessTestProvider;

/**
 * Delegates to ProviderModule on every get() without caching, so each call returns a new
 * FitnessTestProvider.
 */
public final class ProviderModule_ProvideFitnessTestProviderFactory implements Factory<IFitnessTestProvider> {
    /**
     * The only state; get() reads it and hands it to the static method.
     */
    private final ProviderModule module;

    public ProviderModule_ProvideFitnessTestProviderFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public IFitnessTestProvider get() {
        return provideFitnessTestProvider(module);
    }

    /**
     * Equivalent to the constructor; it adds no caching of its own.
     */
    public static ProviderModule_ProvideFitnessTestProviderFactory create(ProviderModule module) {
        return new ProviderModule_ProvideFitnessTestProviderFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IFitnessTestProvider provideFitnessTestProvider(ProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFitnessTestProvider());
    }
}
