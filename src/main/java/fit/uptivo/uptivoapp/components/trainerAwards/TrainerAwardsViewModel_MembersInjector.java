/*
 * Fills TrainerAwardsViewModel's three injected fields from Dagger providers. The constructor and
 * create only store the providers. injectMembers calls get on each provider and hands the result
 * to a static setter that writes the package-visible field directly. Because get runs on every
 * injectMembers call, whether instances are shared across view models depends on the provider
 * bindings. The static setters can also be called individually to set one field.
 */
package fit.uptivo.uptivoapp.components.trainerAwards;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocore.util.InternetHelper;

import javax.inject.Provider;

public final class TrainerAwardsViewModel_MembersInjector implements MembersInjector<TrainerAwardsViewModel> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  private final Provider<InternetHelper> internetHelperProvider;

  private final Provider<IClubRepository> clubRepositoryProvider;

  public TrainerAwardsViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider,
      Provider<InternetHelper> internetHelperProvider,
      Provider<IClubRepository> clubRepositoryProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
    this.internetHelperProvider = internetHelperProvider;
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<TrainerAwardsViewModel> create(
      Provider<IPersonApiService> personApiServiceProvider,
      Provider<InternetHelper> internetHelperProvider,
      Provider<IClubRepository> clubRepositoryProvider) {
    return new TrainerAwardsViewModel_MembersInjector(personApiServiceProvider, internetHelperProvider, clubRepositoryProvider);
  }

  @Override
  public void injectMembers(TrainerAwardsViewModel instance) {
    // Fields are written in this order. No setter reads another field, so the order carries no
    // dependency.
    injectPersonApiService(instance, personApiServiceProvider.get());
    injectInternetHelper(instance, internetHelperProvider.get());
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  public static void injectPersonApiService(TrainerAwardsViewModel instance,
      IPersonApiService personApiService) {
    // A direct assignment works because the field is package-visible and this class is in the same
    // package.
    instance.personApiService = personApiService;
  }

  public static void injectInternetHelper(TrainerAwardsViewModel instance,
      InternetHelper internetHelper) {
    instance.internetHelper = internetHelper;
  }

  public static void injectClubRepository(TrainerAwardsViewModel instance,
      IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
