/*
 * Wraps ApiModule.provideInternalApiService() as a Factory. Every get() calls the module method
 * again, so with the module as shown each call yields a new InternalApiService.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IInternalApiService;

public final class ApiModule_ProvideInternalApiServiceFactory implements Factory<IInternalApiService> {
    private final ApiModule module;

    public ApiModule_ProvideInternalApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public IInternalApiService get() {
        return provideInternalApiService(module);
    }

    public static ApiModule_ProvideInternalApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvideInternalApiServiceFactory(module);
    }

    /**
     * Static so that code holding only the module can obtain the service without a factory object.
     * A null from the module is turned into an exception here.
     */
    public static IInternalApiService provideInternalApiService(ApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideInternalApiService());
    }
}
