/*
 * Fills the heartRateProvider and trainingProvider fields of an already built
 * HeartRateFullScreenChartViewModel through Dagger's MembersInjector interface. The two
 * javax.inject Providers are fixed once, by the constructor or by create. Each injectMembers call
 * asks both of them for an instance and passes it to the matching static setter. The setters write
 * the view model's fields directly, so those fields must stay visible to this package.
 */
package fit.uptivo.uptivoapp.components.heartRateFullScreenChart;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.providers.IHeartRateProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;

import javax.inject.Provider;

public final class HeartRateFullScreenChartViewModel_MembersInjector implements MembersInjector<HeartRateFullScreenChartViewModel> {
  /**
   * Kept as a Provider rather than an instance, so the binding behind it decides whether each get
   * returns the same object or a new one.
   */
  private final Provider<IHeartRateProvider> heartRateProvider;

  private final Provider<ITrainingProvider> trainingProvider;

  public HeartRateFullScreenChartViewModel_MembersInjector(Provider<IHeartRateProvider> heartRateProvider,
      Provider<ITrainingProvider> trainingProvider) {
    this.heartRateProvider = heartRateProvider;
    this.trainingProvider = trainingProvider;
  }

  public static MembersInjector<HeartRateFullScreenChartViewModel> create(Provider<IHeartRateProvider> heartRateProvider,
      Provider<ITrainingProvider> trainingProvider) {
    return new HeartRateFullScreenChartViewModel_MembersInjector(heartRateProvider, trainingProvider);
  }

  @Override
  public void injectMembers(HeartRateFullScreenChartViewModel instance) {
    // Heart rate comes first, then training. The two setters do not depend on each other, so their
    // order changes nothing.
    injectHeartRateProvider(instance, heartRateProvider.get());
    injectTrainingProvider(instance, trainingProvider.get());
  }

  public static void injectHeartRateProvider(HeartRateFullScreenChartViewModel instance,
      IHeartRateProvider heartRateProvider) {
    instance.heartRateProvider = heartRateProvider;
  }

  public static void injectTrainingProvider(HeartRateFullScreenChartViewModel instance,
      ITrainingProvider trainingProvider) {
    instance.trainingProvider = trainingProvider;
  }
}
