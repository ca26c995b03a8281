/*
 * Bridges ApiModule.provideClubApiService() to Dagger's Factory contract: get() delegates to the
 * static method, which invokes the module and rejects a null result.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IClubApiService;

/**
 * Each get() calls ApiModule again and caches nothing, so every call yields a new IClubApiService.
 */
public final class ApiModule_ProvideClubApiServiceFactory implements Factory<IClubApiService> {
    /**
     * The factory's only state; it is final, so a factory is tied to one ApiModule for its whole
     * life.
     */
    private final ApiModule module;

    public ApiModule_ProvideClubApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public IClubApiService get() {
        return provideClubApiService(module);
    }

    public static ApiModule_ProvideClubApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvideClubApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IClubApiService provideClubApiService(ApiModule instance) {
        // The instance argument must be non-null, or the call throws before any check runs.
        return Preconditions.checkNotNullFromProvides(instance.provideClubApiService());
    }
}
