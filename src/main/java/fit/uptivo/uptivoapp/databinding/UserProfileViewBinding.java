/*
 * Provides the typed handle for the user_profile_view layout. It exposes the drawer, the
 * navigation view and the binding of the included app bar as final fields, and declares two
 * bindable variables, a config and a user-profile view model, whose setters a subclass supplies.
 * The static inflate methods build the binding from the layout resource through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view already inflated from that
 * layout. Overloads without a component fall back to DataBindingUtil's default component. The
 * getters return the protected fields as the subclass setters left them, which is null until set.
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
import fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel;

public abstract class UserProfileViewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarUserProfileBinding appBar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    @Bindable
    protected BuildConfig mConfig;
    @Bindable
    protected UserProfileViewModel mViewModel;

    /**
     * The subclass finds these views itself and passes them in; _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected UserProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppBarUserProfileBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    /**
     * This form is not deprecated; it forwards to the four-argument form with the default
     * component.
     */
    public static UserProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.user_profile_view and adds the result to root only
        // when attachToRoot is true.
        return ViewDataBinding.<UserProfileViewBinding>inflateInternal(inflater, R.layout.user_profile_view, root, attachToRoot, component);
    }

    @NonNull
    public static UserProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the tree is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean no parent layout params are applied to the
        // inflated root.
        return ViewDataBinding.<UserProfileViewBinding>inflateInternal(inflater, R.layout.user_profile_view, null, false, component);
    }

    /**
     * This is for a view that was already inflated; the cast below assumes it came from
     * user_profile_view.
     */
    public static UserProfileViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserProfileViewBinding) bind(component, view, R.layout.user_profile_view);
    }

    public BuildConfig getConfig() {
        return mConfig;
    }

    /**
     * The concrete binding implements this and decides whether the config ever reaches a view.
     */
    public abstract void setConfig(@Nullable BuildConfig config);

    public UserProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding implements this and controls how the view model is observed and handed
     * to the views.
     */
    public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);
}
