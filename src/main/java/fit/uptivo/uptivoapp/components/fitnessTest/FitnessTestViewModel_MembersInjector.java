/*
 * Fills the injected fields of a FitnessTestViewModel. The injector holds providers for an
 * IFitnessTestProvider and an InternetHelper. injectMembers gets one value from each and writes it
 * straight into the view model's fitnessTestProvider and internetHelper fields. The static inject
 * methods set a single field and can be called without an injector instance.
 */
package fit.uptivo.uptivoapp.components.fitnessTest;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.providers.IFitnessTestProvider;
import fit.uptivo.uptivocore.util.InternetHelper;

import javax.inject.Provider;

public final class FitnessTestViewModel_MembersInjector implements MembersInjector<FitnessTestViewModel> {
  private final Provider<IFitnessTestProvider> fitnessTestProvider;

  private final Provider<InternetHelper> internetHelperProvider;

  public FitnessTestViewModel_MembersInjector(Provider<IFitnessTestProvider> fitnessTestProvider,
      Provider<InternetHelper> internetHelperProvider) {
    this.fitnessTestProvider = fitnessTestProvider;
    this.internetHelperProvider = internetHelperProvider;
  }

  public static MembersInjector<FitnessTestViewModel> create(
      Provider<IFitnessTestProvider> fitnessTestProvider,
      Provider<InternetHelper> internetHelperProvider) {
    return new FitnessTestViewModel_MembersInjector(fitnessTestProvider, internetHelperProvider);
  }

  @Override
  public void injectMembers(FitnessTestViewModel instance) {
    // Every injectMembers call asks both providers again, so each view model receives whatever
    // instance the providers return at that moment.
    injectFitnessTestProvider(instance, fitnessTestProvider.get());
    injectInternetHelper(instance, internetHelperProvider.get());
  }

  public static void injectFitnessTestProvider(FitnessTestViewModel instance,
      IFitnessTestProvider fitnessTestProvider) {
    // The field is assigned directly, so in FitnessTestViewModel it has to be visible to this
    // class, which is in the same package.
    instance.fitnessTestProvider = fitnessTestProvider;
  }

  public static void injectInternetHelper(FitnessTestViewModel instance,
      InternetHelper internetHelper) {
    instance.internetHelper = internetHelper;
  }
}
