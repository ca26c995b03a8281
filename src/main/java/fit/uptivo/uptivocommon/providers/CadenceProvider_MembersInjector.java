/*
 * Sets CadenceProvider's personApiService field for Dagger from a Provider held by the injector.
 * The constructor or create stores the Provider, and injectMembers reads it once for each call.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CadenceProvider_MembersInjector implements MembersInjector<CadenceProvider> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  public CadenceProvider_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<CadenceProvider> create(
      Provider<IPersonApiService> personApiServiceProvider) {
    return new CadenceProvider_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(CadenceProvider instance) {
    // A value is requested from the Provider on every injection, so whether instances share one
    // service depends on how the Provider is bound.
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  // Static, so the field can be set directly without building an injector.
  public static void injectPersonApiService(CadenceProvider instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
