/*
 * Wraps ApiModule.provideITrainingApiService() as a Factory<ITrainingSaveService>. Another factory
 * in this package also produces ITrainingSaveService, so the two module methods must differ by
 * qualifier for Dagger to accept both.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingSaveService;

/**
 * The WITH_TRAINER_APP binding of ITrainingSaveService. Each get() calls ApiModule again, so every
 * call yields a new UptivoAppsApiService.
 */
public final class ApiModule_ProvideITrainingApiServiceFactory implements Factory<ITrainingSaveService> {
    /**
     * Final and set once, so every get() consults this same module.
     */
    private final ApiModule module;

    public ApiModule_ProvideITrainingApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public ITrainingSaveService get() {
        // Delegates to the static helper so the null check runs on this path too.
        return provideITrainingApiService(module);
    }

    public static ApiModule_ProvideITrainingApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvideITrainingApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ITrainingSaveService provideITrainingApiService(ApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideITrainingApiService());
    }
}
