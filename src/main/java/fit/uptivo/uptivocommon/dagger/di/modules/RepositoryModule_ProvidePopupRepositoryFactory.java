/*
 * Exposes IPopupRepository to a Dagger component. create() captures the RepositoryModule, and each
 * get() calls the static providePopupRepository, which forwards to the module and rejects a null
 * result.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.repository.irepository.IPopupRepository;

/**
 * Each get() calls RepositoryModule again and caches nothing, so every call yields a new repository
 * over the shared database helper.
 */
public final class RepositoryModule_ProvidePopupRepositoryFactory implements Factory<IPopupRepository> {
    /**
     * The factory's only state; it is never reassigned.
     */
    private final RepositoryModule module;

    public RepositoryModule_ProvidePopupRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public IPopupRepository get() {
        return providePopupRepository(module);
    }

    /**
     * Equivalent to the public constructor.
     */
    public static RepositoryModule_ProvidePopupRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvidePopupRepositoryFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IPopupRepository providePopupRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePopupRepository());
    }
}
