/*
 * Declares a holder for the Android Application, an application Context and the current Activity,
 * with Resources read through the same holder. Values can come in through the setters or through
 * EventBus subscriber methods that take application and activity lifecycle events. getActivity is
 * generic, so callers receive their own Activity subclass without writing a cast.
 */
package fit.uptivo.uptivocore.provider.software.interfaces;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import fit.uptivo.uptivocore.model.event.activity.ActivityCreatedEvent;
import fit.uptivo.uptivocore.model.event.activity.ActivityDestroyedEvent;
import fit.uptivo.uptivocore.model.event.activity.ActivityResumeEvent;
import fit.uptivo.uptivocore.model.event.application.ApplicationCreatedEvent;

import org.greenrobot.eventbus.Subscribe;

public interface IContextProvider {

    void setApplicationContext(Context context);

    void setApplication(Application application);

    void setActivity(Activity activity);

    @Subscribe
    void handleApplicationCreated(ApplicationCreatedEvent applicationCreatedEvent);

    @Subscribe
    void handleActivityCreated(ActivityCreatedEvent event);

    /**
     * This overload reuses the created-handler name for resume events; EventBus matches
     * subscribers by parameter type, so it is a separate subscription.
     */
    @Subscribe void handleActivityCreated(ActivityResumeEvent event);

    @Subscribe
    void handleActivityDestroyed(ActivityDestroyedEvent event);

    Application getApplication();

    <T extends Activity> T getActivity();

    Context getActivityContext();

    Context getApplicationContext();

    Resources getResources();
}
