/*
 * Lazily builds one ApplicationComponent and keeps it in a static field, so every caller of
 * provideApplicationComponent shares the same scoped bindings. initialize threads a single
 * DaggerApplicationComponent builder through seven helpers. Each helper builds one dependency
 * component from a new module instance and attaches it, and build is called once all seven are
 * set.
 */
package fit.uptivo.uptivoapp.injection.component;

import fit.uptivo.uptivocommon.dagger.di.components.DaggerApiComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerCacheProviderComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerHRSensorsComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerInternetHelperComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerProviderComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerRepositoryComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerSynchronizationComponent;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule;
import fit.uptivo.uptivocommon.dagger.di.modules.CacheProviderModule;
import fit.uptivo.uptivocommon.dagger.di.modules.HRSensorsModule;
import fit.uptivo.uptivocommon.dagger.di.modules.InternetHelperModule;
import fit.uptivo.uptivocommon.dagger.di.modules.ProviderModule;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule;
import fit.uptivo.uptivocommon.dagger.di.modules.SynchronizationModule;

public class ApplicationComponentProvider {

    /**
     * This field is package-private and static. It holds the shared component for the life of the
     * class, and code in this package can read or replace it directly without going through the
     * null check below.
     */
    static ApplicationComponent applicationComponent;

    public static ApplicationComponent provideApplicationComponent() {
        if (applicationComponent == null) {
            applicationComponent = initialize();
        }
        return applicationComponent;
    }

    private static ApplicationComponent initialize() {
        // The nested calls run innermost first, so dependencies are attached in the order api,
        // repository, HR sensors, synchronization, cache, internet helper, provider. The order
        // does not matter to Dagger, but all seven must be set, because the builder's build throws
        // IllegalStateException when a required component dependency is missing.
        return initProviderComponent(
                initInternetHelperComponent(
                        initCacheComponent(
                                initSynchronizationComponent(
                                        initHRSensorComponent(
                                                initRepositoryComponent(
                                                        initApiComponent(DaggerApplicationComponent.builder())
                                                )
                                        )
                                )
                        )
                )
        ).build();
    }

    /**
     * Each helper returns the builder it was given after setting one dependency, which lets
     * initialize chain them. The dependency component is built immediately with a new module, so
     * each call to initialize creates new dependency component objects.
     */
    private static DaggerApplicationComponent.Builder initApiComponent(DaggerApplicationComponent.Builder builder) {
        return builder.apiComponent(DaggerApiComponent.builder().apiModule(new ApiModule()).build());
    }

    private static DaggerApplicationComponent.Builder initRepositoryComponent(DaggerApplicationComponent.Builder builder) {
        return builder.repositoryComponent(DaggerRepositoryComponent.builder().repositoryModule(new RepositoryModule()).build());
    }

    private static DaggerApplicationComponent.Builder initHRSensorComponent(DaggerApplicationComponent.Builder builder) {
        return builder.hRSensorsComponent(DaggerHRSensorsComponent.builder().hRSensorsModule(new HRSensorsModule()).build());
    }

    private static DaggerApplicationComponent.Builder initSynchronizationComponent(DaggerApplicationComponent.Builder builder) {
        return builder.synchronizationComponent(DaggerSynchronizationComponent.builder().synchronizationModule(new SynchronizationModule()).build());
    }

    private static DaggerApplicationComponent.Builder initCacheComponent(DaggerApplicationComponent.Builder builder) {
        return builder.cacheProviderComponent(DaggerCacheProviderComponent.builder().cacheProviderModule(new CacheProviderModule()).build());
    }

    private static DaggerApplicationComponent.Builder initInternetHelperComponent(DaggerApplicationComponent.Builder builder) {
        return builder.internetHelperComponent(DaggerInternetHelperComponent.builder().internetHelperModule(new InternetHelperModule()).build());
    }

    private static DaggerApplicationComponent.Builder initProviderComponent(DaggerApplicationComponent.Builder builder) {
        return builder.providerComponent(DaggerProviderComponent.builder().providerModule(new ProviderModule()).build());
    }

}
