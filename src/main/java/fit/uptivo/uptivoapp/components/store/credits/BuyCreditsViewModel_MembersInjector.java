/*
 * Dagger member injector for BuyCreditsViewModel: injectMembers takes one IClubRepository from the
 * provider and writes it into the view model's clubRepository field.
 */
package fit.uptivo.uptivoapp.components.store.credits;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

public final class BuyCreditsViewModel_MembersInjector implements MembersInjector<BuyCreditsViewModel> {
  private final Provider<IClubRepository> clubRepositoryProvider;

  public BuyCreditsViewModel_MembersInjector(Provider<IClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<BuyCreditsViewModel> create(Provider<IClubRepository> clubRepositoryProvider) {
    return new BuyCreditsViewModel_MembersInjector(clubRepositoryProvider);
  }

  @Override
  public void injectMembers(BuyCreditsViewModel instance) {
    // get() is called on every injectMembers call; whether it returns the same repository each
    // time depends on how the binding is scoped.
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  public static void injectClubRepository(BuyCreditsViewModel instance, IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
