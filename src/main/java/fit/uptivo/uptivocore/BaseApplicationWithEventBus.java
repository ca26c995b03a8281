/*
 * Configures the process-wide default EventBus and ContextProvider when the Application object is
 * constructed, installs MultiDex while the base context is attached, and in onCreate records the
 * application and posts ApplicationCreatedEvent before the framework's onCreate runs.
 */
package fit.uptivo.uptivocore;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import fit.uptivo.uptivocore.model.event.application.ApplicationCreatedEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusBuilder;

public class BaseApplicationWithEventBus extends Application {

    public BaseApplicationWithEventBus() {
        // Subscriber exceptions are logged, but they are neither rethrown nor posted as events.
        // installDefaultEventBus throws if the default bus already exists.
        EventBusBuilder eventBusBuilder = EventBus.builder()
                .logSubscriberExceptions(true)
                .logNoSubscriberMessages(true)
                .throwSubscriberException(false)
                .sendSubscriberExceptionEvent(false);

        eventBusBuilder.installDefaultEventBus();
        ContextProvider.init();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        ContextProvider.getInstance().setApplication(this);
        EventBus.getDefault().post(new ApplicationCreatedEvent(this));
        super.onCreate();
    }
}
