/*
 * Fills three fields of an existing TrainingApiService, a person API service, a training
 * repository and the qualified Retrofit connection, each from its own provider. injectMembers
 * fetches and assigns them in that order, and the static setters allow setting any one directly.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrainingApiService_MembersInjector implements MembersInjector<TrainingApiService> {
  /**
   * Typed as the IPersonApiService interface, so any bound implementation is accepted.
   */
  private final Provider<IPersonApiService> personApiServiceProvider;

  /**
   * Named repositoryProvider but feeds the field repository; both are ITrainingRepository.
   */
  private final Provider<ITrainingRepository> repositoryProvider;

  private final Provider<Retrofit> apiConnectionProvider;

  public TrainingApiService_MembersInjector(Provider<IPersonApiService> personApiServiceProvider,
      Provider<ITrainingRepository> repositoryProvider, Provider<Retrofit> apiConnectionProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<TrainingApiService> create(
      Provider<IPersonApiService> personApiServiceProvider,
      Provider<ITrainingRepository> repositoryProvider, Provider<Retrofit> apiConnectionProvider) {
    return new TrainingApiService_MembersInjector(personApiServiceProvider, repositoryProvider, apiConnectionProvider);
  }

  @Override
  public void injectMembers(TrainingApiService instance) {
    // Assigned in order; a provider that throws leaves the earlier fields set and the later ones
    // untouched.
    injectPersonApiService(instance, personApiServiceProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  public static void injectPersonApiService(TrainingApiService instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }

  public static void injectRepository(TrainingApiService instance,
      ITrainingRepository repository) {
    instance.repository = repository;
  }

  /**
   * Same qualifier as the other services' connections; the repository and person service are
   * matched by type alone.
   */
  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(TrainingApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
