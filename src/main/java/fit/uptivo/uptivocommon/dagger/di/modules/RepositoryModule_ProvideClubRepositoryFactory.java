/*
 * Serves IClubRepository to Dagger by forwarding each get() to
 * RepositoryModule.provideClubRepository through the static helper, which throws instead of
 * returning null.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

/**
 * Each get() calls RepositoryModule again and caches nothing, so every call yields a new repository
 * over the shared database helper.
 */
public final class RepositoryModule_ProvideClubRepositoryFactory implements Factory<IClubRepository> {
    /**
     * The only field; it is final, so the factory cannot be pointed at another module.
     */
    private final RepositoryModule module;

    public RepositoryModule_ProvideClubRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public IClubRepository get() {
        return provideClubRepository(module);
    }

    /**
     * Same as the public constructor.
     */
    public static RepositoryModule_ProvideClubRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideClubRepositoryFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IClubRepository provideClubRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideClubRepository());
    }
}
