/*
 * Binds IEventBus by constructing a new EventBusWrapper on each request, since the binding has no
 * scope.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.Module;
import dagger.Provides;

import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

@Module
public class EventBusModule {

        @Provides
        IEventBus provideEventBus(){ return new EventBusWrapper();    }
}
