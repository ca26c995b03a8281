/*
 * Hands out the InBodyScaleManager bound in InBodyScaleModule; Dagger rejects the component at
 * build time if the module lacks that binding.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.Component;

import fit.uptivo.uptivocommon.dagger.di.modules.InBodyScaleModule;
import fit.uptivo.uptivocommon.providers.InBodyScaleManager;

/**
 * Dagger implements this from InBodyScaleModule, and IN_BODY_SCALE_MANAGER() is its sole provision.
 */
@Component(modules = InBodyScaleModule.class)
public interface InBodyScaleComponent {

    InBodyScaleManager IN_BODY_SCALE_MANAGER();
}
