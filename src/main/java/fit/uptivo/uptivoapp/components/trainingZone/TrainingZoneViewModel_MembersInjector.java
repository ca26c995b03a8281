/*
 * Dagger member injector for TrainingZoneViewModel with a single dependency, the
 * IPersonApiService. Each injectMembers call takes one value from the provider and passes it to
 * injectPersonApiService, which assigns it.
 */
package fit.uptivo.uptivoapp.components.trainingZone;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

/**
 * Writes the injected IPersonApiService straight into TrainingZoneViewModel's package-visible
 * field, so that field must not become private.
 */
public final class TrainingZoneViewModel_MembersInjector implements MembersInjector<TrainingZoneViewModel> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  /**
   * The provider is stored unresolved; the service is only requested when a view model is
   * injected.
   */
  public TrainingZoneViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<TrainingZoneViewModel> create(
      Provider<IPersonApiService> personApiServiceProvider) {
    return new TrainingZoneViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(TrainingZoneViewModel instance) {
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  public static void injectPersonApiService(TrainingZoneViewModel instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
