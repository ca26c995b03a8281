/*
 * Serves IMeasuresGroupRepository to Dagger. The factory and its static method keep the module
 * method's measure-event name, while the type they supply is the measures-group repository; get()
 * forwards to that method and null-checks the result.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;

/**
 * Each get() calls RepositoryModule again and caches nothing, so every call yields a new repository
 * over the shared database helper.
 */
public final class RepositoryModule_ProvideMeasureEventRepositoryFactory implements Factory<IMeasuresGroupRepository> {
    /**
     * Final, so the factory always asks the same module.
     */
    private final RepositoryModule module;

    public RepositoryModule_ProvideMeasureEventRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    /**
     * Runs the module method on every call, so the factory keeps no instance.
     */
    @Override
    public IMeasuresGroupRepository get() {
        return provideMeasureEventRepository(module);
    }

    /**
     * Static shorthand for the constructor.
     */
    public static RepositoryModule_ProvideMeasureEventRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideMeasureEventRepositoryFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IMeasuresGroupRepository provideMeasureEventRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMeasureEventRepository());
    }
}
