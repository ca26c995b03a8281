/*
 * Holds a Provider for the person API service and, on each injectMembers call, asks it for a value
 * and assigns that value to the view model.
 */
package fit.uptivo.uptivoapp.components.notificationCenter;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

/**
 * Dagger members injector for the notification centre view model. It writes the package-private
 * personApiService field directly.
 */
public final class NotificationCenterViewModel_MembersInjector implements MembersInjector<NotificationCenterViewModel> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  public NotificationCenterViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<NotificationCenterViewModel> create(Provider<IPersonApiService> personApiServiceProvider) {
    return new NotificationCenterViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(NotificationCenterViewModel instance) {
    // get runs once per view model injected, so the Provider's scope decides whether view models
    // share one service.
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  public static void injectPersonApiService(NotificationCenterViewModel instance,
      IPersonApiService personApiService) {
    // Overwrites whatever the field held, so injecting the same view model twice replaces the
    // first service.
    instance.personApiService = personApiService;
  }
}
