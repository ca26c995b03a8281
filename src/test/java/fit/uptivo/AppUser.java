package fit.uptivo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.auth.SignInActivity;
import com.google.android.material.internal.NavigationMenuItemView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.welcome.WelcomeView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowView;

import java.lang.reflect.Method;
import java.time.Duration;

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
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Opens the screen's drawer, taps the item (scrolled into view) and opens the screen it starts. */
    public static <T extends Activity> T openFromDrawer(Activity from, int itemId, Class<T> expected) {
        ((DrawerLayout) from.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        idle();
        RecyclerView menu = find(from.findViewById(R.id.nav_view), RecyclerView.class);
        View item = null;
        for (int position = 0; item == null && position < menu.getAdapter().getItemCount(); position++) {
            menu.scrollToPosition(position);
            idle();
            RecyclerView.ViewHolder holder = menu.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.itemView instanceof NavigationMenuItemView
                    && ((NavigationMenuItemView) holder.itemView).getItemData().getItemId() == itemId) {
                item = holder.itemView;
            }
        }
        assertNotNull("the drawer shows the item", item);
        item.performClick();
        return next(from, expected);
    }

    /**
     * Drags a finger down the view from its top and lets go, as pull-to-refresh asks. The view's
     * own animations run for real meanwhile: Robolectric's stand-in for them never tells the view
     * they ended, which is when a refresh layout calls its listener.
     */
    public static void pullDown(View view) {
        ShadowView.setUseRealViewAnimations(true);
        try {
            long start = SystemClock.uptimeMillis();
            float x = view.getWidth() / 2f;
            view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 10, 0));
            for (int step = 1; step <= 10; step++) {
                view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20, MotionEvent.ACTION_MOVE, x, 10 + step * 60, 0));
            }
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, x, 610, 0));
            drawFrames(view.getRootView(), Duration.ofSeconds(1));
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    /**
     * Draws the screen a frame at a time for a while, as the system's renderer would. Robolectric
     * lays views out but draws nothing, and a view's own animations (a spinner sliding in, say)
     * move on only as it is drawn, by the frame time the renderer sets.
     */
    public static void drawFrames(View root, Duration duration) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        try {
            Method setDrawingTime = ShadowView.class.getDeclaredMethod("setDrawingTime", long.class);
            setDrawingTime.setAccessible(true);
            for (long elapsed = 0; elapsed < duration.toMillis(); elapsed += 16) {
                setDrawingTime.invoke(shadowOf(root), SystemClock.uptimeMillis());
                root.draw(canvas);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /** The list's row showing the text, scrolled into view; null when no row shows it. */
    public static View listRow(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && textOf(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The texts the view and its children show, a line each. */
    public static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(textOf(group.getChildAt(i)));
            }
        }
        return text.toString();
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
