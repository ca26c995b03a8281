/*
 * Exposes ApiModule.providePersonApiService() to Dagger as a Factory<IPersonApiService>. Both
 * entry points funnel into the static helper, so behaviour is the same whichever one a caller
 * uses.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

/**
 * Each get() calls ApiModule again and caches nothing, so every call yields a new
 * IPersonApiService.
 */
public final class ApiModule_ProvidePersonApiServiceFactory implements Factory<IPersonApiService> {
    private final ApiModule module;

    /**
     * Stores the module without validation; a null module would first surface at get().
     */
    public ApiModule_ProvidePersonApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public IPersonApiService get() {
        return providePersonApiService(module);
    }

    public static ApiModule_ProvidePersonApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvidePersonApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IPersonApiService providePersonApiService(ApiModule instance) {
        // Gives static access to the binding for code that has an ApiModule but no factory.
        return Preconditions.checkNotNullFromProvides(instance.providePersonApiService());
    }
}
