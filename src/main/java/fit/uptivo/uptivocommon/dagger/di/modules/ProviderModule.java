/*
 * Binds seven provider interfaces (training, heart rate, hits, cadence, power, location, fitness
 * test) to their concrete classes, each method constructing a new object. None of the bindings has
 * a qualifier or scope. Any unqualified injection of one of these interfaces therefore receives a
 * fresh instance, and two consumers do not share a provider.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.Module;
import dagger.Provides;

import fit.uptivo.uptivocommon.providers.CadenceProvider;
import fit.uptivo.uptivocommon.providers.FitnessTestProvider;
import fit.uptivo.uptivocommon.providers.HeartRateProvider;
import fit.uptivo.uptivocommon.providers.HitsProvider;
import fit.uptivo.uptivocommon.providers.ICadenceProvider;
import fit.uptivo.uptivocommon.providers.IFitnessTestProvider;
import fit.uptivo.uptivocommon.providers.IHeartRateProvider;
import fit.uptivo.uptivocommon.providers.IHitsProvider;
import fit.uptivo.uptivocommon.providers.ILocationProvider;
import fit.uptivo.uptivocommon.providers.IPowerProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;
import fit.uptivo.uptivocommon.providers.LocationProvider;
import fit.uptivo.uptivocommon.providers.PowerProvider;
import fit.uptivo.uptivocommon.providers.TrainingProvider;

@Module
public class ProviderModule {

    /**
     * Each method takes no parameters, so these providers are built without any other binding from
     * the graph.
     */
    @Provides
    ITrainingProvider provideTrainingProvider() {
        return new TrainingProvider();
    }

    @Provides
    IHeartRateProvider provideHeartRateProvider() {
        return new HeartRateProvider();
    }

    @Provides
    IHitsProvider provideHitsProvider() {
        return new HitsProvider();
    }

    @Provides
    ICadenceProvider provideCadenceProvider() {
        return new CadenceProvider();
    }

    @Provides
    IPowerProvider providePowerProvider() {
        return new PowerProvider();
    }

    @Provides
    ILocationProvider provideLocationProvider() {
        return new LocationProvider();
    }

    @Provides
    IFitnessTestProvider provideFitnessTestProvider() {
        return new FitnessTestProvider();
    }
}
