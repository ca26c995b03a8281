/*
 * Factory around EventBusModule.provideEventBus(). With the module as shown, every get()
 * constructs a separate EventBusWrapper, so two injections do not share one wrapper.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

public final class EventBusModule_ProvideEventBusFactory implements Factory<IEventBus> {
    private final EventBusModule module;

    public EventBusModule_ProvideEventBusFactory(EventBusModule module) {
        this.module = module;
    }

    @Override
    public IEventBus get() {
        return provideEventBus(module);
    }

    public static EventBusModule_ProvideEventBusFactory create(EventBusModule module) {
        return new EventBusModule_ProvideEventBusFactory(module);
    }

    /**
     * Forwards to the module and throws NullPointerException on a null result.
     */
    public static IEventBus provideEventBus(EventBusModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
    }
}
