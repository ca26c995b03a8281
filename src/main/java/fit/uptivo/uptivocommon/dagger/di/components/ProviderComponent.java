/*
 * Declares the Dagger component interface that lists the seven provider accessors backed by
 * ProviderModule.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.Component;

import fit.uptivo.uptivocommon.dagger.di.modules.ProviderModule;
import fit.uptivo.uptivocommon.providers.ICadenceProvider;
import fit.uptivo.uptivocommon.providers.IFitnessTestProvider;
import fit.uptivo.uptivocommon.providers.IHeartRateProvider;
import fit.uptivo.uptivocommon.providers.IHitsProvider;
import fit.uptivo.uptivocommon.providers.ILocationProvider;
import fit.uptivo.uptivocommon.providers.IPowerProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;

@Component(
    modules = {
            ProviderModule.class
    }
)
public interface ProviderComponent {
    // DaggerProviderComponent implements each of these methods by passing its ProviderModule to
    // the matching provide factory method. Adding a method here needs a matching binding in the
    // module.
    ITrainingProvider TRAINING_PROVIDER();
    IHeartRateProvider HEART_RATE_PROVIDER();
    ILocationProvider LOCATION_PROVIDER();
    IFitnessTestProvider FITNESS_TEST_PROVIDER();
    IHitsProvider HITS_PROVIDER();
    ICadenceProvider CADENCE_PROVIDER();
    IPowerProvider POWER_PROVIDER();
}
