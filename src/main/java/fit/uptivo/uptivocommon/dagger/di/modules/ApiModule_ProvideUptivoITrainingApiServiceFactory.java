/*
 * Exposes ApiModule.provideUptivoITrainingApiService() as a Factory<ITrainingSaveService>.
 * ApiModule_ProvideITrainingApiServiceFactory produces the same type, so the two module methods
 * need different qualifiers, or Dagger would report a duplicate binding.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingSaveService;

/**
 * The WITH_UPTIVO_APP binding of ITrainingSaveService. Each get() calls ApiModule again, so every
 * call yields a new TrainingApiService.
 */
public final class ApiModule_ProvideUptivoITrainingApiServiceFactory implements Factory<ITrainingSaveService> {
    private final ApiModule module;

    public ApiModule_ProvideUptivoITrainingApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public ITrainingSaveService get() {
        // Routes through the static method so both entry points share the null check.
        return provideUptivoITrainingApiService(module);
    }

    public static ApiModule_ProvideUptivoITrainingApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvideUptivoITrainingApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ITrainingSaveService provideUptivoITrainingApiService(ApiModule instance) {
        // Callers that inject this binding must use the same qualifier as the module method.
        return Preconditions.checkNotNullFromProvides(instance.provideUptivoITrainingApiService());
    }
}
