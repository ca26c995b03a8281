/*
 * Activity for one workout sheet built on BaseViewWithToolbar: the constructor gives the base its
 * layout and initViewModels supplies the view model. onCreate reads _dataBinding through
 * getContentBinding, so it must run after super.onCreate; it adds the up arrow and tints the
 * refresh spinner. onResume asks the view model to reload the training stats each time the screen
 * comes to the front, so values changed on another screen show up here.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentWorkoutSheetBinding;
import fit.uptivo.uptivoapp.databinding.WorkoutSheetViewBinding;

/**
 * Screen that follows one workout sheet: its header and exercises, with the workout console and
 * the interval timer fragments that the app bar layout holds. The sheet is named by the
 * "workoutSheetUri" extra, which the view model reads.
 */
public class WorkoutSheetView extends BaseViewWithToolbar<WorkoutSheetViewBinding, WorkoutSheetViewModel> {

    public WorkoutSheetView() {
        super(R.layout.workout_sheet_view);
    }

    /**
     * The content layout is nested in the app bar include, so its views are reached through
     * appBar.content.
     */
    private ContentWorkoutSheetBinding getContentBinding() {
        // Reads _dataBinding, so it is only usable once super.onCreate has set the binding.
        return _dataBinding.appBar.content;
    }

    @Override
    protected void initViewModels() {
        // Created with new on each call; no state carries over from an earlier instance in this
        // class.
        _viewModel = new WorkoutSheetViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar supportActionBar = getSupportActionBar();
        // With no action bar the up arrow is skipped, but the spinner is still tinted below.
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);

        // The pull-to-refresh spinner uses the app accent colour instead of the default.
        getContentBinding().activitySwipeRefreshLayout.setColorSchemeColors(
                ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
    }

    @Override
    protected void onResume() {
        // onResume also runs right after the first onStart, so the stats refresh on first display
        // too, not only on a return.
        super.onResume();
        // The training may have changed while the screen was hidden.
        _viewModel.refreshTrainingStats();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow closes this screen and returns to the files list.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // Items other than the up arrow go on to the superclass chain.
        return super.onOptionsItemSelected(item);
    }
}
