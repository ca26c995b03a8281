package fit.uptivo.uptivocore.viewmodel;

import fit.uptivo.uptivocore.model.base.IBaseModel;

/**
 * Base interface for view models
 * @param <T>   IBaseModel object type
 */

public interface IBaseViewModel<T extends IBaseModel> {
    /**
     * Registers view model (e.g.: For eventbus)
     */
    void register();
    /**
     * Unregisters view model (e.g.: For eventbus)
     */
    void unregister();
}
