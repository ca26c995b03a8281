/*
 * Fills four fields of an existing PersonApiService: the heart-rate, location and training
 * repositories and the qualified Retrofit connection. Each field has its own provider, given to
 * create or the constructor in the same order injectMembers uses them. The static setters let each
 * field be set on its own.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonApiService_MembersInjector implements MembersInjector<PersonApiService> {
  private final Provider<IHeartRateRepository> heartRateRepositoryProvider;

  private final Provider<ILocationRepository> locationRepositoryProvider;

  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  private final Provider<Retrofit> apiConnectionProvider;

  /**
   * The four providers have distinct parameterized types, so swapping two arguments fails to
   * compile.
   */
  public PersonApiService_MembersInjector(
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<Retrofit> apiConnectionProvider) {
    this.heartRateRepositoryProvider = heartRateRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<PersonApiService> create(
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<Retrofit> apiConnectionProvider) {
    return new PersonApiService_MembersInjector(heartRateRepositoryProvider, locationRepositoryProvider, trainingRepositoryProvider, apiConnectionProvider);
  }

  @Override
  public void injectMembers(PersonApiService instance) {
    // Fields are set one after another in this order; if a provider throws, the fields before it
    // are already assigned and the rest keep their old values.
    injectHeartRateRepository(instance, heartRateRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
    // The connection comes last, so the three repositories are already in place when it is set.
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  public static void injectHeartRateRepository(PersonApiService instance,
      IHeartRateRepository heartRateRepository) {
    instance.heartRateRepository = heartRateRepository;
  }

  public static void injectLocationRepository(PersonApiService instance,
      ILocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectTrainingRepository(PersonApiService instance,
      ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }

  /**
   * Only the Retrofit setter carries a qualifier; the repositories are matched by type alone.
   */
  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(PersonApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
