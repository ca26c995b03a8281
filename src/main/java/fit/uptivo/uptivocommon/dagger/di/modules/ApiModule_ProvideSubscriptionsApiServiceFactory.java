/*
 * Makes ApiModule.provideSubscriptionsApiService() available as a
 * Factory<ISubscriptionsApiService>: get() delegates to a static method that calls the module and
 * throws if it returned null.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.ISubscriptionsApiService;

/**
 * Each get() calls ApiModule again and caches nothing, so every call yields a new
 * ISubscriptionsApiService.
 */
public final class ApiModule_ProvideSubscriptionsApiServiceFactory implements Factory<ISubscriptionsApiService> {
    /**
     * A final reference fixed in the constructor; the factory has no other state.
     */
    private final ApiModule module;

    public ApiModule_ProvideSubscriptionsApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public ISubscriptionsApiService get() {
        return provideSubscriptionsApiService(module);
    }

    public static ApiModule_ProvideSubscriptionsApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvideSubscriptionsApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ISubscriptionsApiService provideSubscriptionsApiService(ApiModule instance) {
        // Public and static, so the binding can be reached with only an ApiModule in hand, under
        // the same null check as get().
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsApiService());
    }
}
