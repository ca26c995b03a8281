/*
 * Connects RepositoryModule.provideLocationRepository to Dagger's Factory interface for
 * ILocationRepository. get() and the static helper share a single path, so a direct caller of the
 * static method gets the same null check as the component.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;

/**
 * Each get() calls RepositoryModule again and caches nothing, so every call yields a new repository
 * over the shared database helper.
 */
public final class RepositoryModule_ProvideLocationRepositoryFactory implements Factory<ILocationRepository> {
    /**
     * Set once in the constructor and read by get().
     */
    private final RepositoryModule module;

    public RepositoryModule_ProvideLocationRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    /**
     * Delegates straight to the static method and caches nothing.
     */
    @Override
    public ILocationRepository get() {
        return provideLocationRepository(module);
    }

    /**
     * Same result as calling the constructor.
     */
    public static RepositoryModule_ProvideLocationRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideLocationRepositoryFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ILocationRepository provideLocationRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLocationRepository());
    }
}
