package fit.uptivo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.auth.SignInActivity;
import com.google.android.material.internal.NavigationMenuItemView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.welcome.WelcomeView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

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

    /** The launcher screen, as the launcher starts it. */
    public static WelcomeView start() {
        return Robolectric.buildActivity(WelcomeView.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    /** The launcher screen as the system opens it for a link the user taps (its VIEW filters). */
    public static WelcomeView open(String link) {
        return Robolectric.buildActivity(WelcomeView.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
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
        return Robolectric.buildActivity(expected, intent).setup().get();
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

    /** Runs the main thread until the condition holds, so background calls can come back; fails after a while. */
    public static void until(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            sleep();
        }
        assertTrue(what, condition.getAsBoolean());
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

    /** The first shown text view (a button too) in the tree with exactly this text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
        // The drawer slides in frame by frame; a frame's drawing pass moves it (computeScroll).
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        for (int frame = 0; frame < 60 && !drawer.isDrawerOpen(GravityCompat.START); frame++) {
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
            list.scrollBy(0, Math.max(list.getHeight() / 2, 1));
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
