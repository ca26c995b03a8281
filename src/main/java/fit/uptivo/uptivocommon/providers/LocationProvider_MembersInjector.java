package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocore.util.InternetHelper;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link LocationProvider}.
 *
 * <p>Calling {@link #injectMembers(LocationProvider)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link LocationProvider}.
 */
public final class LocationProvider_MembersInjector implements MembersInjector<LocationProvider> {
  private final Provider<InternetHelper> internetHelperProvider;

  private final Provider<IPersonApiService> personApiServiceProvider;

  private final Provider<ILocationRepository> locationRepositoryProvider;

  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  /**
   * Arguments must be given in this order; create passes them through unchanged.
   */
  public LocationProvider_MembersInjector(
      Provider<InternetHelper> internetHelperProvider,
      Provider<IPersonApiService> personApiServiceProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider) {
    this.internetHelperProvider = internetHelperProvider;
    this.personApiServiceProvider = personApiServiceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.trainingRepositoryProvider = trainingRepositoryProvider;
  }

  public static MembersInjector<LocationProvider> create(
      Provider<InternetHelper> internetHelperProvider,
      Provider<IPersonApiService> personApiServiceProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider) {
    // Returns a new injector each time; it holds only the providers.
    return new LocationProvider_MembersInjector(internetHelperProvider, personApiServiceProvider, locationRepositoryProvider, trainingRepositoryProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(LocationProvider instance) {
    // Each get() runs on every injection, so sharing depends on how the providers are bound. Order
    // has no effect because no field reads another.
    injectInternetHelper(instance, internetHelperProvider.get());
    injectPersonApiService(instance, personApiServiceProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
  }

  /**
   * Injects {@code internetHelper} into the {@code internetHelper} field of {@code instance}.
   */
  public static void injectInternetHelper(
      LocationProvider instance, InternetHelper internetHelper) {
    // These direct writes require internetHelper, personApiService, locationRepository and
    // trainingRepository to stay non-private in LocationProvider.
    instance.internetHelper = internetHelper;
  }

  /**
   * Injects {@code personApiService} into the {@code personApiService} field of
   *     {@code instance}.
   */
  public static void injectPersonApiService(
      LocationProvider instance, IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }

  /**
   * Injects {@code locationRepository} into the {@code locationRepository} field of
   *     {@code instance}.
   */
  public static void injectLocationRepository(
      LocationProvider instance, ILocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  /**
   * Injects {@code trainingRepository} into the {@code trainingRepository} field of
   *     {@code instance}.
   */
  public static void injectTrainingRepository(
      LocationProvider instance, ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }
}
