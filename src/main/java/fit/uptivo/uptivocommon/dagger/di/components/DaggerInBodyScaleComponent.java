/*
 * Hands out an InBodyScaleManager through a component built around one InBodyScaleModule. The
 * Builder takes an optional module, refusing null; build() creates a new InBodyScaleModule when
 * none was set and passes it to InBodyScaleComponentImpl, and create() is that default path.
 * IN_BODY_SCALE_MANAGER() forwards the module to provideAInBodyScaleManager on each call.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.dagger.di.modules.InBodyScaleModule;
import fit.uptivo.uptivocommon.dagger.di.modules.InBodyScaleModule_ProvideAInBodyScaleManagerFactory;
import fit.uptivo.uptivocommon.providers.InBodyScaleManager;

public final class DaggerInBodyScaleComponent {
  private DaggerInBodyScaleComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static InBodyScaleComponent create() {
    return new Builder().build();
  }

  private static final class InBodyScaleComponentImpl implements InBodyScaleComponent {
    private final InBodyScaleModule inBodyScaleModule;

    private final InBodyScaleComponentImpl inBodyScaleComponentImpl = this;

    private InBodyScaleComponentImpl(InBodyScaleModule inBodyScaleModuleParam) {
      this.inBodyScaleModule = inBodyScaleModuleParam;
    }

    /**
     * No manager is cached here, so whether callers share one InBodyScaleManager depends on the
     * module's provide method.
     */
    @Override
    public InBodyScaleManager IN_BODY_SCALE_MANAGER() {
      return InBodyScaleModule_ProvideAInBodyScaleManagerFactory.provideAInBodyScaleManager(inBodyScaleModule);
    }
  }

  public static final class Builder {
    private InBodyScaleModule inBodyScaleModule;

    private Builder() {
    }

    public Builder inBodyScaleModule(InBodyScaleModule inBodyScaleModule) {
      this.inBodyScaleModule = Preconditions.checkNotNull(inBodyScaleModule);
      return this;
    }

    /**
     * The default is saved into the builder, so repeated build() calls share it.
     */
    public InBodyScaleComponent build() {
      if (inBodyScaleModule == null) {
        this.inBodyScaleModule = new InBodyScaleModule();
      }
      return new InBodyScaleComponentImpl(inBodyScaleModule);
    }
  }
}
