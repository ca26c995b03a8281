/*
 * Gives typed access to the bookings_view layout: a drawer layout root with an included app bar
 * binding, a navigation view, and bindable slots for a view model and a config object. The inflate
 * and bind factories all resolve through ViewDataBinding against R.layout.bookings_view. The
 * overloads that take no component use DataBindingUtil's default. The view model and config
 * setters are left abstract so that the subclass can record the change and schedule rebinding,
 * while the getters simply return the stored fields.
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
import fit.uptivo.uptivoapp.components.bookings.BookingsViewModel;

public abstract class BookingsViewBinding extends ViewDataBinding {

    /**
     * Set only through the subclass setter, which also marks it dirty; getViewModel returns it as
     * it stands.
     */
    @Bindable
    protected BookingsViewModel mViewModel;
    @Bindable
    protected BuildConfig mConfig;
    /**
     * Binding for the included app bar, which the subclass feeds the view model on each relevant
     * pass.
     */
    @NonNull
    public final AppBarBookingsBinding appBar;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * Taken from the mapped tree by its id and not bound to any variable, so it is exposed only
     * for callers to configure.
     */
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;

    /**
     * The subclass passes the count of observable slots it tracks together with the views it has
     * already cast from the mapped array.
     */
    protected BookingsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarBookingsBinding appBar, DrawerLayout drawerLayout,
                                  NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    public abstract void setViewModel(@Nullable BookingsViewModel viewModel);

    @Nullable
    public BookingsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setConfig(@Nullable BuildConfig config);

    @Nullable
    public BuildConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static BookingsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookingsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated drawer layout is added to root immediately.
        return ViewDataBinding.<BookingsViewBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.bookings_view, root, attachToRoot, component);
    }

    @NonNull
    public static BookingsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookingsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout parameters from a container are not applied.
        return ViewDataBinding.<BookingsViewBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.bookings_view, null, false, component);
    }

    public static BookingsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookingsViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BookingsViewBinding)bind(component, view, fit.uptivo.uptivoapp.R.layout.bookings_view);
    }
}
