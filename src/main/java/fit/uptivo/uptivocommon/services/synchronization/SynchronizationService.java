/*
 * Keeps local data in sync with the server by running every configured synchronization handler on
 * a fixed timer and whenever internet access returns. It also runs a single handler when a request
 * event names one. The constructor starts the timer and registers on the default EventBus, and
 * onDestroy undoes both. Periodic passes all go through synchronizeData, which creates each
 * handler class reflectively and runs it.
 */
package fit.uptivo.uptivocommon.services.synchronization;

import android.content.Intent;
import android.os.IBinder;

import fit.uptivo.uptivocommon.BaseCommonApplication;
import fit.uptivo.uptivocommon.model.enums.SynchronizationDataEnum;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationRequestEvent;
import fit.uptivo.uptivocommon.services.synchronization.handlers.ISynchronizationHandler;
import fit.uptivo.uptivocore.model.event.InternetAccessChangedEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.service.ViewServiceBase;
import fit.uptivo.uptivocore.service.ViewServiceBinder;
import fit.uptivo.uptivocore.util.InternetHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class SynchronizationService extends ViewServiceBase
{
    /**
     * Timer period in minutes: the first tick arrives two minutes after construction, then one
     * every two minutes.
     */
    final long TIMESTAMP = 2L;
    protected Disposable subscription;
    private boolean isStarted;

    public SynchronizationService()
    {
        // The Disposable is kept so unsubscribe can stop the timer and subscribe can tell whether
        // it is still live.
        subscription = Observable.interval(TIMESTAMP, TimeUnit.MINUTES).subscribeOn(Schedulers.newThread()).subscribe(tick ->
        {
            synchronizeData();
        });

        isStarted = false;
        // Registration lets the two @Subscribe methods receive events; initialize checks
        // isRegistered first, so a second call does not register twice.
        initialize();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        subscribe();
        isStarted = true;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return new ViewServiceBinder<>(this);
    }

    @Override
    public boolean onResume()
    {
        // Calls subscribe only if onStartCommand has not run yet.
        if(!isStarted) subscribe();
        return false;
    }

    @Override
    public void onDestroy()
    {
        unsubscribe();
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initialize()
    {
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onInternetAccessChangedEvent(InternetAccessChangedEvent event)
    {
        // Only a change to enabled access starts a pass; losing access is ignored.
        if(!event.isEnabledAccess()) return;
        synchronizeData();
    }

    @Subscribe
    public void onSynchronizationRequestEvent(SynchronizationRequestEvent event)
    {
        // Requests made while offline are dropped, not queued, and unlike synchronizeData the
        // shouldSynchronize flag is not checked.
        if(!InternetHelper.getInstance().isConnected())return;

        // The event's class picks one enum constant whose handler runs directly; a creation
        // failure is logged and the request is lost.
        SynchronizationDataEnum sde = SynchronizationDataEnum.of(event.getSynchronizationClass());
        try {
            sde.getSynchronizationHandler().run();
        } catch (IllegalAccessException | InstantiationException e) {
            Timber.e(e, "Error synchronization");
        }
    }

    /**
     * The application object must be a BaseCommonApplication, or the cast throws
     * ClassCastException.
     */
    private List<Class> getPostHandlers()
    {
        return ((BaseCommonApplication)ContextProvider.getInstance().getApplication()).getAppConfig().getSynchronizationHandlers();
    }

    private void unsubscribe()
    {
        if(subscription != null && !subscription.isDisposed()) subscription.dispose();
    }

    private synchronized void subscribe()
    {
        // While the timer subscription is live this returns at once; a pass runs here only when it
        // is null or disposed.
        if(subscription != null && !subscription.isDisposed()) return;
        synchronizeData();

        if(!((BaseCommonApplication)ContextProvider.getInstance().getApplication()).getAppConfig().shouldSynchronize())return;
    }

    private void synchronizeData()
    {
        // If the config flag or connectivity fails, the pass is skipped for all handlers.
        if(!((BaseCommonApplication)ContextProvider.getInstance().getApplication()).getAppConfig().shouldSynchronize())return;

        if(!InternetHelper.getInstance().isConnected())return;

        // A new handler is created per class on every pass via newInstance, which needs a public
        // no-argument constructor; a failure for one class is logged and the loop goes on.
        getPostHandlers().forEach(handlerClass ->
        {
            try {
                ((ISynchronizationHandler)handlerClass.newInstance()).run();

            } catch (IllegalAccessException | InstantiationException e) {
                Timber.e(e, "Error synchronization");
            }
        });

    }
}
