/*
 * Dagger member injection for AccoladeDetailsViewModel: create wraps a provider of
 * IPersonApiService, and injectMembers assigns one value from it to personApiService. The
 * assignment goes straight to the field, so the field must stay non-private, and injection can
 * only follow construction.
 */
package fit.uptivo.uptivoapp.components.accolades.details;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

public final class AccoladeDetailsViewModel_MembersInjector implements MembersInjector<AccoladeDetailsViewModel> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  public AccoladeDetailsViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<AccoladeDetailsViewModel> create(Provider<IPersonApiService> personApiServiceProvider) {
    return new AccoladeDetailsViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(AccoladeDetailsViewModel instance) {
    // The provider is asked again for each instance injected, so instances share a service only if
    // the provider always returns the same one.
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  public static void injectPersonApiService(AccoladeDetailsViewModel instance, IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
