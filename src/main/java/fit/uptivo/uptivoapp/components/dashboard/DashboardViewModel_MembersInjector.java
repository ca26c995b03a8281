/*
 * Injects four dependencies into a DashboardViewModel by writing its fields directly. Each field
 * holds a Provider rather than an instance. injectMembers asks every provider for a value at the
 * moment an object is injected, so the binding behind each provider decides whether injected
 * objects share instances. The static per-field methods let a caller set one dependency alone, and
 * injectMembers calls all four in a fixed order.
 */
package fit.uptivo.uptivoapp.components.dashboard;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocore.util.InternetHelper;

import javax.inject.Provider;

public final class DashboardViewModel_MembersInjector implements MembersInjector<DashboardViewModel> {
  /**
   * Held for the injector's whole life; get() is called only inside injectMembers, never in the
   * constructor, so nothing is resolved until an object is injected.
   */
  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  private final Provider<IPersonApiService> personApiServiceProvider;

  private final Provider<IClubRepository> clubRepositoryProvider;

  private final Provider<InternetHelper> internetHelperProvider;

  public DashboardViewModel_MembersInjector(
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IPersonApiService> personApiServiceProvider,
      Provider<IClubRepository> clubRepositoryProvider,
      Provider<InternetHelper> internetHelperProvider) {
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.personApiServiceProvider = personApiServiceProvider;
    this.clubRepositoryProvider = clubRepositoryProvider;
    this.internetHelperProvider = internetHelperProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers need
   * not depend on this concrete type.
   */
  public static MembersInjector<DashboardViewModel> create(
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IPersonApiService> personApiServiceProvider,
      Provider<IClubRepository> clubRepositoryProvider,
      Provider<InternetHelper> internetHelperProvider) {
    return new DashboardViewModel_MembersInjector(trainingRepositoryProvider, personApiServiceProvider, clubRepositoryProvider, internetHelperProvider);
  }

  @Override
  public void injectMembers(DashboardViewModel instance) {
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
    injectPersonApiService(instance, personApiServiceProvider.get());
    injectClubRepository(instance, clubRepositoryProvider.get());
    injectInternetHelper(instance, internetHelperProvider.get());
  }

  public static void injectTrainingRepository(DashboardViewModel instance,
      ITrainingRepository trainingRepository) {
    // Assigns straight to the field, so the field must be visible from this package, and a null
    // argument is stored as it is.
    instance.trainingRepository = trainingRepository;
  }

  public static void injectPersonApiService(DashboardViewModel instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }

  public static void injectClubRepository(DashboardViewModel instance,
      IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }

  public static void injectInternetHelper(DashboardViewModel instance,
      InternetHelper internetHelper) {
    instance.internetHelper = internetHelper;
  }
}
