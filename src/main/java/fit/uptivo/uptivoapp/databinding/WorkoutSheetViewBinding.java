/*
 * Declares the typed base binding for the workout_sheet_view layout. It holds public handles to
 * the app bar binding, drawer layout and navigation view, plus two bindable variables: a config
 * and a WorkoutSheetViewModel. The static inflate and bind methods create or attach a binding for
 * that layout and cast the result to this type. The two setters are left to the implementing
 * subclass, which decides how a new value triggers a rebind.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public abstract class WorkoutSheetViewBinding extends ViewDataBinding {
    /**
     * Binding of the included app bar layout. It is not a plain view, so callers reach its own
     * views through it.
     */
    @NonNull
    public final fit.uptivo.uptivoapp.databinding.AppBarWorkoutSheetBinding appBar;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;
    /**
     * Set only through setConfig in the subclass. getConfig returns it as stored, and it may be
     * null.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.BuildConfig mConfig;
    /**
     * Subclasses assign this in setViewModel before a rebind reads it. It is null until then.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel mViewModel;

    /**
     * The subclass passes in views it has already found. The base constructor receives the count
     * of local fields to observe.
     */
    protected WorkoutSheetViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , fit.uptivo.uptivoapp.databinding.AppBarWorkoutSheetBinding appBar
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
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel ViewModel);
    @Nullable
    public fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static WorkoutSheetViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutSheetViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<WorkoutSheetViewBinding>inflateInternal(inflater, R.layout.workout_sheet_view, null, false, component);
    }
    @NonNull
    public static WorkoutSheetViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the layout is added to root during inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutSheetViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkoutSheetViewBinding>inflateInternal(inflater, R.layout.workout_sheet_view, root, attachToRoot, component);
    }
    @NonNull
    public static WorkoutSheetViewBinding bind(@NonNull android.view.View view) {
        // Attaches to a view that is already inflated, instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutSheetViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind looks up or creates the binding for this layout, and the cast gives it
        // this concrete type.
        return (WorkoutSheetViewBinding)bind(component, view, R.layout.workout_sheet_view);
    }
}
