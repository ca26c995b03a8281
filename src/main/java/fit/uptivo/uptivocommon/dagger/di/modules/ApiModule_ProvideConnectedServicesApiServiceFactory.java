/*
 * Adapts ApiModule.provideConnectedServicesApiService() to Dagger's Factory interface. create()
 * wraps a module instance, and each get() delegates to the static helper, which calls the module
 * method and rejects a null result.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IConnectedServicesApiService;

public final class ApiModule_ProvideConnectedServicesApiServiceFactory implements Factory<IConnectedServicesApiService> {
    /**
     * The module whose provide method runs on every get(); nothing is cached between calls.
     */
    private final ApiModule module;

    public ApiModule_ProvideConnectedServicesApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public IConnectedServicesApiService get() {
        return provideConnectedServicesApiService(module);
    }

    public static ApiModule_ProvideConnectedServicesApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvideConnectedServicesApiServiceFactory(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module method returns null.
     */
    public static IConnectedServicesApiService provideConnectedServicesApiService(ApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConnectedServicesApiService());
    }
}
