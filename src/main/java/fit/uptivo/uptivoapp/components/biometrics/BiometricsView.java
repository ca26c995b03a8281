/*
 * Biometrics screen hosted inside the navigation menu base class, bound to the biometrics_view
 * layout. It creates its own screen and navigation view models and, once created, sets the accent
 * colour on the swipe-to-refresh spinner.
 */
package fit.uptivo.uptivoapp.components.biometrics;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.core.views.NavigationMenu;
import fit.uptivo.uptivoapp.databinding.BiometricsViewBinding;
import fit.uptivo.uptivoapp.databinding.ContentBiometricsBinding;

public class BiometricsView extends NavigationMenu<BiometricsViewBinding, BiometricsViewModel> {
    public BiometricsView() {
        super(R.layout.biometrics_view);
    }

    /**
     * The biometrics content sits nested inside the app bar of the screen binding, so its widgets
     * are reached through this path.
     */
    private ContentBiometricsBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void initViewModels() {
        // Each call builds fresh view models, so nothing from a previous instance is reused.
        _viewModel = new BiometricsViewModel();
        _navigationViewModel = new NavigationViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that the base setup is done before the content binding is
        // used.
        getContentBinding().biometricsSwipeRefreshLayout.setColorSchemeColors(
                ResourcesCompat.getColor(getResources(),
                        R.color.accent_color, null));
    }
}
