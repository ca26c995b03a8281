/*
 * Dagger member injector for SubscriptionsViewModel: injectMembers fetches an IPersonApiService
 * from its provider and stores it in the view model's personApiService field through
 * injectPersonApiService.
 */
package fit.uptivo.uptivoapp.components.subscriptions;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

public final class SubscriptionsViewModel_MembersInjector implements MembersInjector<SubscriptionsViewModel> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  public SubscriptionsViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<SubscriptionsViewModel> create(Provider<IPersonApiService> personApiServiceProvider) {
    return new SubscriptionsViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(SubscriptionsViewModel instance) {
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  /**
   * The static form lets a caller set this one field without building an injector; the field must
   * stay at least package-visible.
   */
  public static void injectPersonApiService(SubscriptionsViewModel instance, IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
