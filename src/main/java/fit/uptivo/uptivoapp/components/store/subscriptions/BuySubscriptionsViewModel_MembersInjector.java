/*
 * Dagger member injector for BuySubscriptionsViewModel with one dependency. injectMembers asks the
 * provider for an IClubRepository and hands it to the static injectClubRepository, which assigns
 * the view model's field.
 */
package fit.uptivo.uptivoapp.components.store.subscriptions;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

public final class BuySubscriptionsViewModel_MembersInjector implements MembersInjector<BuySubscriptionsViewModel> {
  private final Provider<IClubRepository> clubRepositoryProvider;

  public BuySubscriptionsViewModel_MembersInjector(Provider<IClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<BuySubscriptionsViewModel> create(Provider<IClubRepository> clubRepositoryProvider) {
    return new BuySubscriptionsViewModel_MembersInjector(clubRepositoryProvider);
  }

  @Override
  public void injectMembers(BuySubscriptionsViewModel instance) {
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so clubRepository in BuySubscriptionsViewModel must stay visible
   * to this package.
   */
  public static void injectClubRepository(BuySubscriptionsViewModel instance, IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
