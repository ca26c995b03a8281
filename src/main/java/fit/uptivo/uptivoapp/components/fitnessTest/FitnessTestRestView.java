/*
 * Shows a rest countdown in which a circular progress bar animates from 100 down to 0 over
 * REST_DURATION seconds while a label shows the time left as mm:ss. onCreate builds the animator.
 * onStart starts it together with the view model's rest phase. The view model's stopRest is called
 * when the animation ends and again in onStop. Since the animator is only created in onCreate,
 * onStart depends on onCreate having run first.
 */
package fit.uptivo.uptivoapp.components.fitnessTest;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentFitnessTestRestBinding;
import fit.uptivo.uptivoapp.databinding.FitnessTestRestViewBinding;

import java.util.concurrent.TimeUnit;

public class FitnessTestRestView extends BaseViewWithToolbar<FitnessTestRestViewBinding, FitnessTestViewModel> {

    /**
     * Rest length in seconds; it sets both the animator duration and the starting point of the
     * displayed countdown, so the bar and the label stay in step when it changes.
     */
    private static final int REST_DURATION = 60;
    private ObjectAnimator animation;

    public FitnessTestRestView() {
        super(R.layout.fitness_test_rest_view);
    }

    private ContentFitnessTestRestBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    protected void initCountDownAnimation(final CircularProgressBar progressCircle) {
        progressCircle.clearAnimation();
        // Animates the bar's "progress" property by name, from full (100) to empty (0), at a
        // constant rate because of the linear interpolator.
        animation = ObjectAnimator.ofFloat(progressCircle, "progress", 100, 0.0f);
        animation.setDuration(((long) REST_DURATION * 1000));
        animation.setInterpolator(new LinearInterpolator());
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The full rest has elapsed at this point; stopRest is also called from onStop, so
                // it can run more than once per rest.
                _viewModel.stopRest();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled countdown empties the bar at once instead of leaving it partly
                // filled.
                progressCircle.setProgress(0f);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Show the remaining time as mm:ss
        animation.addUpdateListener(animation -> {
            long initialPlayTime = (long) (REST_DURATION * 1000);
            long currentPlayTime = animation.getCurrentPlayTime();
            // Remaining milliseconds are the duration minus the played time. For example, after
            // 15,500 ms of 60,000 the remainder is 44,500 ms, which gives 0 minutes and 44 seconds
            // and is shown as "00:44".
            long timeToDisplay = initialPlayTime - currentPlayTime;

            getContentBinding().restTextProgressbar.setText(String.format(java.util.Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(timeToDisplay), TimeUnit.MILLISECONDS.toSeconds(timeToDisplay) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeToDisplay))));
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTitle(R.string.fitness_test);

        CircularProgressBar progressCircle = getContentBinding().restCircularProgressbar;
        initCountDownAnimation(progressCircle);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        animation.start();
        // The animation and the view model's rest phase are started together each time the screen
        // becomes visible.
        _viewModel.startRest();
    }

    @Override
    protected void onStop() {
        super.onStop();
        _viewModel.stopRest();
    }

    @Override
    protected void initViewModels() {
        _viewModel = new FitnessTestViewModel();
    }
}
