package fit.uptivo;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.core.app.ApplicationProvider;

import com.firebase.ui.auth.SignInActivity;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.welcome.WelcomeView;
import fit.uptivo.uptivoapp.injection.component.ServiceWrapper;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a person does in the app, for the job tests: starts it from the launcher, signs up or in on
 * the sign-in stand-in's screen, and follows the screens it opens. The app's background work (REST
 * calls on Rx threads) is waited for by running the main thread until the expected screen opens.
 */
public final class AppUser {
    private AppUser() {
    }

    /** The launcher screen, as the launcher starts it. */
    public static WelcomeView start() {
        startedServices.clear();
        controllers.clear();
        return Robolectric.buildActivity(WelcomeView.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    /**
     * Taps the welcome screen's button (log in or create an account), types the e-mail on the
     * sign-in screen, taps its button and hands its result back to the welcome screen.
     */
    public static void signInThrough(WelcomeView welcome, View button, String email) {
        button.performClick();
        ShadowActivity.IntentForResult request = shadowOf(welcome).getNextStartedActivityForResult();
        assertNotNull("the sign-in screen opens", request);
        shadowOf(welcome).getNextStartedActivity();
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class, request.intent).setup();
        SignInActivity signIn = controller.get();
        EditText field = find(signIn.getWindow().getDecorView(), EditText.class);
        field.setText(email);
        find(signIn.getWindow().getDecorView(), Button.class).performClick();
        idle();
        shadowOf(welcome).receiveResult(request.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }

    /**
     * Starts the app and logs in with the e-mail of a user the backend knows (seed.json), through
     * the welcome screen's log-in button and the sign-in screen, up to the main screen.
     */
    public static TrainingView signIn(String email) {
        WelcomeView welcome = start();
        signInThrough(welcome, welcome.findViewById(R.id.log_in_button), email);
        return next(welcome, TrainingView.class);
    }

    /** Runs the main thread until the activity starts another screen, and opens that screen. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = awaitStarted(from);
        assertNotNull(expected.getSimpleName() + " opens", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + ", opened " + intent.getComponent().getClassName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The screens opened through next, with their lifecycles. */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** The screen on top closes (Back, or it finished itself) and the screen under it comes back. */
    public static <T extends Activity> T back(Activity top, T under) {
        close(top);
        return comeBack(under);
    }

    private static void close(Activity top) {
        ActivityController<?> controller = controllers.remove(top);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        idle();
    }

    /** A screen under another one was paused and stopped as that one opened; it starts again. */
    private static <T extends Activity> T comeBack(T under) {
        ActivityController<?> controller = controllers.get(under);
        if (((LifecycleOwner) under).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            controller.pause().stop();
        }
        controller.restart().resume();
        idle();
        return under;
    }

    public static Intent awaitStarted(Activity from) {
        for (int i = 0; i < 500; i++) {
            idle();
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            sleep();
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread for a while so background calls can come back. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The first view of the class in the tree, depth first. */
    public static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown text view whose text begins with the given one, depth first; null if none. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text (a list row, a button): the text's view or the nearest one around it that takes taps. */
    public static void tapText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("the screen shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Services the system runs for the app since its start, where the app has bound none. */
    private static final Map<String, Service> startedServices = new HashMap<>();
    private static int startId;

    /**
     * The system's part of startService: Robolectric binds the app's services for real but only
     * records the ones started. Each service started since the last call gets its start command,
     * on the instance the app has bound if it has, else on one created for it.
     */
    public static void runStartedServices() {
        Application application = ApplicationProvider.getApplicationContext();
        for (Intent intent = shadowOf(application).getNextStartedService(); intent != null; intent = shadowOf(application).getNextStartedService()) {
            String name = intent.getComponent().getClassName();
            Service service = boundService(name);
            if (service == null) {
                service = startedServices.get(name);
            }
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                startedServices.put(name, service);
            }
            service.onStartCommand(intent, 0, ++startId);
            idle();
        }
    }

    /** A started service that runs, or null. */
    public static Service startedService(Class<? extends Service> type) {
        Service bound = boundService(type.getName());
        return bound != null ? bound : startedServices.get(type.getName());
    }

    private static Service boundService(String name) {
        ServiceWrapper services = ServiceWrapper.getInstance();
        for (IServiceConnection<?> connection : new IServiceConnection<?>[]{services.getAntPlusService(),
                services.getBluetoothConnectionService(), services.getSynchronizationService()}) {
            if (connection.isBound() && connection.getService() != null && connection.getService().getClass().getName().equals(name)) {
                return connection.getService();
            }
        }
        return null;
    }

    /** Drags a finger across the view from its left edge to its right edge and lets go (a slider). */
    public static void slide(View view) {
        long start = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float x = view.getPaddingLeft() + 1;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20, MotionEvent.ACTION_MOVE, x + step * view.getWidth() / 10f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, x + view.getWidth(), y, 0));
        idle();
    }
}
