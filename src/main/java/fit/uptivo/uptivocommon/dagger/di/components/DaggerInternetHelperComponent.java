/*
 * Supplies an InternetHelper through a component that wraps one InternetHelperModule. A caller may
 * set its own module on the Builder, and null is rejected at once; otherwise build() creates a
 * default InternetHelperModule, and create() is that path. INTERNET_HELPER() passes the kept
 * module to the static factory method on each call.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.dagger.di.modules.InternetHelperModule;
import fit.uptivo.uptivocommon.dagger.di.modules.InternetHelperModule_ProvideInternetHelperFactory;
import fit.uptivo.uptivocore.util.InternetHelper;

public final class DaggerInternetHelperComponent {
  private DaggerInternetHelperComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static InternetHelperComponent create() {
    return new Builder().build();
  }

  private static final class InternetHelperComponentImpl implements InternetHelperComponent {
    private final InternetHelperModule internetHelperModule;

    private final InternetHelperComponentImpl internetHelperComponentImpl = this;

    private InternetHelperComponentImpl(InternetHelperModule internetHelperModuleParam) {
      this.internetHelperModule = internetHelperModuleParam;
    }

    /**
     * Nothing is stored between calls; each request goes back to provideInternetHelper with the
     * same module.
     */
    @Override
    public InternetHelper INTERNET_HELPER() {
      return InternetHelperModule_ProvideInternetHelperFactory.provideInternetHelper(internetHelperModule);
    }
  }

  public static final class Builder {
    private InternetHelperModule internetHelperModule;

    private Builder() {
    }

    public Builder internetHelperModule(InternetHelperModule internetHelperModule) {
      this.internetHelperModule = Preconditions.checkNotNull(internetHelperModule);
      return this;
    }

    /**
     * The default module is written back into the builder field, so two build() calls give two
     * components sharing one InternetHelperModule.
     */
    public InternetHelperComponent build() {
      if (internetHelperModule == null) {
        this.internetHelperModule = new InternetHelperModule();
      }
      return new InternetHelperComponentImpl(internetHelperModule);
    }
  }
}
