/*
 * Shows a two-slide intro built on the AppIntro2 activity, then returns to the main screen. On
 * creation it announces itself on the default EventBus and adds both slides. The slides share one
 * title but use different description strings and images, with white text on the primary color.
 * Skipping and finishing run the same steps: the base class handles the press, a
 * CheckSplashDialogEvent is posted, then the app navigates back to the main activity.
 */
package fit.uptivo.uptivoapp.components.whatsNew;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro2;
import com.github.appintro.AppIntroFragment;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.events.CheckSplashDialogEvent;
import fit.uptivo.uptivocore.model.event.activity.ActivityCreatedEvent;
import fit.uptivo.uptivocore.util.NavigationHelper;

import org.greenrobot.eventbus.EventBus;

public class WhatsNewView extends AppIntro2 {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Posted after super.onCreate, so listeners receive an activity whose base setup has
        // already run.
        EventBus.getDefault().post(new ActivityCreatedEvent(this));

        addSlide(
                AppIntroFragment.newInstance(
                        getString(R.string.intro_hr_senso_pairing),
                        getString(R.string.intro_pair_your),
                        R.drawable.appintro_sensor_1,
                        ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null),
                        Color.WHITE,
                        Color.WHITE
                ));

        addSlide(
                AppIntroFragment.newInstance(
                        getString(R.string.intro_hr_senso_pairing),
                        getString(R.string.intro_tap_the),
                        R.drawable.appintro_sensor_2,
                        ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null),
                        Color.WHITE,
                        Color.WHITE
                ));
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);

        // Posted before navigating away; onDonePressed repeats this same pair of steps.
        EventBus.getDefault().post(new CheckSplashDialogEvent());

        NavigationHelper.getInstance().backToMainActivity();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);

        EventBus.getDefault().post(new CheckSplashDialogEvent());

        NavigationHelper.getInstance().backToMainActivity();
    }
}
