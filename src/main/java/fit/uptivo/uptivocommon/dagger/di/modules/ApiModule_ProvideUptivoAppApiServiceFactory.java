/*
 * Provides IUptivoAppsApiService to Dagger by wrapping ApiModule.provideUptivoAppApiService().
 * get() forwards to the static helper, which makes the module call and rejects null.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;

/**
 * Each get() calls ApiModule again and caches nothing, so every call yields a new
 * IUptivoAppsApiService.
 */
public final class ApiModule_ProvideUptivoAppApiServiceFactory implements Factory<IUptivoAppsApiService> {
    /**
     * The module instance this factory is bound to for its lifetime.
     */
    private final ApiModule module;

    public ApiModule_ProvideUptivoAppApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public IUptivoAppsApiService get() {
        return provideUptivoAppApiService(module);
    }

    public static ApiModule_ProvideUptivoAppApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvideUptivoAppApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IUptivoAppsApiService provideUptivoAppApiService(ApiModule instance) {
        // Public static entry for code that has only a module; it applies the same null check as
        // get().
        return Preconditions.checkNotNullFromProvides(instance.provideUptivoAppApiService());
    }
}
