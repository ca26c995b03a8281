/*
 * Dagger members injector that fills five fields of a BaseTrainingManager: the API service wrapper
 * and the heart rate, location, training and training zone repositories. The constructor and
 * create store one provider per field; injectMembers then asks each provider for a value in a
 * fixed order and hands it to the matching static inject method. Each static method is a single
 * field assignment, so it can also be called directly with a ready dependency.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingZoneRepository;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link BaseTrainingManager}.
 *
 * <p>Calling {@link #injectMembers(BaseTrainingManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link BaseTrainingManager}.
 */
public final class BaseTrainingManager_MembersInjector implements MembersInjector<BaseTrainingManager> {
  /**
   * Each provider is queried only inside injectMembers, so nothing is fetched until an instance is
   * injected.
   */
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  private final Provider<IHeartRateRepository> heartRateRepositoryProvider;

  private final Provider<ILocationRepository> locationRepositoryProvider;

  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  private final Provider<ITrainingZoneRepository> trainingZoneRepositoryProvider;

  /**
   * Stores the five providers without calling them, so building the injector triggers no
   * dependency creation.
   */
  public BaseTrainingManager_MembersInjector(
      Provider<IApiServiceWrapper> serviceWrapperProvider,
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<ITrainingZoneRepository> trainingZoneRepositoryProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.heartRateRepositoryProvider = heartRateRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.trainingZoneRepositoryProvider = trainingZoneRepositoryProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order: wrapper, then
   * heart rate, location, training and training zone repositories.
   */
  public static MembersInjector<BaseTrainingManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider,
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<ITrainingZoneRepository> trainingZoneRepositoryProvider) {
    return new BaseTrainingManager_MembersInjector(serviceWrapperProvider, heartRateRepositoryProvider, locationRepositoryProvider, trainingRepositoryProvider, trainingZoneRepositoryProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(BaseTrainingManager instance) {
    // Order runs wrapper, heart rate, location, training, training zone; if any get throws, the
    // fields after it keep their earlier values.
    injectServiceWrapper(instance, serviceWrapperProvider.get());
    injectHeartRateRepository(instance, heartRateRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
    // Last of the five calls; once it returns normally, all five fields hold the providers'
    // values.
    injectTrainingZoneRepository(instance, trainingZoneRepositoryProvider.get());
  }

  /**
   * Injects {@code serviceWrapper} into the {@code serviceWrapper} field of {@code instance}.
   */
  public static void injectServiceWrapper(BaseTrainingManager instance, IApiServiceWrapper serviceWrapper) {
    // Direct assignment with no null check, so a null argument leaves the field null.
    instance.serviceWrapper = serviceWrapper;
  }

  /**
   * Injects {@code heartRateRepository} into the {@code heartRateRepository} field of {@code instance}.
   */
  public static void injectHeartRateRepository(BaseTrainingManager instance, IHeartRateRepository heartRateRepository) {
    // Overwrites any repository already stored in the field.
    instance.heartRateRepository = heartRateRepository;
  }

  /**
   * Injects {@code locationRepository} into the {@code locationRepository} field of {@code instance}.
   */
  public static void injectLocationRepository(BaseTrainingManager instance, ILocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  /**
   * Injects {@code trainingRepository} into the {@code trainingRepository} field of {@code instance}.
   */
  public static void injectTrainingRepository(BaseTrainingManager instance, ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }

  /**
   * Injects {@code trainingZoneRepository} into the {@code trainingZoneRepository} field of {@code instance}.
   */
  public static void injectTrainingZoneRepository(BaseTrainingManager instance, ITrainingZoneRepository trainingZoneRepository) {
    instance.trainingZoneRepository = trainingZoneRepository;
  }
}
