/*
 * Writes the location repository, training repository and API service wrapper into an existing
 * LocationsUploadWorker. create and the constructor only store the providers, and nothing is
 * fetched until injectMembers. That method asks each provider once per call and passes the result
 * to the static method that assigns the matching field. Repeated calls on the same worker
 * overwrite the fields with fresh provider results.
 */
package fit.uptivo.uptivocommon.workers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;

import javax.inject.Provider;

/**
 * Dagger members injector for LocationsUploadWorker. It writes the protected fields directly, so the worker
 * must stay in this package.
 */
public final class LocationsUploadWorker_MembersInjector implements MembersInjector<LocationsUploadWorker> {
  /**
   * Held for the injector's lifetime and read on every injectMembers call.
   */
  private final Provider<ILocationRepository> locationRepositoryProvider;

  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public LocationsUploadWorker_MembersInjector(Provider<ILocationRepository> locationRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<LocationsUploadWorker> create(
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new LocationsUploadWorker_MembersInjector(locationRepositoryProvider, trainingRepositoryProvider, serviceWrapperProvider);
  }

  @Override
  public void injectMembers(LocationsUploadWorker instance) {
    // The order follows the field declarations. If a provider throws, earlier fields stay written
    // and later ones are untouched.
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  public static void injectLocationRepository(LocationsUploadWorker instance,
      ILocationRepository locationRepository) {
    // Plain assignment with no check: a null repository ends up in the field as given.
    instance.locationRepository = locationRepository;
  }

  public static void injectTrainingRepository(LocationsUploadWorker instance,
      ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }

  public static void injectServiceWrapper(LocationsUploadWorker instance,
      IApiServiceWrapper serviceWrapper) {
    instance.serviceWrapper = serviceWrapper;
  }
}
