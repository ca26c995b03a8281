/*
 * Fills the five injected fields of IntegratorService. It holds one Provider per field, and
 * injectMembers takes a value from each and assigns it directly. This works because the fields are
 * package-visible and this class is in the same package. The static inject methods each set one
 * field, and injectMembers uses them.
 */
package fit.uptivo.uptivocommon.services.integrator;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ISensorRepository;
import fit.uptivo.uptivocommon.providers.AthleteManager;
import fit.uptivo.uptivocommon.providers.TrainerHRSensorManager;
import fit.uptivo.uptivocore.util.InternetHelper;

import javax.inject.Provider;

public final class IntegratorService_MembersInjector
    implements MembersInjector<IntegratorService> {
  /**
   * Each provider is asked again on every injectMembers call, so whether the values are shared
   * between services depends on the provider.
   */
  private final Provider<IUptivoAppsApiService> apiServiceProvider;

  private final Provider<ISensorRepository> sensorRepositoryProvider;

  private final Provider<AthleteManager> athleteManagerProvider;

  private final Provider<TrainerHRSensorManager> hrSensorManagerProvider;

  private final Provider<InternetHelper> internetHelperProvider;

  public IntegratorService_MembersInjector(
      Provider<IUptivoAppsApiService> apiServiceProvider,
      Provider<ISensorRepository> sensorRepositoryProvider,
      Provider<AthleteManager> athleteManagerProvider,
      Provider<TrainerHRSensorManager> hrSensorManagerProvider,
      Provider<InternetHelper> internetHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
    this.athleteManagerProvider = athleteManagerProvider;
    this.hrSensorManagerProvider = hrSensorManagerProvider;
    this.internetHelperProvider = internetHelperProvider;
  }

  /**
   * A static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<IntegratorService> create(
      Provider<IUptivoAppsApiService> apiServiceProvider,
      Provider<ISensorRepository> sensorRepositoryProvider,
      Provider<AthleteManager> athleteManagerProvider,
      Provider<TrainerHRSensorManager> hrSensorManagerProvider,
      Provider<InternetHelper> internetHelperProvider) {
    return new IntegratorService_MembersInjector(
        apiServiceProvider,
        sensorRepositoryProvider,
        athleteManagerProvider,
        hrSensorManagerProvider,
        internetHelperProvider);
  }

  /**
   * Sets the fields in a fixed order: API service, repository, athlete manager, sensor manager,
   * then internet helper. No field is read here, so the order does not change the result.
   */
  @Override
  public void injectMembers(IntegratorService instance) {
    injectApiService(instance, apiServiceProvider.get());
    injectSensorRepository(instance, sensorRepositoryProvider.get());
    injectAthleteManager(instance, athleteManagerProvider.get());
    injectHrSensorManager(instance, hrSensorManagerProvider.get());
    injectInternetHelper(instance, internetHelperProvider.get());
  }

  /**
   * Assigns the value exactly as given, null included. The other inject methods do the same for
   * their own fields.
   */
  public static void injectApiService(
      IntegratorService instance, IUptivoAppsApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSensorRepository(
      IntegratorService instance, ISensorRepository sensorRepository) {
    instance.sensorRepository = sensorRepository;
  }

  public static void injectAthleteManager(
      IntegratorService instance, AthleteManager athleteManager) {
    instance.athleteManager = athleteManager;
  }

  public static void injectHrSensorManager(
      IntegratorService instance, TrainerHRSensorManager hrSensorManager) {
    instance.hrSensorManager = hrSensorManager;
  }

  public static void injectInternetHelper(
      IntegratorService instance, InternetHelper internetHelper) {
    instance.internetHelper = internetHelper;
  }
}
