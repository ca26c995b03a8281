/*
 * Gives a HeartBeatsUploadWorker the training repository, heart rate repository and API service
 * wrapper that it reads from its fields. The constructor or create keeps the three providers. Each
 * injectMembers call fetches one object from each provider and hands it to the matching static
 * method, which writes the field. New objects are requested on every injection, so whether workers
 * share them is up to the provider bindings.
 */
package fit.uptivo.uptivocommon.workers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;

import javax.inject.Provider;

/**
 * Dagger members injector for HeartBeatsUploadWorker. It writes the protected fields directly, so the worker
 * must stay in this package.
 */
public final class HeartBeatsUploadWorker_MembersInjector implements MembersInjector<HeartBeatsUploadWorker> {
  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  private final Provider<IHeartRateRepository> heartRateRepositoryProvider;

  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public HeartBeatsUploadWorker_MembersInjector(Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.heartRateRepositoryProvider = heartRateRepositoryProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<HeartBeatsUploadWorker> create(
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new HeartBeatsUploadWorker_MembersInjector(trainingRepositoryProvider, heartRateRepositoryProvider, serviceWrapperProvider);
  }

  @Override
  public void injectMembers(HeartBeatsUploadWorker instance) {
    // Training repository first, then heart rate, then service wrapper. A provider that throws
    // stops the sequence, and the fields before it are already written.
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
    injectHeartRateRepository(instance, heartRateRepositoryProvider.get());
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  public static void injectTrainingRepository(HeartBeatsUploadWorker instance,
      ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }

  public static void injectHeartRateRepository(HeartBeatsUploadWorker instance,
      IHeartRateRepository heartRateRepository) {
    instance.heartRateRepository = heartRateRepository;
  }

  public static void injectServiceWrapper(HeartBeatsUploadWorker instance,
      IApiServiceWrapper serviceWrapper) {
    // Callable without injectMembers, to replace just the wrapper on one worker.
    instance.serviceWrapper = serviceWrapper;
  }
}
