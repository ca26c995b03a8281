/*
 * Declares the binding for the content_workout_sheets layout. It holds the refresh layout and the
 * fitness-test image as final fields and keeps the bound WorkoutSheetsViewModel for the
 * implementation to set. It also offers static inflate and bind entry points. Each short overload
 * passes DataBindingUtil.getDefaultComponent() to its fuller deprecated twin, which hands the
 * layout id to the ViewDataBinding base to create the binding and cast it.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel;

public abstract class ContentWorkoutSheetsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout filesSwipeRefreshLayout;
    @NonNull
    public final ImageView fitnessTestImage;
    /**
     * Holds the view model last passed to setViewModel; it stays null until set, and getViewModel
     * reads it back.
     */
    @Bindable
    protected WorkoutSheetsViewModel mViewModel;

    protected ContentWorkoutSheetsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout filesSwipeRefreshLayout
        , ImageView fitnessTestImage
        ) {
        // _localFieldCount sizes the base class's table of observed objects that the
        // implementation registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.filesSwipeRefreshLayout = filesSwipeRefreshLayout;
        this.fitnessTestImage = fitnessTestImage;
    }
    public abstract void setViewModel(@Nullable WorkoutSheetsViewModel viewModel);
    @Nullable
    public WorkoutSheetsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ContentWorkoutSheetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentWorkoutSheetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed on unchanged. With attachToRoot false, root only
        // supplies layout params and the inflated views are not added to it.
        return (ContentWorkoutSheetsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.content_workout_sheets, root, attachToRoot, component);
    }
    @NonNull
    public static ContentWorkoutSheetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentWorkoutSheetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return (ContentWorkoutSheetsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.content_workout_sheets, null, false, component);
    }
    @NonNull
    public static ContentWorkoutSheetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentWorkoutSheetsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes the view was inflated from
        // content_workout_sheets.
        return (ContentWorkoutSheetsBinding)bind(component, view, R.layout.content_workout_sheets);
    }
}
