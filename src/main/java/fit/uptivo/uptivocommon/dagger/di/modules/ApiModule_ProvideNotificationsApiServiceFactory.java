/*
 * Adapts ApiModule.provideNotificationsApiService() to Dagger's Factory type. get() and the public
 * static helper share the same module call and null check.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.INotificationsApiService;

/**
 * Each get() calls ApiModule again and caches nothing, so every call yields a new
 * INotificationsApiService.
 */
public final class ApiModule_ProvideNotificationsApiServiceFactory implements Factory<INotificationsApiService> {
    /**
     * The module this factory calls into; it is final, so it cannot be swapped after construction.
     */
    private final ApiModule module;

    public ApiModule_ProvideNotificationsApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public INotificationsApiService get() {
        return provideNotificationsApiService(module);
    }

    public static ApiModule_ProvideNotificationsApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvideNotificationsApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static INotificationsApiService provideNotificationsApiService(ApiModule instance) {
        // A null ApiModule argument throws on the method call itself, before Preconditions is
        // reached.
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationsApiService());
    }
}
