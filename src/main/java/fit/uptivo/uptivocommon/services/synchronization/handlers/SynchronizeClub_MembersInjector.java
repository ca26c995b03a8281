/*
 * Sets the service field of an existing SynchronizeClub from a Provider: the constructor or create
 * stores the provider. Each injectMembers call asks the provider for a service and hands it to
 * injectService, which assigns the field directly.
 */
package fit.uptivo.uptivocommon.services.synchronization.handlers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;

import javax.inject.Provider;

/**
 * Dagger members injector that writes SynchronizeClub's package-visible service field.
 */
public final class SynchronizeClub_MembersInjector implements MembersInjector<SynchronizeClub> {
  private final Provider<IUptivoAppsApiService> serviceProvider;

  public SynchronizeClub_MembersInjector(Provider<IUptivoAppsApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SynchronizeClub> create(
      Provider<IUptivoAppsApiService> serviceProvider) {
    return new SynchronizeClub_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SynchronizeClub instance) {
    // The provider is asked again on every call, so whether instances share one service depends on
    // how the provider is bound.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(SynchronizeClub instance, IUptivoAppsApiService service) {
    instance.service = service;
  }
}
