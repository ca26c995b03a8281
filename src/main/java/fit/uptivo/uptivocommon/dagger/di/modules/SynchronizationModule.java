/*
 * Dagger module that supplies a service connection typed to SynchronizationService, built as an
 * anonymous BaseServiceConnection subclass whose only override names the service class.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.Module;
import dagger.Provides;

import fit.uptivo.uptivocommon.services.synchronization.SynchronizationService;
import fit.uptivo.uptivocommon.utils.BaseServiceConnection;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

@Module
public class SynchronizationModule {

    /**
     * A new, unbound connection on every request. Whoever starts the service keeps the connection
     * it got, since a second request would not see the first one's binding.
     */
    @Provides
    IServiceConnection<SynchronizationService> provideSynchronizationService() {
        // Only getServiceClass is specific to SynchronizationService here; everything else comes
        // from BaseServiceConnection.
        return new BaseServiceConnection<SynchronizationService>() {
            @Override
            public Class<SynchronizationService> getServiceClass() {
                return SynchronizationService.class;
            }
        };
    }
}
