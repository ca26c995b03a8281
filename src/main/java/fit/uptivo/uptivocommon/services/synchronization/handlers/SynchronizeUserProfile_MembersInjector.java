/*
 * Fills the service, training repository and club repository fields of an already built
 * SynchronizeUserProfile. The constructor or create keeps the three providers. Each injectMembers
 * call then gets one object from each, service first, and hands it to its static inject method,
 * which assigns the field. The static methods can also be called on their own to set a single
 * field.
 */
package fit.uptivo.uptivocommon.services.synchronization.handlers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;

import javax.inject.Provider;

/**
 * Dagger members injector for SynchronizeUserProfile. It writes the three fields directly, so they
 * must stay non-private and the class must stay in this package.
 */
public final class SynchronizeUserProfile_MembersInjector implements MembersInjector<SynchronizeUserProfile> {
  private final Provider<IPersonApiService> serviceProvider;

  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  private final Provider<IClubRepository> clubRepositoryProvider;

  public SynchronizeUserProfile_MembersInjector(Provider<IPersonApiService> serviceProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IClubRepository> clubRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<SynchronizeUserProfile> create(
      Provider<IPersonApiService> serviceProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IClubRepository> clubRepositoryProvider) {
    return new SynchronizeUserProfile_MembersInjector(serviceProvider, trainingRepositoryProvider, clubRepositoryProvider);
  }

  @Override
  public void injectMembers(SynchronizeUserProfile instance) {
    // Each get runs at injection time, not in the constructor, so the providers only need to be
    // ready when an instance is injected. A provider that throws leaves the fields after it unset
    // by this call.
    injectService(instance, serviceProvider.get());
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  /**
   * Overwrites any value already in the field; a null service is stored as given.
   */
  public static void injectService(SynchronizeUserProfile instance, IPersonApiService service) {
    instance.service = service;
  }

  public static void injectTrainingRepository(SynchronizeUserProfile instance,
      ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }

  public static void injectClubRepository(SynchronizeUserProfile instance,
      IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
