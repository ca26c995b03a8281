package fit.uptivo;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.firebase.ui.auth.SignInActivity;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fit.uptivo.backend.BackendServer;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.welcome.WelcomeView;
import fit.uptivo.uptivoapp.injection.component.ServiceWrapper;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a person does in the app, for the app tests: starts it from the launcher, signs up or in on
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
        startedServices.clear();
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

    /**
     * A training of the user's as the app uploads one to the backend (AppTestBase's): of the type
     * (a training type name), beginning at the moment, lasting the minutes. Its id at the backend.
     */
    public static int uploadTraining(String email, Instant begin, int minutes, String type) {
        JsonObject training = new JsonObject();
        training.addProperty("Begin", begin.toString());
        training.addProperty("Duration", String.format("%02d:%02d:00", minutes / 60, minutes % 60));
        training.addProperty("TrainingType", type);
        training.addProperty("AlternateId", UUID.randomUUID().toString());
        Request request = new Request.Builder()
                .url(System.getProperty("uptivo.api.baseUrl") + "api/Trainings")
                .header("Authorization", "Bearer " + BackendServer.tokenFor(email))
                .post(RequestBody.create(training.toString(), MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals("upload answered", 200, response.code());
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("TrainingId").getAsInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main thread until the activity starts another screen, and opens that screen. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = awaitStarted(from);
        assertNotNull(expected.getSimpleName() + " opens", intent);
        if (intent.getComponent() == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + ", opened " + intent);
        }
        T screen = opened(Robolectric.buildActivity(expected, intent).setup());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // A screen started in a new task ends every other one of the app, as on a device.
            for (Activity other : new ArrayList<>(screens.keySet())) {
                if (other != screen && other.getApplication() == screen.getApplication()) {
                    other.finish();
                }
            }
            closeFinished();
        }
        return screen;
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
            // The system's permission question is not a screen of the app; it is left unanswered.
            // A screen started again in a new task over itself (as a second sign-out does) stays the
            // same screen.
            boolean again = intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(from.getClass().getName())
                    && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            if (intent != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && !again) {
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
        tapRowOf(findText(screen.getWindow().getDecorView(), text), text);
    }

    /**
     * The screens end, as the system ends them (paused, stopped, destroyed), so that nothing of
     * theirs goes on listening to the app's singletons after the test.
     */
    public static void close(Activity... screens) {
        keepStartedServices();
        for (Activity screen : screens) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        }
        idle();
    }

    /** Taps the shown view (an icon button) under the root with this content description; fails if none shows. */
    public static void tapDescribed(View root, String description) {
        View view = findDescribed(root, description);
        assertNotNull("the screen shows a button for " + description, view);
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
        // Items a club gates show once the sign-in's clubs sync has come back.
        View item = drawerItem(activity, itemId);
        for (int i = 0; i < 300 && item == null; i++) {
            idle();
            sleep();
            item = drawerItem(activity, itemId);
        }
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

    /**
     * A quick horizontal swipe across the middle of the view, from right to left (leftwards) or
     * from left to right, as a finger does it.
     */
    public static void swipe(View view, boolean leftwards) {
        float from = view.getWidth() * (leftwards ? 0.9f : 0.1f);
        float to = view.getWidth() * (leftwards ? 0.1f : 0.9f);
        float y = view.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 5; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, from + (to - from) * step / 5, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 60, MotionEvent.ACTION_UP, to, y, 0));
        idle();
    }

    /** The first shown view whose text begins with the given one, depth first; null if none. */
    public static TextView findTextStarting(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().startsWith(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextStarting(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

    /** Runs the main thread until the screen shows a text starting with the given one; fails if it never does. */
    public static TextView awaitTextStartingWith(Activity activity, String start) {
        for (int i = 0; i < 500; i++) {
            idle();
            TextView found = findTextStarting(activity.getWindow().getDecorView(), start);
            if (found != null) {
                return found;
            }
            sleep();
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " shows no \"" + start + "\"");
    }

    /** Taps the shown text starting with the given one, or the row around it that takes taps. */
    public static void tapTextStartingWith(Activity activity, String start) {
        tapRowOf(findTextStarting(activity.getWindow().getDecorView(), start), start);
    }

    /** Taps the shown view with this content description (an icon button). */
    public static void tapDescribed(Activity activity, String description) {
        tapRowOf(findDescribed(activity.getWindow().getDecorView(), description), description);
    }

    private static View findDescribed(View root, String description) {
        if (root.isShown() && description.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findDescribed(group.getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tapRowOf(View view, String what) {
        assertNotNull("the screen shows " + what, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The launcher screen as the system opens it for a link the user taps (its VIEW filters). */
    public static WelcomeView open(String link) {
        return Robolectric.buildActivity(WelcomeView.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    /** Runs the main thread until the condition holds, so background calls can come back; fails after a while. */
    public static void until(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            sleep();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** The user presses Back on the screen; a screen that closes with it is paused, stopped and destroyed. */
    public static void back(Activity screen) {
        screen.onBackPressed();
        closeFinished();
    }

    /** The screen on top closes (Back, or it finished itself) and the screen under it comes back. */
    public static <T extends Activity> T back(Activity top, T under) {
        closeScreen(top);
        return comeBack(under);
    }

    private static void closeScreen(Activity top) {
        ActivityController<?> controller = screens.remove(top);
        if (controller != null) {
            keepStartedServices();
            controller.pause().stop().destroy();
        }
        idle();
    }

    /** The user goes to another app (a browser) and comes back to the screen. */
    public static void awayAndBack(Activity screen) {
        comeBack(screen);
    }

    /** A screen under another one was paused and stopped as that one opened; it starts again. */
    private static <T extends Activity> T comeBack(T under) {
        ActivityController<?> controller = screens.get(under);
        if (((LifecycleOwner) under).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            controller.pause().stop();
        }
        controller.restart().resume();
        idle();
        return under;
    }

    /** The user turns the device: the system destroys the screen and builds it again from its saved state. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T rotate(T screen) {
        ActivityController<T> controller = (ActivityController<T>) screens.remove(screen);
        keepStartedServices();
        controller.recreate();
        idle();
        return opened(controller);
    }

    /** Taps the shown text (a list row, a button): the text's view or the nearest one around it that takes taps. */
    public static void tapText(Activity activity, String text) {
        tapTextStartingWith(activity, text);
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

    /** Services the system runs for the app since its start, where the app has bound none. */
    private static final Map<String, Service> startedServices = new HashMap<>();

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

    private static Application keptFor;
    private static final Set<Class<?>> keptServices = new HashSet<>();

    /**
     * The screens start the services they bind, and a started service runs on when the last screen
     * that bound it ends, as on a device. Robolectric ends it with its last binding, so the test
     * binds each one too.
     */
    private static void keepStartedServices() {
        Application application = ApplicationProvider.getApplicationContext();
        if (application != keptFor) {
            keptFor = application;
            keptServices.clear();
        }
        ServiceWrapper services = ServiceWrapper.getInstance();
        for (IServiceConnection<?> connection : new IServiceConnection<?>[]{services.getAntPlusService(), services.getBluetoothConnectionService()}) {
            if (connection.isBound() && keptServices.add(connection.getServiceClass())) {
                application.bindService(new Intent(application, connection.getServiceClass()), new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                    }
                }, Context.BIND_AUTO_CREATE);
            }
        }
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
        keepStartedServices();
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
