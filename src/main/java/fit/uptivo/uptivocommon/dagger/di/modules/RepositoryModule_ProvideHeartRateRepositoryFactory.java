/*
 * Supplies IHeartRateRepository to Dagger by routing each get() through the static
 * provideHeartRateRepository, which asks the RepositoryModule held here and throws a
 * NullPointerException rather than pass on null.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;

/**
 * Each get() calls RepositoryModule again and caches nothing, so every call yields a new repository
 * over the shared database helper.
 */
public final class RepositoryModule_ProvideHeartRateRepositoryFactory implements Factory<IHeartRateRepository> {
    /**
     * Final, and the only state the factory has.
     */
    private final RepositoryModule module;

    public RepositoryModule_ProvideHeartRateRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    /**
     * Has no logic beyond the delegation, so any failure comes from the module method.
     */
    @Override
    public IHeartRateRepository get() {
        return provideHeartRateRepository(module);
    }

    /**
     * Static equivalent of the constructor.
     */
    public static RepositoryModule_ProvideHeartRateRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideHeartRateRepositoryFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IHeartRateRepository provideHeartRateRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideHeartRateRepository());
    }
}
