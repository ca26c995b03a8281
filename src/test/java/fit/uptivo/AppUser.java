package fit.uptivo;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;

import com.firebase.ui.auth.SignInActivity;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.welcome.WelcomeView;
import fit.uptivo.uptivoapp.injection.component.ServiceWrapper;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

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
        return opened(Robolectric.buildActivity(WelcomeView.class, new Intent(Intent.ACTION_MAIN)).setup());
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
        if (intent.getComponent() == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + ", opened " + intent);
        }
        return opened(Robolectric.buildActivity(expected, intent).setup());
    }

    public static Intent awaitStarted(Activity from) {
        for (int i = 0; i < 500; i++) {
            idle();
            Intent intent = shadowOf(from).getNextStartedActivity();
            // The system's permission question is not a screen of the app; it is left unanswered.
            // A screen started again over itself (as a second sign-out does) stays the same screen.
            if (intent != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())
                    && !(intent.getComponent() != null && intent.getComponent().getClassName().equals(from.getClass().getName()))) {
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

    /** Opens the drawer item (its menu id) on a drawer screen, and the screen it starts. */
    public static <T extends Activity> T drawer(Activity screen, int item, Class<T> expected) {
        NavigationView navigation = screen.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(item, 0);
        return next(screen, expected);
    }

    /** Taps the shown view whose text is the given one. */
    public static void tap(Activity screen, String text) {
        View view = findText(screen.getWindow().getDecorView(), text);
        assertNotNull("\"" + text + "\" is shown", view);
        view.performClick();
        idle();
    }

    /** Taps the list row (the nearest clickable view) that shows the given text. */
    public static void tapRow(Activity screen, String text) {
        View view = findText(screen.getWindow().getDecorView(), text);
        assertNotNull("\"" + text + "\" is shown", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Taps the latest dialog's button (DialogInterface.BUTTON_POSITIVE, ...). */
    public static void answerDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(button).performClick();
        }
        idle();
    }

    /** The first shown text view with exactly this text, depth first. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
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

    private static int startId;

    /**
     * The system's part of startService: Robolectric binds the app's services for real but only
     * records the ones started. Each service started since the last call gets its start command,
     * on the instance the app has bound (one nothing binds is created for it).
     */
    public static void runStartedServices() {
        Application application = ApplicationProvider.getApplicationContext();
        for (Intent intent = shadowOf(application).getNextStartedService(); intent != null; intent = shadowOf(application).getNextStartedService()) {
            String name = intent.getComponent().getClassName();
            Service service = boundService(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
            service.onStartCommand(intent, 0, ++startId);
            idle();
        }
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

    /** The screens opened so far, with the controllers that play their lifecycle. */
    private static final Map<Activity, ActivityController<?>> screens = new WeakHashMap<>();

    private static <T extends Activity> T opened(ActivityController<T> controller) {
        screens.put(controller.get(), controller);
        return controller.get();
    }

    /**
     * The system's part of finish: Robolectric leaves a finished screen running, a device pauses,
     * stops and destroys it once the next screen shows.
     */
    public static void closeFinished() {
        for (Map.Entry<Activity, ActivityController<?>> screen : new ArrayList<>(screens.entrySet())) {
            if (screen.getKey().isFinishing() && !screen.getKey().isDestroyed()) {
                screen.getValue().pause().stop().destroy();
            }
        }
        idle();
    }

    /** Every screen ends, as when the app's process is ended. */
    public static void closeAll() {
        for (Activity screen : new ArrayList<>(screens.keySet())) {
            screen.finish();
        }
        closeFinished();
    }

    /** The user allows what the screen last asked for in the system's permission question. */
    public static void allowPermissions(Activity screen) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertNotNull("the screen asks for permissions", request);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        idle();
    }
}
