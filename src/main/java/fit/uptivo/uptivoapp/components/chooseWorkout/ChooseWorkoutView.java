/*
 * Activity that shows the workout picker bound to ChooseWorkoutViewModel, adds an up arrow and a
 * title, and applies an orientation chosen by the caller before the superclass setup runs.
 */
package fit.uptivo.uptivoapp.components.chooseWorkout;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ChooseWorkoutViewBinding;

/**
 * Workout type picker. A tap on a type posts the choice and goes back to the screen that opened
 * it (see WorkoutTypeViewModel); the up arrow leaves without a choice. A caller can fix the screen
 * orientation with the "orientation" extra, an ActivityInfo.SCREEN_ORIENTATION_* value.
 */
public class ChooseWorkoutView extends BaseViewWithToolbar<ChooseWorkoutViewBinding, ChooseWorkoutViewModel> {

    public ChooseWorkoutView() {
        super(R.layout.choose_workout_view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Without the extra the orientation stays as the manifest sets it.
        if (getIntent().hasExtra("orientation")) {
            // The fallback argument is never used here, since hasExtra has already confirmed the
            // extra exists.
            setRequestedOrientation(getIntent().getIntExtra("orientation", getRequestedOrientation()));
        }

        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, so the arrow is
        // only set up when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        setTitle(R.string.choose_workout);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new ChooseWorkoutViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this activity instead of navigating to a parent, so the user
        // returns to whichever screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
