/*
 * Provides ILiveApiService to Dagger through the Factory interface: get() hands the stored
 * ApiModule to a static method that calls provideLiveApiService() and refuses a null.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.ILiveApiService;

/**
 * Each get() calls ApiModule again and caches nothing, so every call yields a new ILiveApiService.
 */
public final class ApiModule_ProvideLiveApiServiceFactory implements Factory<ILiveApiService> {
    private final ApiModule module;

    public ApiModule_ProvideLiveApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    /**
     * Runs the module method on every call. Whether callers share an instance depends on the
     * module or on how the caller holds the result, not on this class.
     */
    @Override
    public ILiveApiService get() {
        return provideLiveApiService(module);
    }

    public static ApiModule_ProvideLiveApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvideLiveApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ILiveApiService provideLiveApiService(ApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLiveApiService());
    }
}
