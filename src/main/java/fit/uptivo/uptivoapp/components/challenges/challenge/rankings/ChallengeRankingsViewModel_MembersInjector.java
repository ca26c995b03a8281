/*
 * Injects the IPersonApiService that ChallengeRankingsViewModel keeps in a field of its own, by
 * assigning it directly; that field therefore cannot be private.
 */
package fit.uptivo.uptivoapp.components.challenges.challenge.rankings;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

public final class ChallengeRankingsViewModel_MembersInjector implements MembersInjector<ChallengeRankingsViewModel> {
  /**
   * One provider serves every instance this injector is used on.
   */
  private final Provider<IPersonApiService> personApiServiceProvider;

  public ChallengeRankingsViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<ChallengeRankingsViewModel> create(Provider<IPersonApiService> personApiServiceProvider) {
    return new ChallengeRankingsViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(ChallengeRankingsViewModel instance) {
    // The provider is queried on each call, so injecting two view models asks it twice.
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  public static void injectPersonApiService(ChallengeRankingsViewModel instance, IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
