/*
 * Screen showing one activity's details inside the navigation drawer layout. initViewModels
 * creates the screen's view model and the drawer's navigation view model. onCreate then colours
 * the pull-to-refresh spinner with the accent colour.
 */
package fit.uptivo.uptivoapp.components.activities.details;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.core.views.NavigationMenu;
import fit.uptivo.uptivoapp.databinding.ActivityViewBinding;
import fit.uptivo.uptivoapp.databinding.ContentActivityBinding;

/**
 * Details of one activity or recurrent live, given by the "activityId" or "recurrentLiveId" extra
 * with its "clubId"; everything shown and every button is bound to ActivityViewModel.
 */
public class ActivityView extends NavigationMenu<ActivityViewBinding, ActivityViewModel> {

    public ActivityView() {
        super(R.layout.activity_view);
    }

    /**
     * The activity's content sits inside the app bar include of the drawer layout, so bindings for
     * it are reached through appBar.content.
     */
    private ContentActivityBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void initViewModels() {
        _viewModel = new ActivityViewModel();
        _navigationViewModel = new NavigationViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getContentBinding().activitySwipeRefreshLayout.setColorSchemeColors(
                ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
    }
}
