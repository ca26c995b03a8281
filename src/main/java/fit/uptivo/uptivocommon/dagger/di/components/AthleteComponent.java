/*
 * ATHLETE_MANAGER() is the only entry point; the module must bind AthleteManager or Dagger rejects
 * the component at build time.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.Component;

import fit.uptivo.uptivocommon.dagger.di.modules.AthleteModule;
import fit.uptivo.uptivocommon.providers.AthleteManager;

/**
 * Exposes the AthleteManager binding of AthleteModule to the components that depend on this one.
 */
@Component(modules = AthleteModule.class)
public interface AthleteComponent {

    AthleteManager ATHLETE_MANAGER();
}
