/*
 * Singleton that tracks the current Application, application context and Activity, filled in by
 * setters or by EventBus lifecycle events once init registers it. Created and resumed activity
 * events replace the current Activity and, through it, the application and its context, while an
 * application-created event sets the application and derives the context from it. Getters return
 * whatever was last set, so they return null until the matching event or setter has run.
 */
package fit.uptivo.uptivocore.provider.software;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import fit.uptivo.uptivocore.model.event.activity.ActivityCreatedEvent;
import fit.uptivo.uptivocore.model.event.activity.ActivityDestroyedEvent;
import fit.uptivo.uptivocore.model.event.activity.ActivityResumeEvent;
import fit.uptivo.uptivocore.model.event.application.ApplicationCreatedEvent;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the current application, application context and activity, updated from lifecycle events.
 */
public class ContextProvider implements IContextProvider {

  private static IContextProvider instance;
  private Application application;

  private Context applicationContext;
  private Activity activity;

  public static void init() {
    if (instance == null) instance = new ContextProvider();
    EventBus.getDefault().register(instance);
  }

  public static IContextProvider getInstance() {
    // The first access lazily creates and registers the instance, so its subscribers are active
    // from then on.
    if (instance == null) init();
    return instance;
  }

  @Override
  public Application getApplication() {
    return application;
  }

  @Override
  public void setApplication(Application application) {
    this.application = application;
    // Setting the application also overwrites the context with that application's own context.
    this.applicationContext = application.getApplicationContext();
  }

  @Override
  public void setApplicationContext(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  @Override
  public Context getActivityContext() {
    return activity.getBaseContext();
  }

  @Override
  public Context getApplicationContext() {
    return applicationContext;
  }

  @Override
  public <T extends Activity> T getActivity() {
    // The cast is unchecked: the caller picks T, and a mismatch surfaces as a ClassCastException
    // where the result is assigned.
    return (T) activity;
  }

  @Override
  public void setActivity(Activity activity) {
    this.activity = activity;
    // An activity also resets the application and the application context, so the next activity
    // event replaces any values set directly.
    this.application = activity.getApplication();
    this.applicationContext = activity.getApplicationContext();
  }

  @Override
  public Resources getResources() {
    return this.application.getResources();
  }

  @Subscribe
  @Override
  public void handleActivityCreated(ActivityCreatedEvent event) {
    setActivity(event.getActivity());
  }

  @Subscribe
  @Override
  public void handleActivityDestroyed(ActivityDestroyedEvent event) {
  }

  @Subscribe
  @Override
  public void handleApplicationCreated(ApplicationCreatedEvent event) {
    setApplication(event.getApplication());
  }

  @Subscribe
  @Override
  public void handleActivityCreated(ActivityResumeEvent event) {
    setActivity(event.getActivity());
  }
}
