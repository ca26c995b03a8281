/*
 * Shows the workout timer screen and drives a one-second red-to-white text flash with beeps for
 * the final countdown. The constructor creates a static SoundPool, holding a short and a long
 * beep, and a static color animator, each only while its field is still null, so every fragment
 * instance and the static binding adapter share them. The isAnimationRunning binding passes a
 * count to setIsAnimationRunning. A positive count starts the flash on the given TextView, with a
 * short beep per cycle and a long beep at the end; other calls stop it and restore white text.
 * onPause stops the flash in the same way.
 */
package fit.uptivo.uptivoapp.components.workoutTimer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.WorkoutTimerFragmentBinding;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

public class WorkoutTimerFragment extends BaseFragment<WorkoutTimerViewModel, WorkoutTimerFragmentBinding> {

    /**
     * Static because the static binding adapter and beep helpers must reach it.
     */
    private static SoundPool soundPool;
    private static int beepSoundId;
    private static int beeeepSoundId;
    /**
     * One animator shared by all instances; each start replaces its listeners, so only the
     * TextView passed to the latest start is recolored.
     */
    private static ValueAnimator colorAnimation;

    public WorkoutTimerFragment() {
        super(R.layout.workout_timer_fragment);
        // Both initializers return early once their field is set, so later fragments reuse the
        // first sound pool and animator.
        initSoundPool();
        initAnimation();
    }

    @Override
    protected void initViewModel() {
        _viewModel = new WorkoutTimerViewModel();
    }

    private static void initSoundPool() {
        if(soundPool != null) return;
        // A single stream means a new beep takes over from one still playing instead of
        // overlapping it.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .build())
                .build();

        // SoundPool loads asynchronously, so a play call made before loading completes can produce
        // no sound.
        beepSoundId = soundPool.load(ContextProvider.getInstance().getActivity(), R.raw.beep, 1);
        beeeepSoundId = soundPool.load(ContextProvider.getInstance().getActivity(), R.raw.beeeep, 1);
    }

    private static void initAnimation() {
        if(colorAnimation != null) return;
        int colorFrom = ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.red, null);
        int colorTo = ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.white, null);
        // ArgbEvaluator blends the packed color ints from red to white over each 1000 ms cycle,
        // and RESTART makes every repeat jump back to red.
        colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(1000);
        colorAnimation.setRepeatMode(ValueAnimator.RESTART);
        colorAnimation.setInterpolator(new FastOutSlowInInterpolator());
    }

    public static void beep() {
        // Full volume on both channels, priority 0, no loop, normal playback rate.
        soundPool.play(beepSoundId, 1, 1, 0, 0, 1);
    }

    public static void beeep() {
        soundPool.play(beeeepSoundId, 1, 1, 0, 0, 1);
    }

    @BindingAdapter("isAnimationRunning")
    public static void setIsAnimationRunning(TextView textView, int repeatCount) {

        // Starts only for a positive count while nothing is running; every other call, including a
        // positive count during a running flash, goes to the stop branch.
        if(repeatCount > 0 && !colorAnimation.isRunning()) {
            // Drops listeners from the previous start so the old TextView and its beeps are no
            // longer used.
            colorAnimation.removeAllUpdateListeners();
            colorAnimation.removeAllListeners();
            colorAnimation.addUpdateListener(animator -> textView.setTextColor((int) animator.getAnimatedValue()));
            // One first cycle plus repeatCount - 1 repeats gives repeatCount cycles; e.g. 3 runs
            // about 3 s, with short beeps at the start and at each of the 2 repeats, then a long
            // beep at the end.
            colorAnimation.setRepeatCount(repeatCount - 1);
            colorAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    beep();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    beeep();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    beep();
                }
            });
            colorAnimation.start();
        }
        else {
            // Listeners are removed before cancel because cancelling an animator also calls
            // onAnimationEnd, which would otherwise play the long beep.
            colorAnimation.removeAllUpdateListeners();
            colorAnimation.removeAllListeners();
            colorAnimation.cancel();
            textView.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Same teardown as the stop branch, so a paused screen neither flashes nor beeps;
        // timerText is reset to white directly through the binding.
        colorAnimation.removeAllUpdateListeners();
        colorAnimation.removeAllListeners();
        colorAnimation.cancel();
        _dataBinding.timerText.setTextColor(Color.WHITE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
