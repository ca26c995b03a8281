/*
 * Fills the package-private clubRepository field of a BaseCheckoutViewModel. The constructor and
 * create only keep a Provider, and each injectMembers call asks that provider for a repository and
 * writes it through the static setter. The setter sits in the same package as the view model so it
 * can reach the field.
 */
package fit.uptivo.uptivoapp.components.store.checkout;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocore.model.base.IBaseModel;

import javax.inject.Provider;

public final class BaseCheckoutViewModel_MembersInjector<T extends IBaseModel> implements MembersInjector<BaseCheckoutViewModel<T>> {
  /**
   * Queried once per injectMembers call; whether calls share one repository depends on the
   * provider.
   */
  private final Provider<IClubRepository> clubRepositoryProvider;

  public BaseCheckoutViewModel_MembersInjector(Provider<IClubRepository> clubRepositoryProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static <T extends IBaseModel> MembersInjector<BaseCheckoutViewModel<T>> create(
      Provider<IClubRepository> clubRepositoryProvider) {
    return new BaseCheckoutViewModel_MembersInjector<T>(clubRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseCheckoutViewModel<T> instance) {
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set directly without an injector instance.
   */
  public static <T extends IBaseModel> void injectClubRepository(BaseCheckoutViewModel<T> instance,
      IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
