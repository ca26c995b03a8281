/*
 * Declares a Dagger component that exposes, through a single accessor, the InternetHelper bound in
 * InternetHelperModule.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.Component;

import fit.uptivo.uptivocommon.dagger.di.modules.InternetHelperModule;
import fit.uptivo.uptivocore.util.InternetHelper;

@Component(
    modules = {
            InternetHelperModule.class
    }
)
public interface InternetHelperComponent {
    InternetHelper INTERNET_HELPER();
}
