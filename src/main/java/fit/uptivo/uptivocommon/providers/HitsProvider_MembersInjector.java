/*
 * Sets the single personApiService field of a HitsProvider from a stored javax.inject Provider. A
 * new value is resolved on every injectMembers call.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

public final class HitsProvider_MembersInjector implements MembersInjector<HitsProvider> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  public HitsProvider_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<HitsProvider> create(
      Provider<IPersonApiService> personApiServiceProvider) {
    return new HitsProvider_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(HitsProvider instance) {
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  public static void injectPersonApiService(HitsProvider instance,
      IPersonApiService personApiService) {
    // This is a direct field write, so personApiService on HitsProvider must stay non-private. The
    // static form can set the field without building an injector.
    instance.personApiService = personApiService;
  }
}
