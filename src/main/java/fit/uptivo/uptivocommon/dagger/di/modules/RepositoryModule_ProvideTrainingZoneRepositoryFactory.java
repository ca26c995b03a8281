/*
 * Turns RepositoryModule.provideTrainingZoneRepository into a Dagger Factory for
 * ITrainingZoneRepository. The component builds it once through create() and calls get() per
 * injection, which goes through the static helper so the null check applies on every path.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingZoneRepository;

/**
 * Each get() calls RepositoryModule again and caches nothing, so every call yields a new repository
 * over the shared database helper.
 */
public final class RepositoryModule_ProvideTrainingZoneRepositoryFactory implements Factory<ITrainingZoneRepository> {
    /**
     * The module whose provides method is called; it is fixed at construction.
     */
    private final RepositoryModule module;

    public RepositoryModule_ProvideTrainingZoneRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    /**
     * Adds nothing around the static call, so exceptions from the module method reach the caller
     * unchanged.
     */
    @Override
    public ITrainingZoneRepository get() {
        return provideTrainingZoneRepository(module);
    }

    /**
     * Same as the constructor.
     */
    public static RepositoryModule_ProvideTrainingZoneRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideTrainingZoneRepositoryFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ITrainingZoneRepository provideTrainingZoneRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrainingZoneRepository());
    }
}
