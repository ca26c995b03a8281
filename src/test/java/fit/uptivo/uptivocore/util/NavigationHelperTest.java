package fit.uptivo.uptivocore.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class NavigationHelperTest extends AppTestBase {
    private Activity current;

    @Before
    public void setUp() {
        current = Robolectric.buildActivity(Activity.class).setup().get();
        ContextProvider.getInstance().setActivity(current);
        NavigationHelper.setMainActivity(AppCompatActivity.class);
    }

    private Intent nextStarted() {
        return Shadows.shadowOf(current).getNextStartedActivity();
    }

    @Test
    public void startsScreenWithExtrasAndKeepsOrFinishesTheCaller() {
        Bundle extras = new Bundle();
        extras.putInt("LocalId", 7);
        NavigationHelper.getInstance().startActivityWithExtras(ComponentActivity.class, extras, true);

        Intent intent = nextStarted();
        assertEquals(ComponentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("LocalId", 0));
        assertFalse(current.isFinishing());

        NavigationHelper.getInstance().startActivity(ComponentActivity.class, false);
        assertNull(nextStarted().getExtras());
        assertTrue(current.isFinishing());
    }

    @Test
    public void mainScreenIsBroughtBackNotStacked() {
        NavigationHelper.getInstance().backToMainActivity();
        Intent back = nextStarted();
        assertEquals(AppCompatActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());

        NavigationHelper.getInstance().startActivity(AppCompatActivity.class, true);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, nextStarted().getFlags());
    }

    @Test
    public void clearTaskStartsAFreshTaskWithoutAnimation() {
        NavigationHelper.getInstance().startActivityClearNoAnimationWithExtras(ComponentActivity.class, new Bundle(), true);
        int flags = nextStarted().getFlags();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION, flags);
        assertFalse(current.isFinishing());

        NavigationHelper.getInstance().startActivityClearNoAnimationWithExtras(ComponentActivity.class, null, false, true);
        // Robolectric hands the started intents back newest first: the target, then the main screen below it.
        ShadowActivity shadow = Shadows.shadowOf(current);
        assertEquals(ComponentActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(AppCompatActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(current.isFinishing());
    }
}
