/*
 * Builds the side navigation drawer shared by the app's screens. A fixed map from screen class to
 * menu position drives the checked item, the notification badge and the dashboard title. Selecting
 * an item closes the drawer and then returns to the main activity, starts another screen through
 * NavigationHelper, or opens the store URL. _navigationViewModel must be set before onCreate and
 * initView run. onCreate registers it and listens for its menu-visibility property, onResume
 * re-applies visibility, selection and the unread count, and onDestroy unregisters it.
 */
package fit.uptivo.uptivoapp.core.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.ActivitiesView;
import fit.uptivo.uptivoapp.components.biometrics.BiometricsView;
import fit.uptivo.uptivoapp.components.bookings.BookingsView;
import fit.uptivo.uptivoapp.components.challenges.ChallengesView;
import fit.uptivo.uptivoapp.components.clubs.ClubsView;
import fit.uptivo.uptivoapp.components.dashboard.DashboardView;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileView;
import fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsView;
import fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsView;
import fit.uptivo.uptivoapp.databinding.NavHeaderMainBinding;
import fit.uptivo.uptivocommon.providers.BrandingManager;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public abstract class NavigationMenu<ViewBinding extends ViewDataBinding, DataBinding extends BaseViewModel>
        extends BaseNavigationViewWithToolbar<ViewBinding, DataBinding> {

    /**
     * Maps each screen class to the zero-based position of its item in the drawer menu. The
     * positions are passed straight to getItem, so they must follow the order of items in the menu
     * resource.
     */
    private final Map<Class, Integer> navigationProperties;
    private final NavigationHelper navigationHelper;
    public NavigationView navigationView;
    /**
     * Not assigned in this class. onCreate, onResume, onDestroy and initView all dereference it,
     * so it has to be set before they run.
     */
    protected NavigationViewModel _navigationViewModel;

    protected NavigationMenu(int layout) {
        super(layout);
        navigationProperties = new HashMap<>();
        navigationHelper = NavigationHelper.getInstance();

        // Filled in the constructor, so lookups in initView, onResume and the callbacks always see
        // the complete map.
        initializeNavigationMap();
    }

    private void initializeNavigationMap() {

        navigationProperties.put(TrainingView.class, 0);
        navigationProperties.put(DashboardView.class, 1);
        navigationProperties.put(NotificationCenterView.class, 2);
        navigationProperties.put(BiometricsView.class, 3);
        navigationProperties.put(BookingsView.class, 4);
        navigationProperties.put(ActivitiesView.class, 5);
        navigationProperties.put(ChallengesView.class, 6);
        navigationProperties.put(UserVideoCollectionsView.class, 7);
        navigationProperties.put(WorkoutSheetsView.class, 8);
        navigationProperties.put(ClubsView.class, 9);
        navigationProperties.put(UserProfileView.class, 10);
        navigationProperties.put(UptivoStore.class, 11);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Returning true tells NavigationView the selection was handled. Taps from the drawer
        // always pass fromApp as false.
        navigateToOtherView(item, false);

        return true;
    }

    protected void navigateToOtherView(MenuItem item, boolean fromApp) {
        // The drawer is closed first, whichever branch runs. An item id not listed below only
        // closes it.
        drawer.closeDrawer(GravityCompat.START);

        switch (item.getItemId()) {
            case R.id.nav_training:
                // Training goes through backToMainActivity rather than startActivity like the
                // other screens.
                navigationHelper.backToMainActivity();
                break;

            case R.id.nav_dashboard:
                navigationHelper.startActivity(DashboardView.class, fromApp);
                break;

            case R.id.nav_user_profile:
                navigationHelper.startActivity(UserProfileView.class, fromApp);
                break;

            case R.id.nav_notification_center:
                navigationHelper.startActivity(NotificationCenterView.class, fromApp);
                break;

            case R.id.nav_biometrics:
                navigationHelper.startActivity(BiometricsView.class, fromApp);
                break;

            case R.id.nav_activities:
                navigationHelper.startActivity(ActivitiesView.class, fromApp);
                break;

            case R.id.nav_my_activities:
                navigationHelper.startActivity(BookingsView.class, fromApp);
                break;

            case R.id.nav_challenges:
                navigationHelper.startActivity(ChallengesView.class, fromApp);
                break;

            case R.id.nav_clubs:
                navigationHelper.startActivity(ClubsView.class, fromApp);
                break;

            case R.id.nav_files:
                navigationHelper.startActivity(WorkoutSheetsView.class, fromApp);
                break;

            case R.id.nav_videos:
                navigationHelper.startActivity(UserVideoCollectionsView.class, fromApp);
                break;

            case R.id.nav_store:

                // The store item opens the branding store URL with ACTION_VIEW, started from the
                // activity held by ContextProvider.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(BrandingManager.getInstance().storeUrl()));
                ContextProvider.getInstance().getActivity().startActivity(intent);
            break;
        }
    }

    public void setUnreadNotifications (int count) {
        // Finds the notification center item by its mapped position (2) and edits the badge inside
        // that item's action view. That menu item therefore needs an action layout containing both
        // badge ids.
        Integer navigationViewIndex = navigationProperties.get(NotificationCenterView.class);

        if (navigationViewIndex != null) {
            View actionView = navigationView.getMenu().getItem(navigationViewIndex).getActionView();
            TextView textNotification = (TextView) actionView.findViewById(R.id.menu_unread_notification_text);
            RelativeLayout layout = (RelativeLayout) actionView.findViewById(R.id.menu_unread_notification_layout);

            // Counts above 99 are capped, so 150 shows "99+". Zero or a negative count hides the
            // badge and clears its text, and 1 to 99 show the number itself.
            if (count > 99) {
                layout.setVisibility(View.VISIBLE);
                textNotification.setText("99+");
            } else if (count <= 0)
            {
                layout.setVisibility(View.GONE);
                textNotification.setText(null);
            } else {
                layout.setVisibility(View.VISIBLE);
                textNotification.setText(String.valueOf(count));
            }
        }
    }

    //#region Overrides

    @Override
    protected void initView() {
        super.initView();

        navigationView = (NavigationView) _view.findViewById(R.id.nav_view);

        // The header is inflated with no parent, bound to the navigation view model, then attached
        // to the drawer.
        NavHeaderMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.nav_header_main, null, false);
        binding.setViewModel(_navigationViewModel);
        navigationView.addHeaderView(binding.getRoot());

        Integer navigationViewIndex = navigationProperties.get(DashboardView.class);
        if (navigationViewIndex != null) {
            // When the running package name matches the one in the check, the dashboard title is
            // the formatted string filled with app_name. Any other package gets the plain
            // dashboard string.
            if (ContextProvider.getInstance().getApplicationContext().getPackageName().equals("fit.uptivo.uptivoapp"))
                navigationView.getMenu().getItem(navigationViewIndex).setTitle(String.format(getResources().getString(R.string.uptivo_dashboard), getResources().getString(R.string.app_name)));
            else
                navigationView.getMenu().getItem(navigationViewIndex).setTitle(getResources().getString(R.string.dashboard));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _navigationViewModel.register();

        _navigationViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                switch (propertyId) {
                    // Data binding id of the menu visibility property
                    case 184:
                        // Whenever that one property changes, visibility is refreshed before the
                        // checked item is set again. Other property ids are ignored.
                        refreshMenuItemsVisibility();
                        selectCurrentViewOnMenu();
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        _navigationViewModel.unregister();
    }

    @Override
    protected void onResume() {
        super.onResume();

        refreshMenuItemsVisibility();
        selectCurrentViewOnMenu();
        // Both badge calls read the same unread count. setBadgeEnabled gets whether it is above
        // zero, and setUnreadNotifications gets the number itself.
        setBadgeEnabled(_navigationViewModel.getUnreadNotificationsCount() > 0);
        setUnreadNotifications(_navigationViewModel.getUnreadNotificationsCount());
    }

    private void refreshMenuItemsVisibility() {
        // Posted with runOnUiThread so the menu is only touched on the UI thread, whichever thread
        // calls this.
        runOnUiThread(() -> {
            // Clubs and files depend only on club availability, while videos and the store also
            // need their own flag. Activities and bookings show when a club is available and
            // either activities or live training is enabled.
            navigationView.getMenu().findItem(R.id.nav_clubs).setVisible(_navigationViewModel.getIsClubAvailable());

            navigationView.getMenu().findItem(R.id.nav_files).setVisible(_navigationViewModel.getIsClubAvailable());
            navigationView.getMenu().findItem(R.id.nav_videos).setVisible(_navigationViewModel.getIsClubAvailable() && _navigationViewModel.getIsVideosEnabled());

            navigationView.getMenu().findItem(R.id.nav_activities).setVisible(_navigationViewModel.getIsClubAvailable() && (_navigationViewModel.getIsActivitiesEnabled() || _navigationViewModel.getIsLiveTrainingEnabled()));
            navigationView.getMenu().findItem(R.id.nav_my_activities).setVisible(_navigationViewModel.getIsClubAvailable() && (_navigationViewModel.getIsActivitiesEnabled() || _navigationViewModel.getIsLiveTrainingEnabled()));

            navigationView.getMenu().findItem(R.id.nav_store).setVisible(_navigationViewModel.getIsClubAvailable() && _navigationViewModel.getIsStoreEnabled());
        });
    }

    protected void selectCurrentViewOnMenu() {
        runOnUiThread(() -> {
            // Looks up the running subclass's own class. A screen absent from the map gets null,
            // which leaves every item unchecked.
            Integer index = navigationProperties.get(this.getClass());

            for (int i = 0; i < navigationView.getMenu().size(); i++) {
                // At most one item, the one at the mapped position, ends up checked, and every
                // other item is cleared.
                navigationView.getMenu().getItem(i).setChecked(index != null && i == index);
            }
        });
    }

    /**
     * Empty marker used only as the map key that gives the store item, which has no screen class,
     * its position 11.
     */
    private static class UptivoStore {

    }
}
