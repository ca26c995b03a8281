/*
 * Runs the timed work phase of the fitness test. onStart calls the view model's shiftData and then
 * starts a ten-second countdown in which each number fades out over one second, with a beep for
 * the last three. At zero it calls startWork with WORK_SPEED and starts a 180-second animation of
 * the circular bar with an mm:ss label. onStop cancels the animation and calls stopWork, and
 * onDestroy releases the beep player. The animator and the player are both created in onCreate,
 * which onStart depends on.
 */
package fit.uptivo.uptivoapp.components.fitnessTest;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentFitnessTestWorkBinding;
import fit.uptivo.uptivoapp.databinding.FitnessTestWorkViewBinding;

import java.util.concurrent.TimeUnit;

public class FitnessTestWorkView extends BaseViewWithToolbar<FitnessTestWorkViewBinding, FitnessTestViewModel>{

    private static final int WORK_DURATION = 180; // 3 minutes
    /**
     * Passed unchanged to the view model's startWork when the countdown reaches zero.
     */
    private static final int WORK_SPEED = 96;

    private ObjectAnimator animation;
    private MediaPlayer beepMP;

    public FitnessTestWorkView() {
        super(R.layout.fitness_test_work_view);
    }

    private ContentFitnessTestWorkBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    protected void initCountDownAnimation(final CircularProgressBar progressCircle) {
        progressCircle.clearAnimation();
        animation = ObjectAnimator.ofFloat(progressCircle, "progress", 100, 0.0f);
        animation.setDuration((long) WORK_DURATION * 1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancelling from onStop empties the bar; onAnimationEnd also runs after a cancel
                // but is empty here, so neither a cancel nor a finished countdown notifies the
                // view model.
                progressCircle.setProgress(0f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Show the remaining time as mm:ss
        animation.addUpdateListener(animation -> {
            long initialPlayTime = (long) WORK_DURATION * 1000;
            long currentPlayTime = animation.getCurrentPlayTime();
            // For example, after 61,200 ms of 180,000 the remainder is 118,800 ms, which gives 1
            // minute and 118 − 60 = 58 seconds and is shown as "01:58".
            long timeToDisplay = initialPlayTime - currentPlayTime;

            getContentBinding().textProgressbar.setText(String.format(java.util.Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(timeToDisplay), TimeUnit.MILLISECONDS.toSeconds(timeToDisplay) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeToDisplay))));
        });


    }

    // Fades out each second of the countdown and starts the work phase when it reaches zero
    private void startUpCountDown(TextView countDownTextView, int seconds) {

        // Each step is triggered from the previous fade's end callback, so one call with 10 shows
        // 10, 9, …, 1 a second apart and then reaches this branch; a call with 0 starts the work
        // at once.
        if (seconds == 0) {
            countDownTextView.setText("");
            _viewModel.startWork(WORK_SPEED);
            // The view model's work phase and the progress animation start together, right after
            // the label is cleared.
            animation.start();
        } else {
            countDownTextView.setText(String.valueOf(seconds));
            AlphaAnimation fade = new AlphaAnimation(1f, 0f);
            fade.setDuration(1000);
            fade.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The next number appears only after this fade has fully finished, which keeps
                    // each step at one second.
                    startUpCountDown(countDownTextView, seconds - 1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            if (seconds <= 3) {
                // Plays for the numbers 3, 2 and 1 only.
                beepMP.start();
            }
            countDownTextView.startAnimation(fade);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTitle(R.string.fitness_test);
        beepMP = MediaPlayer.create(this, R.raw.beep);

        CircularProgressBar progressCircle = getContentBinding().circularProgressbar;
        initCountDownAnimation(progressCircle);

    }

    @Override
    protected void initViewModels() {
        _viewModel = new FitnessTestViewModel();
    }

    @Override
    protected void onDestroy() {
        if (beepMP != null) {
            // Releasing frees the player's resources; nulling the field makes the check skip it on
            // any later call.
            beepMP.release();
            beepMP = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();

        _viewModel.shiftData();

        // Every onStart begins a fresh countdown from 10, so coming back to the screen restarts
        // the sequence.
        startUpCountDown(getContentBinding().textCountDown, 10);


    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops the progress animation, whose cancel listener resets the bar to empty, before the
        // view model's work phase is stopped.
        animation.cancel();
        _viewModel.stopWork();
    }
}
