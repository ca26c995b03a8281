/*
 * Declares the binding type for the element_workout_exercise_series layout: four view fields and a
 * bindable WorkoutSheetElementSeriesViewModel. A concrete subclass implements setViewModel. The
 * static methods either inflate the layout or attach to an existing view, with the default
 * component from DataBindingUtil unless one is given.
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

public abstract class ElementWorkoutExerciseSeriesBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout durationLayout;
    @NonNull
    public final android.widget.TextView durationText;
    @NonNull
    public final android.widget.ImageButton timerButton;
    @NonNull
    public final android.widget.TextView titleText;

    // variables
    @Bindable
    @Nullable
    protected fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter.WorkoutSheetElementSeriesViewModel mViewModel;

    /**
     * Only subclasses call this; the views are those found in the layout, and _localFieldCount is
     * the number of observables the subclass will watch.
     */
    protected ElementWorkoutExerciseSeriesBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.LinearLayout durationLayout
        , android.widget.TextView durationText
        , android.widget.ImageButton timerButton
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationLayout = durationLayout;
        this.durationText = durationText;
        this.timerButton = timerButton;
        this.titleText = titleText;
    }
    //getters and abstract setters or getters
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter.WorkoutSheetElementSeriesViewModel ViewModel);
    /**
     * Returns whatever model was last stored in mViewModel, which may be null.
     */
    @Nullable
    public fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter.WorkoutSheetElementSeriesViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root.
     */
    @NonNull
    public static ElementWorkoutExerciseSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed here, and the result is cast to this type, so the layout must bind to
     * this class.
     */
    @NonNull
    @Deprecated
    public static ElementWorkoutExerciseSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ElementWorkoutExerciseSeriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.element_workout_exercise_series, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view where
     * needed.
     */
    @NonNull
    public static ElementWorkoutExerciseSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ElementWorkoutExerciseSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ElementWorkoutExerciseSeriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.element_workout_exercise_series, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from element_workout_exercise_series, using the
     * default component.
     */
    @NonNull
    public static ElementWorkoutExerciseSeriesBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ElementWorkoutExerciseSeriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here ties the view to this binding type before the cast.
        return (ElementWorkoutExerciseSeriesBinding)bind(bindingComponent, view, R.layout.element_workout_exercise_series);
    }
}
