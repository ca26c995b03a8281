/*
 * Hands IGroupTrainingRepository to a Dagger component. create() binds the factory to a
 * RepositoryModule, get() passes that module to the static provideGroupTrainingRepository, and
 * that method returns the module's result only after rejecting null.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.repository.irepository.IGroupTrainingRepository;

/**
 * Each get() calls RepositoryModule again and caches nothing, so every call yields a new repository
 * over the shared database helper.
 */
public final class RepositoryModule_ProvideGroupTrainingRepositoryFactory implements Factory<IGroupTrainingRepository> {
    /**
     * The module the factory calls into; it is never changed after construction.
     */
    private final RepositoryModule module;

    public RepositoryModule_ProvideGroupTrainingRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    /**
     * Every call reaches the module again, so the factory adds no caching of its own.
     */
    @Override
    public IGroupTrainingRepository get() {
        return provideGroupTrainingRepository(module);
    }

    /**
     * Equivalent to the constructor.
     */
    public static RepositoryModule_ProvideGroupTrainingRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideGroupTrainingRepositoryFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IGroupTrainingRepository provideGroupTrainingRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGroupTrainingRepository());
    }
}
