/*
 * Lets ChallengeDetailsViewModel receive its IClubRepository by direct assignment to a
 * package-visible field, with the value drawn from a Provider at injection time.
 */
package fit.uptivo.uptivoapp.components.challenges.challenge.details;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

public final class ChallengeDetailsViewModel_MembersInjector implements MembersInjector<ChallengeDetailsViewModel> {
  private final Provider<IClubRepository> clubRepositoryProvider;

  public ChallengeDetailsViewModel_MembersInjector(Provider<IClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<ChallengeDetailsViewModel> create(Provider<IClubRepository> clubRepositoryProvider) {
    return new ChallengeDetailsViewModel_MembersInjector(clubRepositoryProvider);
  }

  @Override
  public void injectMembers(ChallengeDetailsViewModel instance) {
    // Draws from the provider on each injection, not once when the injector is made.
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  /**
   * Usable on its own to hand in a repository, such as a test double, without going through a
   * provider.
   */
  public static void injectClubRepository(ChallengeDetailsViewModel instance, IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
