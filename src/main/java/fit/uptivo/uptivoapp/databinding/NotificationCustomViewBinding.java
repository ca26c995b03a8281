/*
 * Declares the typed binding for the custom notification layout. It exposes final handles to the
 * included app bar binding, the drawer root and the navigation view, with bindable view model and
 * config fields filled in through the abstract setters. Static inflate and bind helpers produce
 * this binding for R.layout.notification_custom_view. The plain overloads use DataBindingUtil's
 * default component, while the deprecated ones accept a component. The getters hand back whatever
 * the setters last stored, and that may be null.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.BuildConfig;
import fit.uptivo.uptivoapp.R;

public abstract class NotificationCustomViewBinding extends ViewDataBinding {
    /**
     * Binding of the included custom notification app bar, fixed in the constructor.
     */
    @NonNull
    public final fit.uptivo.uptivoapp.databinding.AppBarNotificationCustomBinding appBar;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    // variables
    @Bindable
    protected fit.uptivo.uptivoapp.components.notificationCenter.notification.CustomNotificationViewModel mViewModel;
    @Bindable
    protected BuildConfig mConfig;

    /**
     * The subclass passes its located views and its number of observable local fields, and the
     * handles are stored unchanged.
     */
    protected NotificationCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , fit.uptivo.uptivoapp.databinding.AppBarNotificationCustomBinding appBar
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.navigation.NavigationView navView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.notificationCenter.notification.CustomNotificationViewModel ViewModel);
    @Nullable
    public fit.uptivo.uptivoapp.components.notificationCenter.notification.CustomNotificationViewModel getViewModel() {
      return mViewModel;
    }
    public abstract void setConfig(@Nullable BuildConfig Config);
    @Nullable
    public BuildConfig getConfig() {
      return mConfig;
    }
    @NonNull
    public static NotificationCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot set, the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates notification_custom_view and returns its binding, cast to this
        // type.
        return (NotificationCustomViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.notification_custom_view, root, attachToRoot, component);
    }
    @NonNull
    public static NotificationCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NotificationCustomViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.notification_custom_view, null, false, component);
    }
    @NonNull
    public static NotificationCustomViewBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from notification_custom_view, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationCustomViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationCustomViewBinding)bind(component, view, R.layout.notification_custom_view);
    }
}
