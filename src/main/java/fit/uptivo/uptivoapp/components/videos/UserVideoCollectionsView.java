/*
 * Screen that shows the user's video collections inside the navigation menu. The constructor
 * passes the layout to the base class, and initViewModels supplies a fresh collections view model
 * and a navigation view model. onCreate, after the base class setup, tints the pull-to-refresh
 * spinner with the accent color.
 */
package fit.uptivo.uptivoapp.components.videos;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.core.views.NavigationMenu;
import fit.uptivo.uptivoapp.databinding.ContentUserVideosBinding;
import fit.uptivo.uptivoapp.databinding.UserVideosViewBinding;

public class UserVideoCollectionsView extends NavigationMenu<UserVideosViewBinding, UserVideoCollectionsViewModel> {

    public UserVideoCollectionsView() {
        super(R.layout.user_videos_view);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new UserVideoCollectionsViewModel();
        _navigationViewModel = new NavigationViewModel();
    }

    private ContentUserVideosBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContentBinding().videosSwipeRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
    }
}
