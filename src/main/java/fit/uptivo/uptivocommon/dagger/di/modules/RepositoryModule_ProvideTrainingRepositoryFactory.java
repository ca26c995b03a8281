/*
 * Bridges RepositoryModule to Dagger for ITrainingRepository. create() wraps the module, get()
 * sends it to the static provideTrainingRepository, and that method returns the module's result
 * after checking it is not null.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;

/**
 * Each get() calls RepositoryModule again and caches nothing, so every call yields a new repository
 * over the shared database helper.
 */
public final class RepositoryModule_ProvideTrainingRepositoryFactory implements Factory<ITrainingRepository> {
    /**
     * Final, so one factory is bound to one module instance.
     */
    private final RepositoryModule module;

    public RepositoryModule_ProvideTrainingRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public ITrainingRepository get() {
        return provideTrainingRepository(module);
    }

    /**
     * Static alternative to the constructor, with no extra behaviour.
     */
    public static RepositoryModule_ProvideTrainingRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideTrainingRepositoryFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ITrainingRepository provideTrainingRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrainingRepository());
    }
}
