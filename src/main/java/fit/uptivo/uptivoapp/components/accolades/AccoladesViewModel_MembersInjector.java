/*
 * Dagger member injection for AccoladesViewModel. create wraps a provider of IPersonApiService,
 * and injectMembers writes one value from it into the instance's personApiService field. The field
 * is written directly, so it must stay non-private and the instance must already exist.
 */
package fit.uptivo.uptivoapp.components.accolades;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

public final class AccoladesViewModel_MembersInjector implements MembersInjector<AccoladesViewModel> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  public AccoladesViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<AccoladesViewModel> create(Provider<IPersonApiService> personApiServiceProvider) {
    return new AccoladesViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(AccoladesViewModel instance) {
    // get() runs on every injection, so each instance receives whatever the provider returns at
    // that moment.
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  public static void injectPersonApiService(AccoladesViewModel instance, IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
