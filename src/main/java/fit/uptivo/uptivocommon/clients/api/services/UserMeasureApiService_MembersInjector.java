/*
 * Fills three fields of an existing UserMeasureApiService: the fitness-test repository, the
 * measures-group repository and the qualified Retrofit connection. Providers are passed to create
 * or the constructor in that order, and injectMembers pulls from each once and hands the result to
 * a matching static setter.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserMeasureApiService_MembersInjector implements MembersInjector<UserMeasureApiService> {
  private final Provider<IFitnessTestRepository> fitnessTestRepositoryProvider;

  private final Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider;

  private final Provider<Retrofit> apiConnectionProvider;

  /**
   * Each provider type is distinct, so mixing up the two repository arguments fails to compile.
   */
  public UserMeasureApiService_MembersInjector(
      Provider<IFitnessTestRepository> fitnessTestRepositoryProvider,
      Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider,
      Provider<Retrofit> apiConnectionProvider) {
    this.fitnessTestRepositoryProvider = fitnessTestRepositoryProvider;
    this.measuresGroupRepositoryProvider = measuresGroupRepositoryProvider;
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<UserMeasureApiService> create(
      Provider<IFitnessTestRepository> fitnessTestRepositoryProvider,
      Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider,
      Provider<Retrofit> apiConnectionProvider) {
    return new UserMeasureApiService_MembersInjector(fitnessTestRepositoryProvider, measuresGroupRepositoryProvider, apiConnectionProvider);
  }

  @Override
  public void injectMembers(UserMeasureApiService instance) {
    // Assignment follows this order; if a provider throws midway, the fields already set stay set
    // and the rest are left as they were.
    injectFitnessTestRepository(instance, fitnessTestRepositoryProvider.get());
    injectMeasuresGroupRepository(instance, measuresGroupRepositoryProvider.get());
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  public static void injectFitnessTestRepository(UserMeasureApiService instance,
      IFitnessTestRepository fitnessTestRepository) {
    // No null check; a null from the provider is stored as is.
    instance.fitnessTestRepository = fitnessTestRepository;
  }

  public static void injectMeasuresGroupRepository(UserMeasureApiService instance,
      IMeasuresGroupRepository measuresGroupRepository) {
    instance.measuresGroupRepository = measuresGroupRepository;
  }

  /**
   * Only the connection carries a qualifier; the two repositories are looked up by interface type.
   */
  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(UserMeasureApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
