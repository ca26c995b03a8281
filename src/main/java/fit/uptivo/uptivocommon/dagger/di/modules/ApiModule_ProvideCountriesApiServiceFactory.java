/*
 * Lets Dagger obtain an ICountriesApiService by calling get(), which routes through the static
 * provideCountriesApiService so the module call and its null check live in one place.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.ICountriesApiService;

/**
 * Each get() calls ApiModule again and caches nothing, so every call yields a new
 * ICountriesApiService.
 */
public final class ApiModule_ProvideCountriesApiServiceFactory implements Factory<ICountriesApiService> {
    private final ApiModule module;

    public ApiModule_ProvideCountriesApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public ICountriesApiService get() {
        // Delegates rather than calling the module directly, which keeps one code path for both
        // entry points.
        return provideCountriesApiService(module);
    }

    public static ApiModule_ProvideCountriesApiServiceFactory create(ApiModule module) {
        // A plain constructor call; factories built this way share no state.
        return new ApiModule_ProvideCountriesApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static ICountriesApiService provideCountriesApiService(ApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCountriesApiService());
    }
}
