/*
 * Turns ApiModule.provideITrainingDataApiService() into a Factory<ITrainingDataApiService>. A
 * second factory here binds the same type through provideUptivoITrainingDataApiService, so the two
 * module methods must carry different qualifiers for Dagger to tell them apart.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingDataApiService;

/**
 * The WITH_TRAINER_APP binding of ITrainingDataApiService. Each get() calls ApiModule again, so
 * every call yields a new UptivoAppsApiService.
 */
public final class ApiModule_ProvideITrainingDataApiServiceFactory implements Factory<ITrainingDataApiService> {
    /**
     * Held for the factory's lifetime and not checked for null here.
     */
    private final ApiModule module;

    public ApiModule_ProvideITrainingDataApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public ITrainingDataApiService get() {
        return provideITrainingDataApiService(module);
    }

    public static ApiModule_ProvideITrainingDataApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvideITrainingDataApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ITrainingDataApiService provideITrainingDataApiService(ApiModule instance) {
        // Callable without a factory instance; the module's own method decides which object comes
        // back.
        return Preconditions.checkNotNullFromProvides(instance.provideITrainingDataApiService());
    }
}
