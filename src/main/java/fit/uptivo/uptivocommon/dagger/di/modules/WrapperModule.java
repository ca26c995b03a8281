/*
 * Dagger module with one binding: IApiServiceWrapper resolves to an ApiServiceWrapper created with
 * its no-argument constructor on each request.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.Module;
import dagger.Provides;

import fit.uptivo.uptivocommon.clients.api.ApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;

@Module
public class WrapperModule {

    /**
     * Unscoped: each injection gets its own ApiServiceWrapper, which fills its services through
     * CommonComponent in its constructor.
     */
    @Provides
    IApiServiceWrapper provideApiServiceWrapper() {
        return new ApiServiceWrapper();
    }
}
