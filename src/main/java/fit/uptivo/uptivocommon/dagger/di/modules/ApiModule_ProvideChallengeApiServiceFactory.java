/*
 * Exposes ApiModule.provideChallengeApiService() as a Dagger Factory. The instance get() and the
 * static helper share one path, so the null check applies however the binding is reached.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IChallengeApiService;

/**
 * Each get() calls ApiModule again and caches nothing, so every call yields a new
 * IChallengeApiService.
 */
public final class ApiModule_ProvideChallengeApiServiceFactory implements Factory<IChallengeApiService> {
    private final ApiModule module;

    public ApiModule_ProvideChallengeApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public IChallengeApiService get() {
        return provideChallengeApiService(module);
    }

    public static ApiModule_ProvideChallengeApiServiceFactory create(ApiModule module) {
        // Same as calling the constructor. The factory holds no result, so any reuse of the
        // returned service is up to the caller.
        return new ApiModule_ProvideChallengeApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IChallengeApiService provideChallengeApiService(ApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideChallengeApiService());
    }
}
