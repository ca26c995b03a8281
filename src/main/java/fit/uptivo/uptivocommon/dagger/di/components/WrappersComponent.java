/*
 * Declares the component through which code obtains an IApiServiceWrapper built from
 * WrapperModule.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.Component;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.dagger.di.modules.WrapperModule;

/**
 * Dagger implements this from WrapperModule, and API_SERVICE_WRAPPER() is its sole provision.
 */
@Component(modules = WrapperModule.class)
public interface WrappersComponent {

    /**
     * Dagger implements this method, and callers need a built component instance before calling
     * it.
     */
    IApiServiceWrapper API_SERVICE_WRAPPER();
}
