/*
 * Wraps InBodyScaleModule as a Dagger Factory for InBodyScaleManager. create() captures the
 * module, and get() forwards to the static provideAInBodyScaleManager, which calls the module's
 * provides method and checks the result for null before returning it.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.providers.InBodyScaleManager;

/**
 * get() asks InBodyScaleModule every time and keeps no reference; the instance is shared only
 * because InBodyScaleManager.get() hands out a process-wide singleton.
 */
public final class InBodyScaleModule_ProvideAInBodyScaleManagerFactory implements Factory<InBodyScaleManager> {
    /**
     * Never reassigned, so one factory stays tied to one module instance for its whole lifetime.
     */
    private final InBodyScaleModule module;

    public InBodyScaleModule_ProvideAInBodyScaleManagerFactory(InBodyScaleModule module) {
        this.module = module;
    }

    @Override
    public InBodyScaleManager get() {
        return provideAInBodyScaleManager(module);
    }

    /**
     * Equivalent to calling the public constructor.
     */
    public static InBodyScaleModule_ProvideAInBodyScaleManagerFactory create(InBodyScaleModule module) {
        return new InBodyScaleModule_ProvideAInBodyScaleManagerFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static InBodyScaleManager provideAInBodyScaleManager(InBodyScaleModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAInBodyScaleManager());
    }
}
