/*
 * Adapts ApiModule.provideActivitiesApiService() to Dagger's Factory interface: get() passes the
 * stored module to the static helper, which calls the module method and null-checks what it
 * returns.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IActivitiesApiService;

/**
 * Each get() calls ApiModule again and caches nothing, so every call yields a new
 * IActivitiesApiService.
 */
public final class ApiModule_ProvideActivitiesApiServiceFactory implements Factory<IActivitiesApiService> {
    /**
     * Assigned once and never null-checked, so a null module fails with a NullPointerException
     * only at the first get().
     */
    private final ApiModule module;

    public ApiModule_ProvideActivitiesApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public IActivitiesApiService get() {
        return provideActivitiesApiService(module);
    }

    public static ApiModule_ProvideActivitiesApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvideActivitiesApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IActivitiesApiService provideActivitiesApiService(ApiModule instance) {
        // Static, so code holding just an ApiModule can obtain the binding without building a
        // factory.
        return Preconditions.checkNotNullFromProvides(instance.provideActivitiesApiService());
    }
}
