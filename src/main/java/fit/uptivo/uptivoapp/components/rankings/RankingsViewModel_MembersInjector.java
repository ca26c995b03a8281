/*
 * Sets a RankingsViewModel's clubRepository field from a Dagger Provider: injectMembers fetches
 * one repository per call, and the static setter assigns it to the non-private field.
 */
package fit.uptivo.uptivoapp.components.rankings;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

public final class RankingsViewModel_MembersInjector implements MembersInjector<RankingsViewModel> {
  /**
   * Holds a Provider; injectMembers calls get on it for each view model.
   */
  private final Provider<IClubRepository> clubRepository;

  public RankingsViewModel_MembersInjector(Provider<IClubRepository> clubRepository) {
    this.clubRepository = clubRepository;
  }

  public static MembersInjector<RankingsViewModel> create(Provider<IClubRepository> clubRepository) {
    return new RankingsViewModel_MembersInjector(clubRepository);
  }

  @Override
  public void injectMembers(RankingsViewModel instance) {
    injectClubRepository(instance, clubRepository.get());
  }

  public static void injectClubRepository(RankingsViewModel instance,
      IClubRepository clubRepository) {
    // Overwrites any repository the field already holds.
    instance.clubRepository = clubRepository;
  }
}
