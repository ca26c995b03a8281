/*
 * Creates one InBodyScaleManager on first request and returns that same instance afterwards. The
 * constructor fills the API service and event bus fields from the common component.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import javax.inject.Inject;

/**
 * The body-composition analyser's manager, one per process, as the common graph provides it
 * (InBodyScaleModule) and injects it.
 */
public class InBodyScaleManager {
    private static InBodyScaleManager instance;

    @Inject IUptivoAppsApiService service;
    @Inject IEventBus _eventBus;

    /**
     * Package-private, so code outside the package must go through get. The injection runs inside
     * the constructor, so get never hands out an instance whose fields are still empty.
     */
    InBodyScaleManager() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    public static synchronized InBodyScaleManager get() {
        if (instance == null) {
            instance = new InBodyScaleManager();
        }
        return instance;
    }
}
