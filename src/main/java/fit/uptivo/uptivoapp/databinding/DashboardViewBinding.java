/*
 * Declares the binding for the dashboard_view layout. It holds the included app bar binding, the
 * drawer layout and the navigation view as final fields. It also has two bindable variables, a
 * BuildConfig and a DashboardViewModel, whose setters are left abstract for the implementation.
 * The static inflate and bind helpers without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those ask the ViewDataBinding
 * base to build the binding for this layout and cast it to this type.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import fit.uptivo.uptivoapp.BuildConfig;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel;

public abstract class DashboardViewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarDashboardBinding appBar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    /**
     * Both bindable fields are stored by the implementation's setters and returned by the getters;
     * they stay null until set.
     */
    @Bindable
    protected BuildConfig mConfig;
    @Bindable
    protected DashboardViewModel mViewModel;

    protected DashboardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarDashboardBinding appBar
        , DrawerLayout drawerLayout
        , NavigationView navView
        ) {
        // _localFieldCount sizes the base class's table of observed objects that the
        // implementation registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }
    public abstract void setConfig(@Nullable BuildConfig Config);
    @Nullable
    public BuildConfig getConfig() {
        return mConfig;
    }
    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);
    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DashboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflation: with attachToRoot false, root only
        // supplies layout params.
        return (DashboardViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_view, root, attachToRoot, component);
    }
    @NonNull
    public static DashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view to its hierarchy.
        return (DashboardViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_view, null, false, component);
    }
    @NonNull
    public static DashboardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dashboard_view; the cast assumes that layout.
        return (DashboardViewBinding)bind(component, view, R.layout.dashboard_view);
    }
}
