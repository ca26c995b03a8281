/*
 * Builds and caches the single CommonComponent that the common classes inject themselves through.
 * The first provideCommonComponent call runs initialize. It builds eleven dependency components,
 * each from a new module instance, and hands them all to the common builder. Every later call
 * returns the same object. The cache is a static field guarded by the class lock, so the build
 * runs exactly once even when several threads ask at the same moment.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.dagger.di.components.CommonComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerApiComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerAthleteComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerCacheProviderComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerCommonComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerDataBaseComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerEventBusComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerHRSensorsComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerInBodyScaleComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerInternetHelperComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerRepositoryComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerSynchronizationComponent;
import fit.uptivo.uptivocommon.dagger.di.components.DaggerWrappersComponent;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule;
import fit.uptivo.uptivocommon.dagger.di.modules.AthleteModule;
import fit.uptivo.uptivocommon.dagger.di.modules.CacheProviderModule;
import fit.uptivo.uptivocommon.dagger.di.modules.DataBaseModule;
import fit.uptivo.uptivocommon.dagger.di.modules.EventBusModule;
import fit.uptivo.uptivocommon.dagger.di.modules.HRSensorsModule;
import fit.uptivo.uptivocommon.dagger.di.modules.InBodyScaleModule;
import fit.uptivo.uptivocommon.dagger.di.modules.InternetHelperModule;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule;
import fit.uptivo.uptivocommon.dagger.di.modules.SynchronizationModule;
import fit.uptivo.uptivocommon.dagger.di.modules.WrapperModule;

/**
 * Holds the single CommonComponent through which the common classes inject themselves
 * (provideCommonComponent().inject(this) in their constructors). It is built on first use from the
 * eleven dependency components, each over a fresh module. Building calls no provider, so nothing
 * is constructed until an inject call asks for it; a class may therefore inject itself while
 * another one's injection is still running.
 */
public class CommonComponentProvider {

    /**
     * Null until the first provideCommonComponent call and never reset afterwards, so every
     * injection in the process goes through one component and shares its scoped objects.
     */
    private static CommonComponent commonComponent;

    /**
     * Synchronized because workers, services and eager singletons inject from several threads.
     */
    public static synchronized CommonComponent provideCommonComponent() {
        // Checked while holding the class lock: when two threads arrive together, only the first
        // builds, and the second finds the stored component.
        if (commonComponent == null) {
            // Stored only after initialize returns. Java locks are reentrant, so an inject call on
            // the same thread that comes back into provideCommonComponent later gets this stored
            // component instead of building again.
            commonComponent = initialize();
        }
        return commonComponent;
    }

    /**
     * Every dependency component is built before the common builder's build call, because the
     * common component needs all eleven at that point. Each one gets its own fresh module, so no
     * module instance is shared between two components.
     */
    private static CommonComponent initialize() {
        return DaggerCommonComponent.builder()
                .dataBaseComponent(DaggerDataBaseComponent.builder().dataBaseModule(new DataBaseModule()).build())
                .apiComponent(DaggerApiComponent.builder().apiModule(new ApiModule()).build())
                .repositoryComponent(DaggerRepositoryComponent.builder().repositoryModule(new RepositoryModule()).build())
                .hRSensorsComponent(DaggerHRSensorsComponent.builder().hRSensorsModule(new HRSensorsModule()).build())
                .athleteComponent(DaggerAthleteComponent.builder().athleteModule(new AthleteModule()).build())
                .synchronizationComponent(DaggerSynchronizationComponent.builder().synchronizationModule(new SynchronizationModule()).build())
                .wrappersComponent(DaggerWrappersComponent.builder().wrapperModule(new WrapperModule()).build())
                .eventBusComponent(DaggerEventBusComponent.builder().eventBusModule(new EventBusModule()).build())
                .cacheProviderComponent(DaggerCacheProviderComponent.builder().cacheProviderModule(new CacheProviderModule()).build())
                .inBodyScaleComponent(DaggerInBodyScaleComponent.builder().inBodyScaleModule(new InBodyScaleModule()).build())
                .internetHelperComponent(DaggerInternetHelperComponent.builder().internetHelperModule(new InternetHelperModule()).build())
                .build();
    }
}
