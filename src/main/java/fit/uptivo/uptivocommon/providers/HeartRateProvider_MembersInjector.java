/*
 * Fills the four dependency fields of a HeartRateProvider from javax.inject Providers. The
 * constructor, or create, stores one Provider per dependency. injectMembers then asks each
 * Provider for an instance and passes it to the matching static inject method, which assigns the
 * field directly. The static methods also work alone, to set a single field on an existing
 * instance.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocore.util.InternetHelper;

import javax.inject.Provider;

public final class HeartRateProvider_MembersInjector implements MembersInjector<HeartRateProvider> {
  /**
   * The injector only holds one Provider per target field; nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<InternetHelper> internetHelperProvider;

  private final Provider<IPersonApiService> personApiServiceProvider;

  private final Provider<IHeartRateRepository> heartRateRepositoryProvider;

  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  public HeartRateProvider_MembersInjector(Provider<InternetHelper> internetHelperProvider,
      Provider<IPersonApiService> personApiServiceProvider,
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider) {
    this.internetHelperProvider = internetHelperProvider;
    this.personApiServiceProvider = personApiServiceProvider;
    this.heartRateRepositoryProvider = heartRateRepositoryProvider;
    this.trainingRepositoryProvider = trainingRepositoryProvider;
  }

  public static MembersInjector<HeartRateProvider> create(
      Provider<InternetHelper> internetHelperProvider,
      Provider<IPersonApiService> personApiServiceProvider,
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider) {
    return new HeartRateProvider_MembersInjector(internetHelperProvider, personApiServiceProvider, heartRateRepositoryProvider, trainingRepositoryProvider);
  }

  @Override
  public void injectMembers(HeartRateProvider instance) {
    // get is called again on every injectMembers call, so whether instances are shared depends on
    // each Provider. Fields are set in this order, and if a get throws, the fields after it are
    // left as they were.
    injectInternetHelper(instance, internetHelperProvider.get());
    injectPersonApiService(instance, personApiServiceProvider.get());
    injectHeartRateRepository(instance, heartRateRepositoryProvider.get());
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
  }

  public static void injectInternetHelper(HeartRateProvider instance,
      InternetHelper internetHelper) {
    // This writes the field directly, so each target field on HeartRateProvider must not be
    // private.
    instance.internetHelper = internetHelper;
  }

  public static void injectPersonApiService(HeartRateProvider instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }

  public static void injectHeartRateRepository(HeartRateProvider instance,
      IHeartRateRepository heartRateRepository) {
    instance.heartRateRepository = heartRateRepository;
  }

  public static void injectTrainingRepository(HeartRateProvider instance,
      ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }
}
