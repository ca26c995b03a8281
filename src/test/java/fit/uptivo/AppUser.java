package fit.uptivo;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.firebase.ui.auth.SignInActivity;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.welcome.WelcomeView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a person does in the app, for the job tests: starts it from the launcher, signs up or in on
 * the sign-in stand-in's screen, and follows the screens it opens. The app's background work (REST
 * calls on Rx threads) is waited for by running the main thread until the expected screen opens.
 */
public final class AppUser {
    private AppUser() {
    }

    /**
     * The user has allowed the app these runtime permissions before (the system's prompt answered),
     * so no screen asks for them on the way.
     */
    public static void allow(String... permissions) {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(permissions);
    }

    /** The launcher screen, as the launcher starts it. */
    public static WelcomeView start() {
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
        if (intent.getComponent() == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + ", opened " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        OPENED.put(controller.get(), controller);
        return controller.get();
    }

    /** The screens next opened, to run their lifecycle as the system would when they are left. */
    private static final Map<Activity, ActivityController<?>> OPENED = new WeakHashMap<>();

    /**
     * Presses back on a screen next opened; when the screen closes, it is paused, stopped and
     * destroyed as the system would.
     */
    public static void back(Activity screen) {
        screen.onBackPressed();
        idle();
        if (screen.isFinishing()) {
            OPENED.get(screen).pause().stop().destroy();
            idle();
        }
    }

    /** The user goes to another app (a browser) and comes back to the screen, which next opened. */
    public static void awayAndBack(Activity screen) {
        OPENED.get(screen).pause().stop().restart().start().resume();
        idle();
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

    /**
     * Opens the screen's side drawer with the toolbar's menu button and taps the drawer's item with
     * this menu id; fails if the item is not shown.
     */
    public static void tapDrawerItem(Activity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && toolbar.getNavigationContentDescription().equals(child.getContentDescription())) {
                child.performClick();
            }
        }
        // The drawer slides in from its draw pass, which Robolectric does not run: the slide's
        // steps are taken here as the frames would take them.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue("the drawer opens", drawer.isDrawerOpen(GravityCompat.START));
        View item = drawerItem(activity, itemId);
        assertNotNull("the drawer shows item " + activity.getResources().getResourceEntryName(itemId), item);
        item.performClick();
        idle();
    }

    /**
     * The drawer's row of the menu item with this id, scrolling the drawer's list to it, or null
     * when the drawer does not show the item.
     */
    public static View drawerItem(Activity activity, int itemId) {
        RecyclerView list = find(activity.findViewById(R.id.nav_view), RecyclerView.class);
        list.scrollBy(0, -100000);
        View item = findItemView(list, itemId);
        while (item == null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            item = findItemView(list, itemId);
        }
        return item;
    }

    private static View findItemView(View root, int itemId) {
        if (root instanceof NavigationMenuItemView && root.getVisibility() == View.VISIBLE
                && ((NavigationMenuItemView) root).getItemData().getItemId() == itemId) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findItemView(group.getChildAt(i), itemId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view whose text is the given one, depth first; null if none. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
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

    /**
     * Taps the shown text as a finger would: the tap goes to the innermost clickable view holding
     * it (a list row, a button); fails if the text is not shown.
     */
    public static void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("the screen shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The window of the dialog shown last (an alert, a dialog fragment), to read and tap in. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog shows", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Picks the item showing the text in the list of the dialog shown last (a choice dialog). */
    public static void choose(String text) {
        ListView list = find(dialog(), ListView.class);
        assertNotNull("the dialog shows a list", list);
        for (int i = 0; i < list.getCount(); i++) {
            if (text.contentEquals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
                idle();
                return;
            }
        }
        throw new AssertionError("the dialog lists " + text);
    }

    /** Runs the main thread until a dialog showing the text opens; gives its window. */
    public static View awaitDialog(String text) {
        for (int i = 0; i < 500; i++) {
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog.getWindow().getDecorView();
            }
            sleep();
        }
        throw new AssertionError("a dialog shows " + text);
    }

    /** Runs the main thread until the text shows under the view, as background calls come back. */
    public static TextView awaitText(View root, String text) {
        for (int i = 0; i < 500; i++) {
            idle();
            TextView view = findText(root, text);
            if (view != null) {
                return view;
            }
            sleep();
        }
        throw new AssertionError("the screen shows " + text);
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
}
