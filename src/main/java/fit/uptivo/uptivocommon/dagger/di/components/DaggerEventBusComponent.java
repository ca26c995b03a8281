/*
 * Exposes an IEventBus through a component built around one EventBusModule. The Builder accepts a
 * non-null module or leaves the field null, and build() then creates a default one; create() is
 * that path. EVENT_BUS() hands the kept module to the static factory method on each call and
 * stores nothing itself.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.dagger.di.modules.EventBusModule;
import fit.uptivo.uptivocommon.dagger.di.modules.EventBusModule_ProvideEventBusFactory;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

public final class DaggerEventBusComponent {
  private DaggerEventBusComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static EventBusComponent create() {
    return new Builder().build();
  }

  private static final class EventBusComponentImpl implements EventBusComponent {
    private final EventBusModule eventBusModule;

    private final EventBusComponentImpl eventBusComponentImpl = this;

    private EventBusComponentImpl(EventBusModule eventBusModuleParam) {
      this.eventBusModule = eventBusModuleParam;
    }

    @Override
    public IEventBus EVENT_BUS() {
      return EventBusModule_ProvideEventBusFactory.provideEventBus(eventBusModule);
    }
  }

  public static final class Builder {
    private EventBusModule eventBusModule;

    private Builder() {
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    /**
     * Assigns the default module to the builder field, so building twice yields two components on
     * one EventBusModule.
     */
    public EventBusComponent build() {
      if (eventBusModule == null) {
        this.eventBusModule = new EventBusModule();
      }
      return new EventBusComponentImpl(eventBusModule);
    }
  }
}
