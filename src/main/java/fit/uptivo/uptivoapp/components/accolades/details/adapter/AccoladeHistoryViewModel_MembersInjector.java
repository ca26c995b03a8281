/*
 * Fills the clubRepository field of an AccoladeHistoryViewModel through Dagger's MembersInjector
 * contract. The provider given at creation is kept, and each injectMembers call asks it for a
 * repository and hands that to the static setter. The setter assigns the field directly, so that
 * field cannot be private.
 */
package fit.uptivo.uptivoapp.components.accolades.details.adapter;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

public final class AccoladeHistoryViewModel_MembersInjector implements MembersInjector<AccoladeHistoryViewModel> {
  private final Provider<IClubRepository> clubRepositoryProvider;

  public AccoladeHistoryViewModel_MembersInjector(Provider<IClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<AccoladeHistoryViewModel> create(Provider<IClubRepository> clubRepositoryProvider) {
    return new AccoladeHistoryViewModel_MembersInjector(clubRepositoryProvider);
  }

  @Override
  public void injectMembers(AccoladeHistoryViewModel instance) {
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  public static void injectClubRepository(AccoladeHistoryViewModel instance, IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
