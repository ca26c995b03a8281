/*
 * Writes the location repository, the training provider and the training API service into a
 * DataTabViewModel through Dagger's MembersInjector interface. The three Providers are captured
 * once. Each injectMembers call asks every Provider for one instance and hands it to the matching
 * static setter. The setters are public, so an instance can also be filled one field at a time.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.data;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;

import javax.inject.Provider;

public final class DataTabViewModel_MembersInjector implements MembersInjector<DataTabViewModel> {
  /**
   * Held as Providers, so each injectMembers call asks again, and the scope behind each binding
   * decides whether the same object comes back.
   */
  private final Provider<ILocationRepository> locationRepository;

  private final Provider<ITrainingProvider> trainingProvider;

  private final Provider<ITrainingApiService> trainingApiService;

  public DataTabViewModel_MembersInjector(Provider<ILocationRepository> locationRepository,
      Provider<ITrainingProvider> trainingProvider,
      Provider<ITrainingApiService> trainingApiService) {
    this.locationRepository = locationRepository;
    this.trainingProvider = trainingProvider;
    this.trainingApiService = trainingApiService;
  }

  public static MembersInjector<DataTabViewModel> create(Provider<ILocationRepository> locationRepository,
      Provider<ITrainingProvider> trainingProvider,
      Provider<ITrainingApiService> trainingApiService) {
    return new DataTabViewModel_MembersInjector(locationRepository, trainingProvider, trainingApiService);
  }

  @Override
  public void injectMembers(DataTabViewModel instance) {
    // The gets run in this order. If one throws, the fields before it are already set and the rest
    // are not.
    injectLocationRepository(instance, locationRepository.get());
    injectTrainingProvider(instance, trainingProvider.get());
    injectTrainingApiService(instance, trainingApiService.get());
  }

  public static void injectLocationRepository(DataTabViewModel instance,
      ILocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectTrainingProvider(DataTabViewModel instance,
      ITrainingProvider trainingProvider) {
    instance.trainingProvider = trainingProvider;
  }

  public static void injectTrainingApiService(DataTabViewModel instance,
      ITrainingApiService trainingApiService) {
    instance.trainingApiService = trainingApiService;
  }
}
