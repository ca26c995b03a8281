/*
 * Fills the three provider fields of a MapSummaryFullScreenViewModel after it is built. create
 * wraps three Dagger Providers; injectMembers asks each for an instance with get and hands it to a
 * static setter that assigns the view model's field directly, so those fields must not become
 * private. The static setters can also be called on their own, without an instance of this class.
 */
package fit.uptivo.uptivoapp.components.mapSummaryFullScreen;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.providers.IHeartRateProvider;
import fit.uptivo.uptivocommon.providers.ILocationProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;

import javax.inject.Provider;

public final class MapSummaryFullScreenViewModel_MembersInjector implements MembersInjector<MapSummaryFullScreenViewModel> {
  /**
   * Providers are held instead of instances, so every injectMembers call asks them again; whether
   * two view models share one object depends on each Provider's scope.
   */
  private final Provider<IHeartRateProvider> heartRateProvider;

  private final Provider<ILocationProvider> locationProvider;

  private final Provider<ITrainingProvider> trainingProvider;

  public MapSummaryFullScreenViewModel_MembersInjector(Provider<IHeartRateProvider> heartRateProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<ITrainingProvider> trainingProvider) {
    this.heartRateProvider = heartRateProvider;
    this.locationProvider = locationProvider;
    this.trainingProvider = trainingProvider;
  }

  public static MembersInjector<MapSummaryFullScreenViewModel> create(Provider<IHeartRateProvider> heartRateProvider,
      Provider<ILocationProvider> locationProvider,
      Provider<ITrainingProvider> trainingProvider) {
    return new MapSummaryFullScreenViewModel_MembersInjector(heartRateProvider, locationProvider, trainingProvider);
  }

  @Override
  public void injectMembers(MapSummaryFullScreenViewModel instance) {
    // The providers are asked in the order heart rate, location, training; if one throws, the
    // fields after it stay unset.
    injectHeartRateProvider(instance, heartRateProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectTrainingProvider(instance, trainingProvider.get());
  }

  /**
   * Overwrites any value the field already holds, so injecting twice replaces the first provider.
   */
  public static void injectHeartRateProvider(MapSummaryFullScreenViewModel instance,
      IHeartRateProvider heartRateProvider) {
    instance.heartRateProvider = heartRateProvider;
  }

  public static void injectLocationProvider(MapSummaryFullScreenViewModel instance,
      ILocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectTrainingProvider(MapSummaryFullScreenViewModel instance,
      ITrainingProvider trainingProvider) {
    instance.trainingProvider = trainingProvider;
  }
}
