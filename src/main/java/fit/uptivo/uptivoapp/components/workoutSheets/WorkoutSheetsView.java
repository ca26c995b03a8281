/*
 * Shows the screen that lists the user's files and workout sheets inside a navigation-menu layout.
 * The constructor hands the layout resource to the base class, and initViewModels supplies the
 * list view model and the navigation view model. onCreate then sets the title and tints the
 * pull-to-refresh spinner.
 */
package fit.uptivo.uptivoapp.components.workoutSheets;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.core.views.NavigationMenu;
import fit.uptivo.uptivoapp.databinding.ContentWorkoutSheetsBinding;
import fit.uptivo.uptivoapp.databinding.WorkoutSheetsViewBinding;

public class WorkoutSheetsView extends NavigationMenu<
        WorkoutSheetsViewBinding,
        WorkoutSheetsViewModel> {

    public WorkoutSheetsView() {
        super(R.layout.workout_sheets_view);
    }

    /**
     * Reaches the content layout's binding, which is nested inside the app bar. _dataBinding has
     * to be cast to the concrete binding type first.
     */
    private ContentWorkoutSheetsBinding getContentBinding() {
        return ((WorkoutSheetsViewBinding) _dataBinding).appBar.content;
    }

    @Override
    protected void initViewModels() {
        _viewModel = new WorkoutSheetsViewModel();
        _navigationViewModel = new NavigationViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.files);

        // Colors the refresh spinner with the accent color. Passing a null theme makes
        // ResourcesCompat resolve the color without theme attributes.
        getContentBinding().filesSwipeRefreshLayout.setColorSchemeColors(
                ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
    }
}
