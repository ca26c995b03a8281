/*
 * Builds a SynchronizationComponent whose one accessor returns an IServiceConnection for
 * SynchronizationService, taken from a SynchronizationModule. create(), or builder() then build(),
 * supplies a default module when none was set. The component forwards the accessor to the module's
 * static factory method on every call.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.dagger.di.modules.SynchronizationModule;
import fit.uptivo.uptivocommon.dagger.di.modules.SynchronizationModule_ProvideSynchronizationServiceFactory;
import fit.uptivo.uptivocommon.services.synchronization.SynchronizationService;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

public final class DaggerSynchronizationComponent {
  private DaggerSynchronizationComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static SynchronizationComponent create() {
    return builder().build();
  }

  private static final class SynchronizationComponentImpl implements SynchronizationComponent {
    private final SynchronizationComponentImpl synchronizationComponentImpl = this;
    private final SynchronizationModule synchronizationModule;

    private SynchronizationComponentImpl(SynchronizationModule synchronizationModule) {
      this.synchronizationModule = synchronizationModule;
    }

    @Override
    public IServiceConnection<SynchronizationService> SYNCHRONIZATION_CONNECTION_SERVICE() {
      // Nothing is cached here, so each call goes back to the module. Whether callers share one
      // connection depends on provideSynchronizationService.
      return SynchronizationModule_ProvideSynchronizationServiceFactory
          .provideSynchronizationService(
              synchronizationModule);
    }
  }

  public static final class Builder {
    private SynchronizationModule synchronizationModule;

    private Builder() {}

    /**
     * A default module created here is kept in the builder, so later build() calls on the same
     * builder share it.
     */
    public SynchronizationComponent build() {
      if (synchronizationModule == null) {
        this.synchronizationModule = new SynchronizationModule();
      }
      return new SynchronizationComponentImpl(synchronizationModule);
    }

    public Builder synchronizationModule(SynchronizationModule synchronizationModule) {
      // Null fails at once with NullPointerException from Preconditions.checkNotNull, not later at
      // build() or first use.
      this.synchronizationModule = Preconditions.checkNotNull(synchronizationModule);
      return this;
    }
  }
}
