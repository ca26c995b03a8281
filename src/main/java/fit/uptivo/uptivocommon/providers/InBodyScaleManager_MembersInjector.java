package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link InBodyScaleManager}.
 *
 * <p>Calling {@link #injectMembers(InBodyScaleManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link InBodyScaleManager}.
 */
public final class InBodyScaleManager_MembersInjector implements MembersInjector<InBodyScaleManager> {
  private final Provider<IUptivoAppsApiService> serviceProvider;

  private final Provider<IEventBus> eventBusProvider;

  public InBodyScaleManager_MembersInjector(
      Provider<IUptivoAppsApiService> serviceProvider, Provider<IEventBus> eventBusProvider) {
    this.serviceProvider = serviceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<InBodyScaleManager> create(
      Provider<IUptivoAppsApiService> serviceProvider, Provider<IEventBus> eventBusProvider) {
    return new InBodyScaleManager_MembersInjector(serviceProvider, eventBusProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(InBodyScaleManager instance) {
    // Provider.get() runs on every injectMembers call, so whether the service and event bus are
    // shared depends on how their providers are bound.
    injectService(instance, serviceProvider.get());
    inject_eventBus(instance, eventBusProvider.get());
  }

  /**
   * Injects {@code service} into the {@code service} field of {@code instance}.
   */
  public static void injectService(
      InBodyScaleManager instance, IUptivoAppsApiService service) {
    // Assigns the field directly, so service and _eventBus must stay visible within this package.
    instance.service = service;
  }

  /**
   * Injects {@code _eventBus} into the {@code _eventBus} field of {@code instance}.
   */
  public static void inject_eventBus(
      InBodyScaleManager instance, IEventBus _eventBus) {
    instance._eventBus = _eventBus;
  }
}
