/*
 * Declares one Dagger binding for InBodyScaleManager by calling InBodyScaleManager.get() instead
 * of constructing one; no scope annotation is present.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.Module;
import dagger.Provides;

import fit.uptivo.uptivocommon.providers.InBodyScaleManager;

@Module
public class InBodyScaleModule {

    /**
     * Returns the process-wide manager, so every injection shares one connection to the analyser.
     */
    @Provides
    InBodyScaleManager provideAInBodyScaleManager() {
        return InBodyScaleManager.get();
    }
}
