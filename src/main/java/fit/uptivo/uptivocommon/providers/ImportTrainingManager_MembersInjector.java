/*
 * Fills the three repository fields of an ImportTrainingManager: heart rate, training and training
 * zone. create builds the injector over one provider per field. injectMembers takes one object
 * from each provider in that order and stores it through this class's own static setters. Unlike
 * the group training injector, it uses no base-class setters and takes no API service wrapper. Its
 * setters can also be called directly with objects a caller already holds.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingZoneRepository;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ImportTrainingManager}.
 *
 * <p>Calling {@link #injectMembers(ImportTrainingManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link ImportTrainingManager}.
 */
public final class ImportTrainingManager_MembersInjector implements MembersInjector<ImportTrainingManager> {
  /**
   * Each of the three providers is asked once per injectMembers call.
   */
  private final Provider<IHeartRateRepository> heartRateRepositoryProvider;

  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  private final Provider<ITrainingZoneRepository> trainingZoneRepositoryProvider;

  /**
   * Takes the providers in the order heart rate, training, training zone, which is the order
   * create passes them and injectMembers reads them.
   */
  public ImportTrainingManager_MembersInjector(
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<ITrainingZoneRepository> trainingZoneRepositoryProvider) {
    this.heartRateRepositoryProvider = heartRateRepositoryProvider;
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.trainingZoneRepositoryProvider = trainingZoneRepositoryProvider;
  }

  public static MembersInjector<ImportTrainingManager> create(
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<ITrainingZoneRepository> trainingZoneRepositoryProvider) {
    return new ImportTrainingManager_MembersInjector(heartRateRepositoryProvider, trainingRepositoryProvider, trainingZoneRepositoryProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(ImportTrainingManager instance) {
    // If one get throws, the fields set before it keep their new values and the later ones stay
    // unchanged.
    injectHeartRateRepository(instance, heartRateRepositoryProvider.get());
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
    injectTrainingZoneRepository(instance, trainingZoneRepositoryProvider.get());
  }

  /**
   * Injects {@code heartRateRepository} into the {@code heartRateRepository} field of {@code instance}.
   */
  public static void injectHeartRateRepository(ImportTrainingManager instance, IHeartRateRepository heartRateRepository) {
    // Each setter is a direct, unchecked field write, so these fields have to stay visible to this
    // package.
    instance.heartRateRepository = heartRateRepository;
  }

  /**
   * Injects {@code trainingRepository} into the {@code trainingRepository} field of {@code instance}.
   */
  public static void injectTrainingRepository(ImportTrainingManager instance, ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }

  /**
   * Injects {@code trainingZoneRepository} into the {@code trainingZoneRepository} field of {@code instance}.
   */
  public static void injectTrainingZoneRepository(ImportTrainingManager instance, ITrainingZoneRepository trainingZoneRepository) {
    instance.trainingZoneRepository = trainingZoneRepository;
  }
}
