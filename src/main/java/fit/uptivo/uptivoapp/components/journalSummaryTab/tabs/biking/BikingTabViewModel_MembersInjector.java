/*
 * Implements Dagger's MembersInjector for BikingTabViewModel, filling its three @Inject provider
 * fields. The constructor, or create, stores one javax.inject Provider per dependency.
 * injectMembers asks each Provider for an instance and assigns the training, cadence and power
 * fields in that order. The static inject methods each set a single field directly and can also be
 * called on their own.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.providers.ICadenceProvider;
import fit.uptivo.uptivocommon.providers.IPowerProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;

import javax.inject.Provider;

public final class BikingTabViewModel_MembersInjector implements MembersInjector<BikingTabViewModel> {
  private final Provider<ITrainingProvider> trainingProvider;

  private final Provider<ICadenceProvider> cadenceProvider;

  private final Provider<IPowerProvider> powerProvider;

  public BikingTabViewModel_MembersInjector(Provider<ITrainingProvider> trainingProvider,
      Provider<ICadenceProvider> cadenceProvider, Provider<IPowerProvider> powerProvider) {
    this.trainingProvider = trainingProvider;
    this.cadenceProvider = cadenceProvider;
    this.powerProvider = powerProvider;
  }

  public static MembersInjector<BikingTabViewModel> create(
      Provider<ITrainingProvider> trainingProvider, Provider<ICadenceProvider> cadenceProvider,
      Provider<IPowerProvider> powerProvider) {
    return new BikingTabViewModel_MembersInjector(trainingProvider, cadenceProvider, powerProvider);
  }

  @Override
  public void injectMembers(BikingTabViewModel instance) {
    // get() is called on every injection, so whether instances are shared depends on each
    // Provider's binding scope.
    injectTrainingProvider(instance, trainingProvider.get());
    injectCadenceProvider(instance, cadenceProvider.get());
    injectPowerProvider(instance, powerProvider.get());
  }

  public static void injectTrainingProvider(BikingTabViewModel instance,
      ITrainingProvider trainingProvider) {
    // Direct assignment works because the target fields are package-private and this class is in
    // the same package.
    instance.trainingProvider = trainingProvider;
  }

  public static void injectCadenceProvider(BikingTabViewModel instance,
      ICadenceProvider cadenceProvider) {
    instance.cadenceProvider = cadenceProvider;
  }

  public static void injectPowerProvider(BikingTabViewModel instance, IPowerProvider powerProvider) {
    instance.powerProvider = powerProvider;
  }
}
