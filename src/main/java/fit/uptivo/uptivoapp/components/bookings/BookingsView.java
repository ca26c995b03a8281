/*
 * Hosts the bookings list in the navigation drawer layout. initViewModels creates the list's view
 * model and the drawer's, and onCreate sets the title and the refresh spinner colour. onResume
 * reloads the list on every return after the first display.
 */
package fit.uptivo.uptivoapp.components.bookings;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.core.views.NavigationMenu;
import fit.uptivo.uptivoapp.databinding.BookingsViewBinding;
import fit.uptivo.uptivoapp.databinding.ContentBookingsBinding;

/**
 * The user's booked activities and lives, from the drawer. A row opens the activity; its live
 * button opens the join dialog.
 */
public class BookingsView extends NavigationMenu<BookingsViewBinding, BookingsViewModel> {

    /**
     * False until the first onResume, so that first resume does not load a second time.
     */
    private boolean resumedBefore = false;

    public BookingsView() {
        super(R.layout.bookings_view);
    }

    /**
     * The list content lives in the app bar include of the drawer layout.
     */
    private ContentBookingsBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void initViewModels() {
        _viewModel = new BookingsViewModel();
        _navigationViewModel = new NavigationViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.menu_my_activities);

        getContentBinding().myActivitiesSwipeRefreshLayout.setColorSchemeColors(
                ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The view model loads when created; coming back from an activity the user may have
        // booked or cancelled, the list is loaded again.
        if (resumedBefore) {
            _viewModel.onRefresh();
        }
        // Set after the check, so only later resumes trigger a refresh.
        resumedBefore = true;
    }
}
