/*
 * Assigns WorkoutSheetsViewModel's personApiService field from a javax.inject Provider.
 * injectMembers asks the provider for one instance per call and writes it straight into the
 * package-visible field, which is why that field is not private.
 */
package fit.uptivo.uptivoapp.components.workoutSheets;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

public final class WorkoutSheetsViewModel_MembersInjector implements MembersInjector<WorkoutSheetsViewModel> {
  /**
   * Supplies the service each time injectMembers runs.
   */
  private final Provider<IPersonApiService> personApiServiceProvider;

  public WorkoutSheetsViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<WorkoutSheetsViewModel> create(Provider<IPersonApiService> personApiServiceProvider) {
    return new WorkoutSheetsViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(WorkoutSheetsViewModel instance) {
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  /**
   * Static entry point that sets the field directly with an already obtained service.
   */
  public static void injectPersonApiService(WorkoutSheetsViewModel instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
