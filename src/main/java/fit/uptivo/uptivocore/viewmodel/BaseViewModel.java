package fit.uptivo.uptivocore.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import fit.uptivo.uptivocore.model.base.IBaseModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base class for view model to be notified for view bindings
 * @param <T>   IBaseModel object type
 */

public class BaseViewModel<T extends IBaseModel> extends BaseObservable
        implements IBaseViewModel<T> {

    /**
     * After unregister this is disposed, and anything added later is disposed at once.
     */
    protected CompositeDisposable compositeDisposable;

    protected T _model;

    protected BaseViewModel(){
        this.compositeDisposable = new CompositeDisposable();
    }

    protected BaseViewModel(@NonNull T model){
        this();
        this._model = model;
    }

    /**
     * No-op here; subclasses add their own registration.
     */
    public void register() {

    }

    public void unregister() {
        this.compositeDisposable.dispose();
    }
}
