/*
 * Supplies an ActiveChallengesViewModel with its IPersonApiService by writing straight into the
 * view model's field, so that field has to stay visible within this package.
 */
package fit.uptivo.uptivoapp.components.challenges.active;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

public final class ActiveChallengesViewModel_MembersInjector implements MembersInjector<ActiveChallengesViewModel> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  public ActiveChallengesViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<ActiveChallengesViewModel> create(Provider<IPersonApiService> personApiServiceProvider) {
    return new ActiveChallengesViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(ActiveChallengesViewModel instance) {
    // The provider is asked on every call, so each injected instance gets whatever the provider
    // hands out at that moment.
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  /**
   * Static, so the field can also be set without an injector instance; the argument is stored as
   * given, null included.
   */
  public static void injectPersonApiService(ActiveChallengesViewModel instance, IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
