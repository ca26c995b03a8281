/*
 * Adapts ApiModule.provideUserFeedbackApiService() to Dagger's Factory: get() forwards the stored
 * module to a static helper that makes the module call and null-checks the result.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUserFeedbackApiService;

/**
 * Each get() calls ApiModule again and caches nothing, so every call yields a new
 * IUserFeedbackApiService.
 */
public final class ApiModule_ProvideUserFeedbackApiServiceFactory implements Factory<IUserFeedbackApiService> {
    /**
     * The factory's sole state; it is final, so one factory always serves one module.
     */
    private final ApiModule module;

    public ApiModule_ProvideUserFeedbackApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public IUserFeedbackApiService get() {
        return provideUserFeedbackApiService(module);
    }

    public static ApiModule_ProvideUserFeedbackApiServiceFactory create(ApiModule module) {
        return new ApiModule_ProvideUserFeedbackApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IUserFeedbackApiService provideUserFeedbackApiService(ApiModule instance) {
        // Static, so the binding can be resolved with only an ApiModule reference.
        return Preconditions.checkNotNullFromProvides(instance.provideUserFeedbackApiService());
    }
}
