/*
 * Assigns a club repository to a StoreViewModel: injectMembers gets one from the stored Dagger
 * Provider on each call and passes it to the static setter, which writes the non-private field
 * directly.
 */
package fit.uptivo.uptivoapp.components.store;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

public final class StoreViewModel_MembersInjector implements MembersInjector<StoreViewModel> {
  /**
   * Kept as a Provider, so each injection calls get again.
   */
  private final Provider<IClubRepository> clubRepositoryProvider;

  public StoreViewModel_MembersInjector(Provider<IClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<StoreViewModel> create(Provider<IClubRepository> clubRepositoryProvider) {
    return new StoreViewModel_MembersInjector(clubRepositoryProvider);
  }

  @Override
  public void injectMembers(StoreViewModel instance) {
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  public static void injectClubRepository(StoreViewModel instance, IClubRepository clubRepository) {
    // Overwrites any repository already in the field.
    instance.clubRepository = clubRepository;
  }
}
