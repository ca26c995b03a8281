/*
 * Provides the typed handle for the training_view layout. It exposes the drawer, the navigation
 * view and the binding of the included app bar as final fields, and holds two bindable variables
 * whose setters a subclass must supply. The static inflate methods turn the layout resource into a
 * binding through ViewDataBinding.inflateInternal, and the bind methods wrap a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component.
 * The getters read the protected fields directly, so they return whatever the subclass setter last
 * stored, or null before any set.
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
import fit.uptivo.uptivoapp.components.training.TrainingViewModel;

public abstract class TrainingViewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarTrainingBinding appBar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    @Bindable
    protected BuildConfig mConfig;
    @Bindable
    protected TrainingViewModel mViewModel;

    /**
     * The subclass locates these views and passes them in; _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected TrainingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarTrainingBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    public BuildConfig getConfig() {
        return mConfig;
    }

    /**
     * The concrete binding implements this and decides whether storing the config reaches any
     * view.
     */
    public abstract void setConfig(@Nullable BuildConfig config);

    public TrainingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding implements this; it decides how the view model is observed and passed
     * down to the views.
     */
    public abstract void setViewModel(@Nullable TrainingViewModel viewModel);

    @NonNull
    public static TrainingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload is the one that is not deprecated; it passes the default component to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.training_view under root and adds the tree to root
        // only when attachToRoot is true.
        return ViewDataBinding.<TrainingViewBinding>inflateInternal(inflater, R.layout.training_view, root, attachToRoot, component);
    }

    @NonNull
    public static TrainingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the inflated tree is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means no parent layout params apply to the
        // inflated root.
        return ViewDataBinding.<TrainingViewBinding>inflateInternal(inflater, R.layout.training_view, null, false, component);
    }

    /**
     * This wraps a view that was already inflated; the cast in the overload below assumes the view
     * came from training_view.
     */
    public static TrainingViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainingViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrainingViewBinding) bind(component, view, R.layout.training_view);
    }
}
