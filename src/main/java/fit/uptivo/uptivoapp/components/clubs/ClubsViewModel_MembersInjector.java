/*
 * Supplies ClubsViewModel with an IClubRepository by setting its package-visible field from a
 * Provider.
 */
package fit.uptivo.uptivoapp.components.clubs;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

public final class ClubsViewModel_MembersInjector implements MembersInjector<ClubsViewModel> {
  private final Provider<IClubRepository> clubRepositoryProvider;

  public ClubsViewModel_MembersInjector(Provider<IClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<ClubsViewModel> create(
      Provider<IClubRepository> clubRepositoryProvider) {
    return new ClubsViewModel_MembersInjector(clubRepositoryProvider);
  }

  @Override
  public void injectMembers(ClubsViewModel instance) {
    // Each injection takes a value from the provider; whether that is one shared repository
    // depends on how the provider is bound.
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  public static void injectClubRepository(ClubsViewModel instance,
      IClubRepository clubRepository) {
    // Overwrites the field unconditionally.
    instance.clubRepository = clubRepository;
  }
}
