/*
 * Wraps ApiModule.provideUptivoITrainingDataApiService() as a Factory<ITrainingDataApiService>.
 * ApiModule_ProvideITrainingDataApiServiceFactory yields the same type, so the two module methods
 * must be told apart by qualifier.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingDataApiService;

/**
 * The WITH_UPTIVO_APP binding of ITrainingDataApiService. Each get() calls ApiModule again, so
 * every call yields a new PersonApiService.
 */
public final class ApiModule_ProvideUptivoITrainingDataApiServiceFactory implements Factory<ITrainingDataApiService> {
    /**
     * Final and assigned once. It is not null-checked, so a null module fails only when get()
     * runs.
     */
    private final ApiModule module;

    public ApiModule_ProvideUptivoITrainingDataApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    /**
     * Delegates to the static helper; the returned object is whatever the module method builds or
     * returns on that call.
     */
    @Override
    public ITrainingDataApiService get() {
        return provideUptivoITrainingDataApiService(module);
    }

    public static ApiModule_ProvideUptivoITrainingDataApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvideUptivoITrainingDataApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ITrainingDataApiService provideUptivoITrainingDataApiService(ApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideUptivoITrainingDataApiService());
    }
}
