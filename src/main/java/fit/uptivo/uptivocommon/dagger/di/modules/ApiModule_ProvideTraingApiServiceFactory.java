/*
 * Adapts ApiModule.provideTraingApiService() into a Factory<ITrainingApiService>. get() and the
 * static helper follow one path through the module call and its null check.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingApiService;

/**
 * The unqualified ITrainingApiService binding; the method name keeps the module's spelling. Nothing
 * is cached, so every get() yields a new TrainingApiService.
 */
public final class ApiModule_ProvideTraingApiServiceFactory implements Factory<ITrainingApiService> {
    /**
     * Set once, so all get() calls reach this one module object.
     */
    private final ApiModule module;

    public ApiModule_ProvideTraingApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public ITrainingApiService get() {
        return provideTraingApiService(module);
    }

    public static ApiModule_ProvideTraingApiServiceFactory create(ApiModule module) {
        // A plain constructor call with no extra setup.
        return new ApiModule_ProvideTraingApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ITrainingApiService provideTraingApiService(ApiModule instance) {
        // Reachable without a factory; the result is whatever the module method returns on that
        // call.
        return Preconditions.checkNotNullFromProvides(instance.provideTraingApiService());
    }
}
