/*
 * Routes every screen change through the activity that ContextProvider reports as current,
 * building an intent with optional extras and starting it from there. The simple overloads fall
 * through to startActivityWithExtras with no extras, finishing the caller and animating. The
 * ClearNoAnimation pair adds task clearing and an optional main screen underneath. A current
 * activity must exist at each call, and setMainActivity must have run before any call that relies
 * on the main screen.
 */
package fit.uptivo.uptivocore.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import fit.uptivo.uptivocore.provider.software.ContextProvider;

/**
 * Starts screens from the activity ContextProvider holds as current. The main screen lives in the
 * app, so the app registers it with setMainActivity at start-up.
 */
public class NavigationHelper {
    private static NavigationHelper instance;
    /**
     * Static, so the registration made at start-up holds for every caller.
     */
    private static Class<? extends Activity> mainActivity;

    /**
     * Holds no activity, so it can be taken before any activity exists.
     */
    public static NavigationHelper getInstance() {
        if (instance == null) {
            instance = new NavigationHelper();
        }

        return instance;
    }

    public static void setMainActivity(Class<? extends Activity> activityClass) {
        mainActivity = activityClass;
    }

    /**
     * Replaces the current screen.
     */
    public void startActivity(Class<?> activityClass) {
        startActivity(activityClass, false);
    }

    /**
     * With keepCurrent false the calling screen is finished, so back leads to the screen below it.
     */
    public void startActivity(Class<?> activityClass, boolean keepCurrent) {
        startActivityWithExtras(activityClass, null, keepCurrent);
    }

    public void startActivityWithExtras(Class<?> activityClass, Bundle extras, boolean keepCurrent) {
        startActivityWithExtras(activityClass, extras, keepCurrent, true);
    }

    /**
     * The main screen is never stacked twice: an instance already on the stack is brought back
     * instead, with the screens above it closed.
     */
    public void startActivityWithExtras(Class<?> activityClass, Bundle extras, boolean keepCurrent, boolean animate) {
        Activity activity = ContextProvider.getInstance().getActivity();

        Intent intent = createIntent(activity, activityClass, extras);
        if (activityClass.equals(mainActivity)) {
            // CLEAR_TOP with SINGLE_TOP hands the intent to the existing instance through
            // onNewIntent instead of creating a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        activity.startActivity(intent);
        if (!keepCurrent) {
            activity.finish();
        }
        if (!animate) {
            // overridePendingTransition only affects the transition just requested, so it must
            // follow startActivity and finish.
            activity.overridePendingTransition(0, 0);
        }
    }

    public void startActivityClearNoAnimationWithExtras(Class<?> activityClass, Bundle extras, boolean clearTask) {
        startActivityClearNoAnimationWithExtras(activityClass, extras, clearTask, false);
    }

    /**
     * With clearTask the new screen starts a fresh task and every other screen is closed; without
     * it only the calling screen is finished. With mainActivityBelow the main screen is put under
     * the new one, so back from it leads to the main screen instead of leaving the app.
     */
    public void startActivityClearNoAnimationWithExtras(Class<?> activityClass, Bundle extras, boolean clearTask, boolean mainActivityBelow) {
        Activity activity = ContextProvider.getInstance().getActivity();

        Intent intent = createIntent(activity, activityClass, extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // When the target is the main screen itself, putting the main screen under it would stack
        // it twice, so the plain path is taken.
        if (mainActivityBelow && !activityClass.equals(getMainActivity())) {
            Intent mainIntent = new Intent(activity, getMainActivity());
            // The clear flags go on the main intent, the first in the array, so the whole pair
            // lands in the fresh task.
            if (clearTask) {
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            // startActivities shows the last intent and leaves the main screen beneath it in the
            // back order.
            activity.startActivities(new Intent[]{mainIntent, intent});
        } else {
            if (clearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            activity.startActivity(intent);
        }

        // With clearTask, CLEAR_TASK already closes the caller, so finish is needed only in the
        // other case.
        if (!clearTask) {
            activity.finish();
        }
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Brings the main screen to the front, closing every screen above it. An existing main screen
     * is kept, not recreated, so a running training survives.
     */
    public void backToMainActivity() {
        Activity activity = ContextProvider.getInstance().getActivity();

        Intent intent = new Intent(activity, getMainActivity());
        // The caller is not finished explicitly; CLEAR_TOP closes it when it sits above the main
        // screen in the same task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    private Class<? extends Activity> getMainActivity() {
        return mainActivity;
    }

    private Intent createIntent(Activity activity, Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(activity, activityClass);
        // Null extras leave the intent without extras rather than failing.
        if (extras != null) {
            intent.putExtras(extras);
        }

        return intent;
    }
}
