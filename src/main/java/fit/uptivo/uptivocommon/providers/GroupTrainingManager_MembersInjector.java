/*
 * Fills the seven injected fields of a GroupTrainingManager: five it inherits from
 * BaseTrainingManager and two it declares itself. create builds the injector with one provider per
 * field. injectMembers asks each provider once, in a fixed order, and passes each result to a
 * static setter. The inherited fields go through BaseTrainingManager_MembersInjector's setters and
 * the other two through this class's own. Those two setters can also be called directly with
 * objects a caller already holds.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IGroupTrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingZoneRepository;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link GroupTrainingManager}.
 *
 * <p>Calling {@link #injectMembers(GroupTrainingManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link GroupTrainingManager}.
 *
 * <p>The fields inherited from BaseTrainingManager are set through
 * BaseTrainingManager_MembersInjector, before the fields declared in GroupTrainingManager itself.
 */
public final class GroupTrainingManager_MembersInjector implements MembersInjector<GroupTrainingManager> {
  /**
   * The first five providers feed inherited fields and the last two feed fields of
   * GroupTrainingManager. The constructor and create take them in this same order.
   */
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  private final Provider<IHeartRateRepository> heartRateRepositoryProvider;

  private final Provider<ILocationRepository> locationRepositoryProvider;

  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  private final Provider<ITrainingZoneRepository> trainingZoneRepositoryProvider;

  private final Provider<IUptivoAppsApiService> uptivoAppsApiServiceProvider;

  private final Provider<IGroupTrainingRepository> groupTrainingRepositoryProvider;

  /**
   * Each parameter has its own provider type, so passing arguments in the wrong order fails to
   * compile instead of filling the wrong field.
   */
  public GroupTrainingManager_MembersInjector(
      Provider<IApiServiceWrapper> serviceWrapperProvider,
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<ITrainingZoneRepository> trainingZoneRepositoryProvider,
      Provider<IUptivoAppsApiService> uptivoAppsApiServiceProvider,
      Provider<IGroupTrainingRepository> groupTrainingRepositoryProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.heartRateRepositoryProvider = heartRateRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.trainingZoneRepositoryProvider = trainingZoneRepositoryProvider;
    this.uptivoAppsApiServiceProvider = uptivoAppsApiServiceProvider;
    this.groupTrainingRepositoryProvider = groupTrainingRepositoryProvider;
  }

  public static MembersInjector<GroupTrainingManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider,
      Provider<IHeartRateRepository> heartRateRepositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<ITrainingZoneRepository> trainingZoneRepositoryProvider,
      Provider<IUptivoAppsApiService> uptivoAppsApiServiceProvider,
      Provider<IGroupTrainingRepository> groupTrainingRepositoryProvider) {
    return new GroupTrainingManager_MembersInjector(serviceWrapperProvider, heartRateRepositoryProvider, locationRepositoryProvider, trainingRepositoryProvider, trainingZoneRepositoryProvider, uptivoAppsApiServiceProvider, groupTrainingRepositoryProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(GroupTrainingManager instance) {
    // The inherited fields are set first, through the base class's setters, so the base part of
    // the object is complete before the subclass's own fields. If any get throws, the fields
    // already set stay set and nothing is rolled back.
    BaseTrainingManager_MembersInjector.injectServiceWrapper(instance, serviceWrapperProvider.get());
    BaseTrainingManager_MembersInjector.injectHeartRateRepository(instance, heartRateRepositoryProvider.get());
    BaseTrainingManager_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
    BaseTrainingManager_MembersInjector.injectTrainingRepository(instance, trainingRepositoryProvider.get());
    BaseTrainingManager_MembersInjector.injectTrainingZoneRepository(instance, trainingZoneRepositoryProvider.get());
    // The subclass's own fields come last and are read from their own providers, which may build
    // their objects on demand at this point.
    injectUptivoAppsApiService(instance, uptivoAppsApiServiceProvider.get());
    injectGroupTrainingRepository(instance, groupTrainingRepositoryProvider.get());
  }

  /**
   * Injects {@code uptivoAppsApiService} into the {@code uptivoAppsApiService} field of {@code instance}.
   */
  public static void injectUptivoAppsApiService(GroupTrainingManager instance, IUptivoAppsApiService uptivoAppsApiService) {
    // Writes the package-visible field directly; making the field private would break this setter.
    instance.uptivoAppsApiService = uptivoAppsApiService;
  }

  /**
   * Injects {@code groupTrainingRepository} into the {@code groupTrainingRepository} field of {@code instance}.
   */
  public static void injectGroupTrainingRepository(GroupTrainingManager instance, IGroupTrainingRepository groupTrainingRepository) {
    // Like the setter above, this stores whatever it is given, including null, without a check.
    instance.groupTrainingRepository = groupTrainingRepository;
  }
}
