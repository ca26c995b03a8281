/*
 * Builds a WrappersComponent whose single accessor returns the IApiServiceWrapper produced by a
 * WrapperModule. The builder uses a caller-supplied module if wrapperModule() was called,
 * otherwise a fresh default one. The component delegates every accessor call to the module's
 * static factory method without caching.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.dagger.di.modules.WrapperModule;
import fit.uptivo.uptivocommon.dagger.di.modules.WrapperModule_ProvideApiServiceWrapperFactory;

public final class DaggerWrappersComponent {
  private DaggerWrappersComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static WrappersComponent create() {
    return builder().build();
  }

  private static final class WrappersComponentImpl implements WrappersComponent {
    private final WrappersComponentImpl wrappersComponentImpl = this;
    private final WrapperModule wrapperModule;

    private WrappersComponentImpl(WrapperModule wrapperModule) {
      this.wrapperModule = wrapperModule;
    }

    @Override
    public IApiServiceWrapper API_SERVICE_WRAPPER() {
      return WrapperModule_ProvideApiServiceWrapperFactory.provideApiServiceWrapper(
          wrapperModule);
    }
  }

  public static final class Builder {
    private WrapperModule wrapperModule;

    private Builder() {}

    public WrappersComponent build() {
      if (wrapperModule == null) {
        this.wrapperModule = new WrapperModule();
      }
      return new WrappersComponentImpl(wrapperModule);
    }

    public Builder wrapperModule(WrapperModule wrapperModule) {
      // Passing null fails immediately in Preconditions.checkNotNull with NullPointerException,
      // not at build() or first use.
      this.wrapperModule = Preconditions.checkNotNull(wrapperModule);
      return this;
    }
  }
}
