/*
 * Activity for one exercise that owns an ExoPlayer for its whole lifetime. The player is built and
 * attached to the player view in onCreate, paused in onStop, and detached and released in
 * onDestroy, so every build is paired with one release. The view model supplies the exercise data.
 * onResume refreshes the training stats each time the screen comes to the front, and the up arrow
 * finishes the activity.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.media3.exoplayer.ExoPlayer;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentWorkoutExerciseBinding;
import fit.uptivo.uptivoapp.databinding.WorkoutExerciseViewBinding;

/**
 * Screen for one exercise of a workout sheet: its video or picture, equipment, description and
 * notes, with the workout console and the interval timer below the toolbar. The exercise comes
 * as JSON in the "workoutExercise" extra, which the view model reads.
 */
public class WorkoutExerciseView extends BaseViewWithToolbar<WorkoutExerciseViewBinding, WorkoutExerciseViewModel> {

    /**
     * Plays the exercise video. The "videoFromUri" binding adapter does nothing until the player
     * view holds a player, so it is attached in onCreate, before the first binding pass.
     */
    private ExoPlayer player;

    public WorkoutExerciseView() {
        super(R.layout.workout_exercise_view);
    }

    /**
     * Nested under appBar like the workout sheet screen; reads _dataBinding, so it only works
     * after super.onCreate.
     */
    private ContentWorkoutExerciseBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void initViewModels() {
        _viewModel = new WorkoutExerciseViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);

        // Built with the activity as context and released in onDestroy; one player exists per
        // activity instance.
        player = new ExoPlayer.Builder(this).build();
        getContentBinding().exoplayerView.setPlayer(player);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The training may have changed while the screen was hidden.
        _viewModel.refreshTrainingStats();
    }

    @Override
    protected void onStop() {
        // pause keeps the loaded media and position, so a later play continues from where it
        // stopped.
        super.onStop();
        // The video does not go on playing behind another screen.
        player.pause();
    }

    @Override
    protected void onDestroy() {
        // The view lets go of the player before release, so it never holds a released player;
        // super.onDestroy comes last, after this class has used the content binding.
        getContentBinding().exoplayerView.setPlayer(null);
        player.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow closes this screen and returns to the workout sheet.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // Items other than the up arrow go on to the superclass chain.
        return super.onOptionsItemSelected(item);
    }
}
