/*
 * Activity for the clubs screen inside the navigation-drawer frame; it only builds its own view
 * model and the navigation one and sets the title, leaving the content to ClubsViewModel through
 * the layout binding.
 */
package fit.uptivo.uptivoapp.components.clubs;

import android.os.Bundle;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.core.views.NavigationMenu;
import fit.uptivo.uptivoapp.databinding.ClubsViewBinding;

/**
 * The clubs the user belongs to, from the drawer: contacts of each club and its trainer awards,
 * rankings, subscriptions and shop.
 */
public class ClubsView extends NavigationMenu<ClubsViewBinding, ClubsViewModel> {

    public ClubsView() {
        super(R.layout.clubs_view);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new ClubsViewModel();
        _navigationViewModel = new NavigationViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.menu_clubs);
    }
}
