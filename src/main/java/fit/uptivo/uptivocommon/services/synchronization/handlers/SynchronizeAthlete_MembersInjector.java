/*
 * Fills the API service, athlete repository and sensor repository fields of a SynchronizeAthlete.
 * create builds the injector over one provider per field. injectMembers asks each provider once,
 * in the order service, athlete repository, sensor repository, and stores each result through its
 * static setter. The setters are public and static, so a caller holding the objects can set the
 * fields without the providers.
 */
package fit.uptivo.uptivocommon.services.synchronization.handlers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IAthleteRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ISensorRepository;

import javax.inject.Provider;

/**
 * Dagger members injector for SynchronizeAthlete. It writes the three package-visible fields
 * directly.
 */
public final class SynchronizeAthlete_MembersInjector implements MembersInjector<SynchronizeAthlete> {
  /**
   * The three providers are each asked once per injectMembers call; the injector caches nothing
   * between calls.
   */
  private final Provider<IUptivoAppsApiService> serviceProvider;

  private final Provider<IAthleteRepository> athleteRepositoryProvider;

  private final Provider<ISensorRepository> sensorRepositoryProvider;

  /**
   * Parameters follow the same order as create and injectMembers, and each has its own type, so a
   * misordered call fails to compile.
   */
  public SynchronizeAthlete_MembersInjector(Provider<IUptivoAppsApiService> serviceProvider,
      Provider<IAthleteRepository> athleteRepositoryProvider,
      Provider<ISensorRepository> sensorRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.athleteRepositoryProvider = athleteRepositoryProvider;
    this.sensorRepositoryProvider = sensorRepositoryProvider;
  }

  public static MembersInjector<SynchronizeAthlete> create(
      Provider<IUptivoAppsApiService> serviceProvider,
      Provider<IAthleteRepository> athleteRepositoryProvider,
      Provider<ISensorRepository> sensorRepositoryProvider) {
    return new SynchronizeAthlete_MembersInjector(serviceProvider, athleteRepositoryProvider, sensorRepositoryProvider);
  }

  @Override
  public void injectMembers(SynchronizeAthlete instance) {
    // If a get throws partway through, the fields set before it keep their new values and the rest
    // stay unchanged.
    injectService(instance, serviceProvider.get());
    injectAthleteRepository(instance, athleteRepositoryProvider.get());
    injectSensorRepository(instance, sensorRepositoryProvider.get());
  }

  public static void injectService(SynchronizeAthlete instance, IUptivoAppsApiService service) {
    // Each setter writes its field directly, without a null check, so these fields must stay
    // visible to this package.
    instance.service = service;
  }

  public static void injectAthleteRepository(SynchronizeAthlete instance,
      IAthleteRepository athleteRepository) {
    instance.athleteRepository = athleteRepository;
  }

  public static void injectSensorRepository(SynchronizeAthlete instance,
      ISensorRepository sensorRepository) {
    instance.sensorRepository = sensorRepository;
  }
}
