/*
 * Assigns FitnessTestManager's five injected fields for Dagger. Each field has a matching Provider
 * held by this injector; injectMembers pulls a value from each provider and passes it to the
 * matching static setter, which writes the package-visible field directly. The static setters can
 * also be called on their own to fill a single field, for example when a test supplies one
 * dependency by hand.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import javax.inject.Provider;

public final class FitnessTestManager_MembersInjector implements MembersInjector<FitnessTestManager> {
  /**
   * Providers are stored instead of resolved values, so the dependencies are obtained only when
   * injectMembers runs.
   */
  private final Provider<IFitnessTestRepository> fitnessTestRepositoryProvider;

  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  private final Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider;

  private final Provider<IEventBus> eventBusProvider;

  private final Provider<IPersonApiService> personApiServiceProvider;

  public FitnessTestManager_MembersInjector(
      Provider<IFitnessTestRepository> fitnessTestRepositoryProvider,
      Provider<IApiServiceWrapper> serviceWrapperProvider,
      Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider,
      Provider<IEventBus> eventBusProvider,
      Provider<IPersonApiService> personApiServiceProvider) {
    this.fitnessTestRepositoryProvider = fitnessTestRepositoryProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.measuresGroupRepositoryProvider = measuresGroupRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.personApiServiceProvider = personApiServiceProvider;
  }

  /**
   * Factory equivalent to the constructor; the providers must be given in the same order, because
   * each one is matched to its field by position.
   */
  public static MembersInjector<FitnessTestManager> create(
      Provider<IFitnessTestRepository> fitnessTestRepositoryProvider,
      Provider<IApiServiceWrapper> serviceWrapperProvider,
      Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider,
      Provider<IEventBus> eventBusProvider,
      Provider<IPersonApiService> personApiServiceProvider) {
    return new FitnessTestManager_MembersInjector(fitnessTestRepositoryProvider, serviceWrapperProvider, measuresGroupRepositoryProvider, eventBusProvider, personApiServiceProvider);
  }

  @Override
  public void injectMembers(FitnessTestManager instance) {
    // Every field is set before this method returns; FitnessTestManager's constructor depends on
    // that, since it reads serviceWrapper right after its injection call.
    injectFitnessTestRepository(instance, fitnessTestRepositoryProvider.get());
    injectServiceWrapper(instance, serviceWrapperProvider.get());
    injectMeasuresGroupRepository(instance, measuresGroupRepositoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  public static void injectFitnessTestRepository(FitnessTestManager instance,
      IFitnessTestRepository fitnessTestRepository) {
    instance.fitnessTestRepository = fitnessTestRepository;
  }

  public static void injectServiceWrapper(FitnessTestManager instance,
      IApiServiceWrapper serviceWrapper) {
    instance.serviceWrapper = serviceWrapper;
  }

  public static void injectMeasuresGroupRepository(FitnessTestManager instance,
      IMeasuresGroupRepository measuresGroupRepository) {
    instance.measuresGroupRepository = measuresGroupRepository;
  }

  /**
   * Every injector method assigns the field directly and keeps no reference to the instance.
   */
  public static void injectEventBus(FitnessTestManager instance, IEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPersonApiService(FitnessTestManager instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
