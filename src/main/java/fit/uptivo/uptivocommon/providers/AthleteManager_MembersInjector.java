/*
 * Dagger members injector that fills the apiService and athleteRepository fields of an
 * AthleteManager. Both providers are stored at construction; injectMembers asks each for a value
 * and passes it to the matching static inject method, API service first, then repository. The
 * static methods write the field directly, so they also serve callers that already hold the
 * dependencies.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IAthleteRepository;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link AthleteManager}.
 *
 * <p>Calling {@link #injectMembers(AthleteManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link AthleteManager}.
 */
public final class AthleteManager_MembersInjector implements MembersInjector<AthleteManager> {
  /**
   * Read lazily: get is called only inside injectMembers, once per injected instance.
   */
  private final Provider<IUptivoAppsApiService> apiServiceProvider;

  private final Provider<IAthleteRepository> athleteRepositoryProvider;

  public AthleteManager_MembersInjector(
      Provider<IUptivoAppsApiService> apiServiceProvider,
      Provider<IAthleteRepository> athleteRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.athleteRepositoryProvider = athleteRepositoryProvider;
  }

  public static MembersInjector<AthleteManager> create(
      Provider<IUptivoAppsApiService> apiServiceProvider,
      Provider<IAthleteRepository> athleteRepositoryProvider) {
    return new AthleteManager_MembersInjector(apiServiceProvider, athleteRepositoryProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(AthleteManager instance) {
    // The API service is set before the repository; if a provider throws, the later field stays
    // unset.
    injectApiService(instance, apiServiceProvider.get());
    injectAthleteRepository(instance, athleteRepositoryProvider.get());
  }

  /**
   * Injects {@code apiService} into the {@code apiService} field of {@code instance}.
   */
  public static void injectApiService(AthleteManager instance, IUptivoAppsApiService apiService) {
    // Plain field assignment, so it overwrites any value already in the field.
    instance.apiService = apiService;
  }

  /**
   * Injects {@code athleteRepository} into the {@code athleteRepository} field of {@code instance}.
   */
  public static void injectAthleteRepository(AthleteManager instance, IAthleteRepository athleteRepository) {
    instance.athleteRepository = athleteRepository;
  }
}
