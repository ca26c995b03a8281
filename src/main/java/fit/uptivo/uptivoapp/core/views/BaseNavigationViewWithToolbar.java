/*
 * Adds a navigation drawer to the toolbar base view. After the parent's initView sets up the
 * toolbar, it finds the drawer and navigation view, attaches a badge-capable hamburger toggle to
 * the toolbar, and makes the activity the menu item listener. Back presses close an open drawer
 * before anything else. Every drawer state change posts a SlideMenuEvent on the default EventBus.
 * The badge starts hidden, and subclasses switch it with setBadgeEnabled.
 */
package fit.uptivo.uptivoapp.core.views;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.events.SlideMenuEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Base view which all navigation views inherit. <BR>
 * Contains inner views for ActionBar and NavigationView
 */
public abstract class BaseNavigationViewWithToolbar<ViewBinding extends ViewDataBinding, DataBinding extends BaseViewModel> extends BaseViewWithToolbar<ViewBinding, DataBinding> implements NavigationView.OnNavigationItemSelectedListener {
    protected DrawerLayout drawer;
    protected NavigationView navView;

    protected BaseNavigationViewWithToolbar(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void initView(){
        // Must run first, since it assigns _toolbar, which InitToolbar passes to the toggle.
        super.initView();
        drawer = _view.findViewById(R.id.drawer_layout);
        navView = _view.findViewById(R.id.nav_view);
        InitToolbar();
        InitNavigationView();
    }

    @Override
    public void onBackPressed() {
        // With the start-side drawer open, back only closes it; otherwise the default back
        // handling runs.
        if(drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();
    }

    /**
     * Assigned in InitToolbar, so setBadgeEnabled needs initView to have run.
     */
    private BadgeDrawerToggle badgeDrawerToggle;

    private void InitToolbar() {
        /*
         * Setup toggle to display hamburger icon with nice animation
         */
        (badgeDrawerToggle = new BadgeDrawerToggle(
                this,
                drawer,
                _toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close)
        {
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);

                // Fires on every state change (dragging, settling, idle), so one open or close can
                // post several events.
                EventBus.getDefault().post(new SlideMenuEvent());
            }
        }).setBadgeColor(ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null));

        // Badge stays hidden until a subclass enables it.
        badgeDrawerToggle.setBadgeEnabled(false);

        // As a drawer listener the toggle animates the hamburger icon with the drawer's slide.
        drawer.addDrawerListener(badgeDrawerToggle);

        // Matches the icon to the drawer's current open or closed state.
        badgeDrawerToggle.syncState();
    }

    private void InitNavigationView() {
        // Menu item taps reach this activity's onNavigationItemSelected.
        navView.setNavigationItemSelectedListener(this);
    }

    public void setBadgeEnabled(boolean enabled) {
        badgeDrawerToggle.setBadgeEnabled(enabled);
    }
}
