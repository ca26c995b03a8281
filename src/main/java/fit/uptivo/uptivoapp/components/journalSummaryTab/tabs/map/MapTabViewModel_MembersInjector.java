/*
 * Writes the heart rate, location and training providers into a MapTabViewModel through Dagger's
 * MembersInjector interface. The three Providers are fixed at construction or through create. Each
 * injectMembers call asks every Provider for an instance and passes it to the matching static
 * setter. The setters are public and write the fields directly, so they can fill an instance one
 * field at a time.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.providers.IHeartRateProvider;
import fit.uptivo.uptivocommon.providers.ILocationProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;

import javax.inject.Provider;

public final class MapTabViewModel_MembersInjector implements MembersInjector<MapTabViewModel> {
  /**
   * Held as Providers, so each get is answered by the binding's scope, with either a shared or a
   * new object.
   */
  private final Provider<IHeartRateProvider> heartRateProvider;

  private final Provider<ILocationProvider> locationProvider;

  private final Provider<ITrainingProvider> trainingProvider;

  public MapTabViewModel_MembersInjector(Provider<IHeartRateProvider> heartRateProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<ITrainingProvider> trainingProvider) {
    this.heartRateProvider = heartRateProvider;
    this.locationProvider = locationProvider;
    this.trainingProvider = trainingProvider;
  }

  public static MembersInjector<MapTabViewModel> create(Provider<IHeartRateProvider> heartRateProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<ITrainingProvider> trainingProvider) {
    return new MapTabViewModel_MembersInjector(heartRateProvider, locationProvider, trainingProvider);
  }

  @Override
  public void injectMembers(MapTabViewModel instance) {
    // The gets run in this order. If one throws, the earlier fields stay set and the later ones
    // are not.
    injectHeartRateProvider(instance, heartRateProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectTrainingProvider(instance, trainingProvider.get());
  }

  public static void injectHeartRateProvider(MapTabViewModel instance,
      IHeartRateProvider heartRateProvider) {
    instance.heartRateProvider = heartRateProvider;
  }

  /**
   * A plain field write with no checks, like the other two setters.
   */
  public static void injectLocationProvider(MapTabViewModel instance,
      ILocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectTrainingProvider(MapTabViewModel instance,
      ITrainingProvider trainingProvider) {
    instance.trainingProvider = trainingProvider;
  }
}
