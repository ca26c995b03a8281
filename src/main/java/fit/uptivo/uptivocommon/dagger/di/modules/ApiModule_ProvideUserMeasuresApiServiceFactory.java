/*
 * Gives Dagger an IUserMeasuresApiService through get(), which calls the static
 * provideUserMeasuresApiService so the module call and its null check sit in one place.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUserMeasuresApiService;

/**
 * Each get() calls ApiModule again and caches nothing, so every call yields a new
 * IUserMeasuresApiService.
 */
public final class ApiModule_ProvideUserMeasuresApiServiceFactory implements Factory<IUserMeasuresApiService> {
    private final ApiModule module;

    public ApiModule_ProvideUserMeasuresApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    /**
     * Does no work of its own beyond forwarding the stored module.
     */
    @Override
    public IUserMeasuresApiService get() {
        return provideUserMeasuresApiService(module);
    }

    public static ApiModule_ProvideUserMeasuresApiServiceFactory create(ApiModule module) {
        // Same as new; the module reference passed in is stored unchecked.
        return new ApiModule_ProvideUserMeasuresApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IUserMeasuresApiService provideUserMeasuresApiService(ApiModule instance) {
        // Public for code that already has an ApiModule.
        return Preconditions.checkNotNullFromProvides(instance.provideUserMeasuresApiService());
    }
}
