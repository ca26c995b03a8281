/*
 * Fills ChartTabViewModel's heartRateProvider and trainingProvider fields through Dagger's
 * MembersInjector interface. Both Providers are fixed when the injector is built. On every call,
 * injectMembers asks each Provider for an instance and writes it through the public static
 * setters, which code holding an instance can also call on their own.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.providers.IHeartRateProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;

import javax.inject.Provider;

public final class ChartTabViewModel_MembersInjector implements MembersInjector<ChartTabViewModel> {
  private final Provider<IHeartRateProvider> heartRateProvider;

  private final Provider<ITrainingProvider> trainingProvider;

  public ChartTabViewModel_MembersInjector(Provider<IHeartRateProvider> heartRateProvider,
      Provider<ITrainingProvider> trainingProvider) {
    this.heartRateProvider = heartRateProvider;
    this.trainingProvider = trainingProvider;
  }

  public static MembersInjector<ChartTabViewModel> create(Provider<IHeartRateProvider> heartRateProvider,
      Provider<ITrainingProvider> trainingProvider) {
    return new ChartTabViewModel_MembersInjector(heartRateProvider, trainingProvider);
  }

  @Override
  public void injectMembers(ChartTabViewModel instance) {
    // Heart rate first, then training. The setters are independent, so swapping them changes
    // nothing.
    injectHeartRateProvider(instance, heartRateProvider.get());
    injectTrainingProvider(instance, trainingProvider.get());
  }

  public static void injectHeartRateProvider(ChartTabViewModel instance,
      IHeartRateProvider heartRateProvider) {
    instance.heartRateProvider = heartRateProvider;
  }

  public static void injectTrainingProvider(ChartTabViewModel instance,
      ITrainingProvider trainingProvider) {
    instance.trainingProvider = trainingProvider;
  }
}
