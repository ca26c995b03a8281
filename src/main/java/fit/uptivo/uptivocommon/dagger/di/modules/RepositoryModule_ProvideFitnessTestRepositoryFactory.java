/*
 * Turns RepositoryModule's provideFitnessTestRepository into a Dagger Factory. The component
 * builds the factory once with create() and calls get() per injection, and both paths meet in the
 * static method below, which adds the null check.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;

/**
 * Each get() calls RepositoryModule again and caches nothing, so every call yields a new repository
 * over the shared database helper.
 */
public final class RepositoryModule_ProvideFitnessTestRepositoryFactory implements Factory<IFitnessTestRepository> {
    /**
     * Fixed at construction; get() uses it without any checks of its own.
     */
    private final RepositoryModule module;

    public RepositoryModule_ProvideFitnessTestRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    /**
     * Adds nothing to the static call, so anything thrown by the module method reaches the caller
     * as is.
     */
    @Override
    public IFitnessTestRepository get() {
        return provideFitnessTestRepository(module);
    }

    /**
     * Static shorthand for new.
     */
    public static RepositoryModule_ProvideFitnessTestRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideFitnessTestRepositoryFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IFitnessTestRepository provideFitnessTestRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFitnessTestRepository());
    }
}
