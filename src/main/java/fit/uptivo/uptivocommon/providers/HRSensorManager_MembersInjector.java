/*
 * Fills the injected cache and event-bus fields of an HRSensorManager, taking one value from each
 * provider on every injectMembers call. Its static setters assign the package-private fields
 * directly, so the class must stay in HRSensorManager's package.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import javax.inject.Provider;

public final class HRSensorManager_MembersInjector implements MembersInjector<HRSensorManager> {
    private final Provider<ICacheProvider> _cacheProvider;
    private final Provider<IEventBus> _eventBusProvider;

    public HRSensorManager_MembersInjector(Provider<ICacheProvider> cacheProvider, Provider<IEventBus> eventBusProvider) {
        _cacheProvider = cacheProvider;
        _eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<HRSensorManager> create(Provider<ICacheProvider> cacheProvider, Provider<IEventBus> eventBusProvider) {
        return new HRSensorManager_MembersInjector(cacheProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(HRSensorManager instance) {
        // Both fields must be set before HRSensorManager's no-argument constructor reads them
        // right after injection.
        inject_cacheProvider(instance, _cacheProvider.get());
        inject_eventBus(instance, _eventBusProvider.get());
    }

    public static void inject_cacheProvider(HRSensorManager hrSensorManager, ICacheProvider _cacheProvider) {
        hrSensorManager._cacheProvider = _cacheProvider;
    }

    public static void inject_eventBus(HRSensorManager hrSensorManager, IEventBus _eventBus) {
        hrSensorManager._eventBus = _eventBus;
    }
}
