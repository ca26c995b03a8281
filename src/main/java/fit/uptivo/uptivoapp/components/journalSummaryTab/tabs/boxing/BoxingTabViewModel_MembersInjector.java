/*
 * Fills BoxingTabViewModel's two injected fields from a pair of providers. injectMembers asks each
 * provider for an instance on every call and assigns it straight to the package-private field,
 * hits provider first, then training provider. The static inject methods let a caller set either
 * field alone, and create is a factory equivalent to the constructor.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.providers.IHitsProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;

import javax.inject.Provider;

public final class BoxingTabViewModel_MembersInjector implements MembersInjector<BoxingTabViewModel> {
  private final Provider<IHitsProvider> hitsProvider;

  private final Provider<ITrainingProvider> trainingProvider;

  public BoxingTabViewModel_MembersInjector(Provider<IHitsProvider> hitsProvider,
      Provider<ITrainingProvider> trainingProvider) {
    this.hitsProvider = hitsProvider;
    this.trainingProvider = trainingProvider;
  }

  public static MembersInjector<BoxingTabViewModel> create(Provider<IHitsProvider> hitsProvider,
      Provider<ITrainingProvider> trainingProvider) {
    return new BoxingTabViewModel_MembersInjector(hitsProvider, trainingProvider);
  }

  @Override
  public void injectMembers(BoxingTabViewModel instance) {
    // No result is cached here, so each injectMembers call takes whatever instance the provider's
    // get returns at that moment.
    injectHitsProvider(instance, hitsProvider.get());
    injectTrainingProvider(instance, trainingProvider.get());
  }

  public static void injectHitsProvider(BoxingTabViewModel instance, IHitsProvider hitsProvider) {
    instance.hitsProvider = hitsProvider;
  }

  public static void injectTrainingProvider(BoxingTabViewModel instance,
      ITrainingProvider trainingProvider) {
    instance.trainingProvider = trainingProvider;
  }
}
