/*
 * Declares the binding for the credits_checkout_view layout: a drawer layout holding a navigation
 * view and an included app bar binding. It also has two bindable variables, a BuildConfig and a
 * CreditsCheckoutViewModel, whose setters the implementation supplies. The static inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those ask the ViewDataBinding base to build the binding for this layout and cast
 * it.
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
import fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel;

public abstract class CreditsCheckoutViewBinding extends ViewDataBinding {
    /**
     * Binding of the included app bar layout; the implementation forwards the view model, the
     * lifecycle owner and invalidation to it.
     */
    @NonNull
    public final AppBarCreditsCheckoutBinding appBar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    /**
     * Stored by setConfig and read back by getConfig; it stays null until set, and
     * CreditsCheckoutViewBindingImpl's executeBindings does not read it.
     */
    @Bindable
    protected BuildConfig mConfig;
    @Bindable
    protected CreditsCheckoutViewModel mViewModel;

    protected CreditsCheckoutViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarCreditsCheckoutBinding appBar
        , DrawerLayout drawerLayout
        , NavigationView navView
        ) {
        // _localFieldCount sizes the base class's table of observed objects;
        // CreditsCheckoutViewBindingImpl passes 2, for the app bar and the view model.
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
    public abstract void setViewModel(@Nullable CreditsCheckoutViewModel viewModel);
    @Nullable
    public CreditsCheckoutViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CreditsCheckoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreditsCheckoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated views are not
        // added to it.
        return (CreditsCheckoutViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.credits_checkout_view, root, attachToRoot, component);
    }
    @NonNull
    public static CreditsCheckoutViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreditsCheckoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return (CreditsCheckoutViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.credits_checkout_view, null, false, component);
    }
    @NonNull
    public static CreditsCheckoutViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreditsCheckoutViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from credits_checkout_view; the cast assumes that layout.
        return (CreditsCheckoutViewBinding)bind(component, view, R.layout.credits_checkout_view);
    }
}
