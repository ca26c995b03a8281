/*
 * A view model base that subscribes itself to an event bus on register and unsubscribes on
 * unregister. When no bus is given, it uses the shared EventBusWrapper.
 */
package fit.uptivo.uptivocore.viewmodel;

import fit.uptivo.uptivocore.model.base.IBaseModel;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

/**
 * Base class for eventbus registration of view model
 * @param <T>   IBaseModel object type
 */

public abstract class EventBusViewModel<T extends IBaseModel> extends BaseViewModel<T> {

    protected IEventBus eventBus;

    public EventBusViewModel(T model, IEventBus eventBus){
        super(model);
        this.eventBus = eventBus;
    }

    public EventBusViewModel(T model){
        this(model, EventBusWrapper.getInstance());
    }

    public EventBusViewModel(){
        super();
        this.eventBus = EventBusWrapper.getInstance();
    }

    @Override
    public void register() {
        // The check makes repeated register calls harmless, since greenrobot EventBus throws when
        // a subscriber registers twice.
        if(!this.eventBus.isRegistered(this))
            this.eventBus.register(this);
    }

    @Override
    public void unregister(){
        // The same guard means that calling unregister without an earlier register does nothing.
        if(this.eventBus.isRegistered(this))
            this.eventBus.unregister(this);
    }

}
