/*
 * Presents InternetHelperModule.provideInternetHelper() as a Factory. Each get() routes through
 * the static helper, so direct and factory-based callers get the same null check.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocore.util.InternetHelper;

public final class InternetHelperModule_ProvideInternetHelperFactory implements Factory<InternetHelper> {
    private final InternetHelperModule module;

    public InternetHelperModule_ProvideInternetHelperFactory(InternetHelperModule module) {
        this.module = module;
    }

    @Override
    public InternetHelper get() {
        return provideInternetHelper(module);
    }

    public static InternetHelperModule_ProvideInternetHelperFactory create(InternetHelperModule module) {
        return new InternetHelperModule_ProvideInternetHelperFactory(module);
    }

    /**
     * Returns whatever InternetHelper.getInstance() gives, after rejecting null with a
     * NullPointerException.
     */
    public static InternetHelper provideInternetHelper(InternetHelperModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideInternetHelper());
    }
}
