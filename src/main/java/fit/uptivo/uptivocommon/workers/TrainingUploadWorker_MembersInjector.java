/*
 * Sets the training repository and the API service wrapper on an existing TrainingUploadWorker.
 * The constructor or create stores the two providers. injectMembers fetches the repository, then
 * the wrapper, and assigns each through its static method, which writes the field directly and can
 * also be called on its own.
 */
package fit.uptivo.uptivocommon.workers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;

import javax.inject.Provider;

/**
 * Dagger members injector for TrainingUploadWorker. It writes the protected fields directly, so the worker
 * must stay in this package.
 */
public final class TrainingUploadWorker_MembersInjector implements MembersInjector<TrainingUploadWorker> {
  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public TrainingUploadWorker_MembersInjector(Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<TrainingUploadWorker> create(
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new TrainingUploadWorker_MembersInjector(trainingRepositoryProvider, serviceWrapperProvider);
  }

  @Override
  public void injectMembers(TrainingUploadWorker instance) {
    // The repository is written before the wrapper is requested, so a throwing wrapper provider
    // leaves the worker with the repository set but no wrapper from this call.
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  public static void injectTrainingRepository(TrainingUploadWorker instance,
      ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }

  public static void injectServiceWrapper(TrainingUploadWorker instance,
      IApiServiceWrapper serviceWrapper) {
    // Overwrites any earlier wrapper, so calling injectMembers twice replaces both fields.
    instance.serviceWrapper = serviceWrapper;
  }
}
