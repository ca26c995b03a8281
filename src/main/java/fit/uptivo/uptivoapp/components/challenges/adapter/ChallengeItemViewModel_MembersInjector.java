/*
 * Gives each ChallengeItemViewModel the club repository its club-name lookup uses, by assigning
 * the package-visible field directly.
 */
package fit.uptivo.uptivoapp.components.challenges.adapter;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

public final class ChallengeItemViewModel_MembersInjector implements MembersInjector<ChallengeItemViewModel> {
  /**
   * A provider is kept rather than a repository, so every injection draws its own value from it.
   */
  private final Provider<IClubRepository> clubRepositoryProvider;

  public ChallengeItemViewModel_MembersInjector(Provider<IClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<ChallengeItemViewModel> create(Provider<IClubRepository> clubRepositoryProvider) {
    return new ChallengeItemViewModel_MembersInjector(clubRepositoryProvider);
  }

  @Override
  public void injectMembers(ChallengeItemViewModel instance) {
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  public static void injectClubRepository(ChallengeItemViewModel instance, IClubRepository clubRepository) {
    // Writes the argument as given, null included, without any check.
    instance.clubRepository = clubRepository;
  }
}
