/*
 * Gives a notification row's view model a club repository: injectMembers fetches one from the
 * stored Provider and passes it to the static setter, which any caller in the package can also use
 * directly.
 */
package fit.uptivo.uptivoapp.components.notificationCenter.adapter;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

/**
 * Sets the protected clubRepository field of a notification row view model. It works from the
 * same package because the field is protected.
 */
public final class NotificationViewModel_MembersInjector
    implements MembersInjector<NotificationViewModel> {
  private final Provider<IClubRepository> clubRepositoryProvider;

  public NotificationViewModel_MembersInjector(
      Provider<IClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<NotificationViewModel> create(
      Provider<IClubRepository> clubRepositoryProvider) {
    return new NotificationViewModel_MembersInjector(clubRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationViewModel instance) {
    // get runs for every row injected, so the Provider's scope decides whether rows share one
    // repository.
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  public static void injectClubRepository(NotificationViewModel instance,
      IClubRepository clubRepository) {
    // Overwrites the field each time, so injecting again replaces the earlier repository.
    instance.clubRepository = clubRepository;
  }
}
