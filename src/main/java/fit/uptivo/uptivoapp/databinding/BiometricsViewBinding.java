/*
 * Declares the binding surface for the biometrics_view layout. It gives public handles to the
 * drawer layout, the navigation view and the included app-bar binding, plus the bindable view
 * model and config that a subclass stores and binds. Every static inflate and bind overload ends
 * in inflateInternal or bind with R.layout.biometrics_view and casts the result. The overloads
 * without a component argument pass DataBindingUtil's default component.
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

import fit.uptivo.uptivoapp.R;

public abstract class BiometricsViewBinding extends ViewDataBinding {
    @NonNull
    public final fit.uptivo.uptivoapp.databinding.AppBarBiometricsBinding appBar;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    /**
     * Held here so that getViewModel works without knowing the subclass. The subclass setter
     * writes it, and that setter also registers observers and marks the view dirty.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel mViewModel;
    @Bindable
    protected fit.uptivo.uptivoapp.BuildConfig mConfig;
    protected BiometricsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        fit.uptivo.uptivoapp.databinding.AppBarBiometricsBinding appBar, androidx.drawerlayout.widget.DrawerLayout drawerLayout,
        com.google.android.material.navigation.NavigationView navView) {
        // The local field count tells the base class how many observable slots to reserve for
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel viewModel);
    @Nullable
    public fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig config);
    @Nullable
    public fit.uptivo.uptivoapp.BuildConfig getConfig() {
        return mConfig;
    }
    @NonNull
    public static BiometricsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BiometricsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BiometricsViewBinding>inflateInternal(inflater, R.layout.biometrics_view, root, attachToRoot, component);
    }
    @NonNull
    public static BiometricsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BiometricsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BiometricsViewBinding>inflateInternal(inflater, R.layout.biometrics_view, null, false, component);
    }
    @NonNull
    public static BiometricsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BiometricsViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BiometricsViewBinding)bind(component, view, R.layout.biometrics_view);
    }
}
