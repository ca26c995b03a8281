/*
 * Hands out one IServiceConnection for SynchronizationService from SynchronizationModule; the type
 * argument identifies the binding, so the module must provide exactly that parameterized type.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.Component;

import fit.uptivo.uptivocommon.dagger.di.modules.SynchronizationModule;
import fit.uptivo.uptivocommon.services.synchronization.SynchronizationService;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

/**
 * Dagger implements this from SynchronizationModule, and SYNCHRONIZATION_CONNECTION_SERVICE() is
 * its sole provision.
 */
@Component(modules = SynchronizationModule.class)
public interface SynchronizationComponent {

    IServiceConnection<SynchronizationService> SYNCHRONIZATION_CONNECTION_SERVICE();
}
