/*
 * Gives an ActivityViewModel its club repository. create wraps a Provider, and injectMembers pulls
 * one IClubRepository from it on each call. That repository goes to injectClubRepository, which
 * writes the package-visible clubRepository field, so an instance can be injected after
 * construction.
 */
package fit.uptivo.uptivoapp.components.activities.details;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

public final class ActivityViewModel_MembersInjector implements MembersInjector<ActivityViewModel> {
  private final Provider<IClubRepository> clubRepositoryProvider;

  public ActivityViewModel_MembersInjector(Provider<IClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<ActivityViewModel> create(
      Provider<IClubRepository> clubRepositoryProvider) {
    return new ActivityViewModel_MembersInjector(clubRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivityViewModel instance) {
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  public static void injectClubRepository(ActivityViewModel instance,
      IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
