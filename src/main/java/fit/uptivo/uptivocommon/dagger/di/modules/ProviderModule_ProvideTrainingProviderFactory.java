/*
 * Bridges ProviderModule to Dagger for ITrainingProvider. The factory holds the module, get()
 * passes it to the static provideTrainingProvider, and that method returns the module's result
 * after a non-null check.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.providers.ITrainingProvider;

/**
 * Delegates to ProviderModule on every get() without caching, so each call returns a new
 * TrainingProvider.
 */
public final class ProviderModule_ProvideTrainingProviderFactory implements Factory<ITrainingProvider> {
    /**
     * A fixed module reference; the factory keeps nothing else, so get() has no side effects of
     * its own.
     */
    private final ProviderModule module;

    public ProviderModule_ProvideTrainingProviderFactory(ProviderModule module) {
        this.module = module;
    }

    @Override
    public ITrainingProvider get() {
        return provideTrainingProvider(module);
    }

    public static ProviderModule_ProvideTrainingProviderFactory create(ProviderModule module) {
        return new ProviderModule_ProvideTrainingProviderFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ITrainingProvider provideTrainingProvider(ProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrainingProvider());
    }
}
