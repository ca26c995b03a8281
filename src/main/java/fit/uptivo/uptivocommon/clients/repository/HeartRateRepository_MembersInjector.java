/*
 * Sets the trainingRepository field of an existing HeartRateRepository, so one repository reaches
 * another through this field rather than through its constructor.
 */
package fit.uptivo.uptivocommon.clients.repository;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;

import javax.inject.Provider;

public final class HeartRateRepository_MembersInjector implements MembersInjector<HeartRateRepository> {
  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  public HeartRateRepository_MembersInjector(Provider<ITrainingRepository> trainingRepositoryProvider) {
    this.trainingRepositoryProvider = trainingRepositoryProvider;
  }

  public static MembersInjector<HeartRateRepository> create(
      Provider<ITrainingRepository> trainingRepositoryProvider) {
    return new HeartRateRepository_MembersInjector(trainingRepositoryProvider);
  }

  @Override
  public void injectMembers(HeartRateRepository instance) {
    // The ITrainingRepository instance comes from the provider at injection time; whatever
    // implementation it returns is stored, with no null check.
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
  }

  /**
   * Static, so the field can also be set without an injector.
   */
  public static void injectTrainingRepository(HeartRateRepository instance, ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }
}
