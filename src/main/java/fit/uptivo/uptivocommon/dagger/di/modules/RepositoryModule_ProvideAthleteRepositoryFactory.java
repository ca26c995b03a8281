/*
 * Provides IAthleteRepository to a Dagger component. create() pairs the factory with a
 * RepositoryModule, and get() delegates to the static provideAthleteRepository, which calls the
 * module method and null-checks the result.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.repository.irepository.IAthleteRepository;

/**
 * Each get() calls RepositoryModule again and caches nothing, so every call yields a new repository
 * over the shared database helper.
 */
public final class RepositoryModule_ProvideAthleteRepositoryFactory implements Factory<IAthleteRepository> {
    /**
     * Set once; the factory reads it on every get().
     */
    private final RepositoryModule module;

    public RepositoryModule_ProvideAthleteRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public IAthleteRepository get() {
        return provideAthleteRepository(module);
    }

    /**
     * A static alternative to the constructor that does exactly the same.
     */
    public static RepositoryModule_ProvideAthleteRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideAthleteRepositoryFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IAthleteRepository provideAthleteRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAthleteRepository());
    }
}
