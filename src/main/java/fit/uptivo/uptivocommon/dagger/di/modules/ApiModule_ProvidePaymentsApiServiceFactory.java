/*
 * Wraps ApiModule.providePaymentsApiService() as a Factory for IPaymentsApiService. get() forwards
 * the stored module to the static helper below.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPaymentsApiService;

public final class ApiModule_ProvidePaymentsApiServiceFactory implements Factory<IPaymentsApiService> {
    private final ApiModule module;

    public ApiModule_ProvidePaymentsApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public IPaymentsApiService get() {
        return providePaymentsApiService(module);
    }

    public static ApiModule_ProvidePaymentsApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvidePaymentsApiServiceFactory(module);
    }

    /**
     * Calls the module directly and null-checks the result. With the module as shown, this always
     * yields a new PaymentsApiService.
     */
    public static IPaymentsApiService providePaymentsApiService(ApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePaymentsApiService());
    }
}
