/*
 * Provides ISensorRepository through Dagger's Factory interface. The module held here is asked on
 * every get() by way of the static provideSensorRepository, which adds a non-null check before
 * returning.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.repository.irepository.ISensorRepository;

/**
 * Each get() calls RepositoryModule again and caches nothing, so every call yields a new repository
 * over the shared database helper.
 */
public final class RepositoryModule_ProvideSensorRepositoryFactory implements Factory<ISensorRepository> {
    /**
     * Set once; the factory keeps nothing else.
     */
    private final RepositoryModule module;

    public RepositoryModule_ProvideSensorRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public ISensorRepository get() {
        return provideSensorRepository(module);
    }

    /**
     * The same as calling the constructor directly.
     */
    public static RepositoryModule_ProvideSensorRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideSensorRepositoryFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ISensorRepository provideSensorRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSensorRepository());
    }
}
