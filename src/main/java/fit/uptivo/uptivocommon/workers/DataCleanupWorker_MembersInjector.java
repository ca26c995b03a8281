/*
 * Supplies an already created DataCleanupWorker with its five repositories. The constructor or
 * create stores the providers once. Each injectMembers call then asks every provider for an object
 * and passes it to the matching static method, which assigns the worker's field directly. This
 * class writes nothing into those fields until injectMembers has run, so it has to be called
 * before the worker uses them.
 */
package fit.uptivo.uptivocommon.workers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;

import javax.inject.Provider;

/**
 * Dagger members injector for DataCleanupWorker. It writes the protected fields directly, so the worker
 * must stay in this package.
 */
public final class DataCleanupWorker_MembersInjector implements MembersInjector<DataCleanupWorker> {
  /**
   * One provider per field. They are read only inside injectMembers, never in the constructor.
   */
  private final Provider<ILocationRepository> locationRepositoryProvider;

  private final Provider<IHeartRateRepository> heartRateRepositoryProvider;

  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  private final Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider;

  private final Provider<IFitnessTestRepository> fitnessTestRepositoryProvider;

  public DataCleanupWorker_MembersInjector(Provider<ILocationRepository> locationRepositoryProvider,
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider,
      Provider<IFitnessTestRepository> fitnessTestRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.heartRateRepositoryProvider = heartRateRepositoryProvider;
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.measuresGroupRepositoryProvider = measuresGroupRepositoryProvider;
    this.fitnessTestRepositoryProvider = fitnessTestRepositoryProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. Because the providers all have
   * different types, a mixed-up order fails to compile rather than injecting the wrong repository.
   */
  public static MembersInjector<DataCleanupWorker> create(
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider,
      Provider<IFitnessTestRepository> fitnessTestRepositoryProvider) {
    return new DataCleanupWorker_MembersInjector(locationRepositoryProvider, heartRateRepositoryProvider, trainingRepositoryProvider, measuresGroupRepositoryProvider, fitnessTestRepositoryProvider);
  }

  @Override
  public void injectMembers(DataCleanupWorker instance) {
    // Fields are set in declaration order. If one provider throws, the fields before it stay set
    // and those after it keep their old values.
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectHeartRateRepository(instance, heartRateRepositoryProvider.get());
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
    injectMeasuresGroupRepository(instance, measuresGroupRepositoryProvider.get());
    injectFitnessTestRepository(instance, fitnessTestRepositoryProvider.get());
  }

  public static void injectLocationRepository(DataCleanupWorker instance,
      ILocationRepository locationRepository) {
    // Each static injector only assigns and leaves the other fields alone, so it can set a single
    // repository by itself. A null argument is stored as given.
    instance.locationRepository = locationRepository;
  }

  public static void injectHeartRateRepository(DataCleanupWorker instance,
      IHeartRateRepository heartRateRepository) {
    instance.heartRateRepository = heartRateRepository;
  }

  public static void injectTrainingRepository(DataCleanupWorker instance,
      ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }

  public static void injectMeasuresGroupRepository(DataCleanupWorker instance,
      IMeasuresGroupRepository measuresGroupRepository) {
    instance.measuresGroupRepository = measuresGroupRepository;
  }

  public static void injectFitnessTestRepository(DataCleanupWorker instance,
      IFitnessTestRepository fitnessTestRepository) {
    instance.fitnessTestRepository = fitnessTestRepository;
  }
}
