/*
 * Declares the typed base binding for the workout_sheets_view layout. It keeps final public
 * references to the app bar binding, drawer layout and navigation view, and two bindable fields: a
 * config and a WorkoutSheetsViewModel. Static inflate and bind methods produce a binding for this
 * layout with the default component or a given one. Setting the variables is left to the subclass,
 * which ties them to its rebind logic.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public abstract class WorkoutSheetsViewBinding extends ViewDataBinding {
    /**
     * The included app bar's binding object. Its inner views are reached through it.
     */
    @NonNull
    public final fit.uptivo.uptivoapp.databinding.AppBarWorkoutSheetsBinding appBar;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    /**
     * Written only by the subclass's setConfig. It is read back unchanged by getConfig and may be
     * null.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.BuildConfig mConfig;
    /**
     * Null until the subclass's setViewModel stores a value, and read by the subclass when it
     * rebinds.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel mViewModel;

    /**
     * The subclass finds the views first and passes them in, along with how many local fields it
     * observes.
     */
    protected WorkoutSheetsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , fit.uptivo.uptivoapp.databinding.AppBarWorkoutSheetsBinding appBar
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.google.android.material.navigation.NavigationView navView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }
    public abstract void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config);
    @Nullable
    public fit.uptivo.uptivoapp.BuildConfig getConfig() {
        return mConfig;
    }
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel ViewModel);
    @Nullable
    public fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static WorkoutSheetsViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls back to the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutSheetsViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root view is returned detached and the caller adds it.
        return ViewDataBinding.<WorkoutSheetsViewBinding>inflateInternal(inflater, R.layout.workout_sheets_view, null, false, component);
    }
    @NonNull
    public static WorkoutSheetsViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root during inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutSheetsViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkoutSheetsViewBinding>inflateInternal(inflater, R.layout.workout_sheets_view, root, attachToRoot, component);
    }
    @NonNull
    public static WorkoutSheetsViewBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view tree instead of inflating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutSheetsViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the result of the base bind for this layout to this type.
        return (WorkoutSheetsViewBinding)bind(component, view, R.layout.workout_sheets_view);
    }
}
