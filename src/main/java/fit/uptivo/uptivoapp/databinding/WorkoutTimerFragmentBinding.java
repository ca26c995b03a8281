/*
 * Declares the typed base binding for the workout_timer_fragment layout. It exposes the
 * paused-timer text, the timer text, the start button and the controls container as public final
 * fields, plus a bindable WorkoutTimerViewModel. Static inflate and bind methods create a binding
 * for this layout and cast it to this type. The implementing subclass supplies setViewModel and
 * decides how a new view model updates these views.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public abstract class WorkoutTimerFragmentBinding extends ViewDataBinding {
    /**
     * Four views are handed in by the subclass constructor and never reassigned.
     */
    @NonNull
    public final android.widget.TextView pausedTimerText;
    @NonNull
    public final android.widget.LinearLayout timerControls;
    @NonNull
    public final android.widget.ImageButton timerStartButton;
    @NonNull
    public final android.widget.TextView timerText;
    /**
     * Null until setViewModel stores a value. getViewModel returns whatever was last stored.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.workoutTimer.WorkoutTimerViewModel mViewModel;

    /**
     * The subclass finds each view first. The local field count tells the base class how many
     * observed objects to track.
     */
    protected WorkoutTimerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView pausedTimerText
        , android.widget.LinearLayout timerControls
        , android.widget.ImageButton timerStartButton
        , android.widget.TextView timerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pausedTimerText = pausedTimerText;
        this.timerControls = timerControls;
        this.timerStartButton = timerStartButton;
        this.timerText = timerText;
    }
    /**
     * Left abstract so the subclass can register the view model for change callbacks and request a
     * rebind.
     */
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutTimer.WorkoutTimerViewModel ViewModel);
    @Nullable
    public fit.uptivo.uptivoapp.components.workoutTimer.WorkoutTimerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static WorkoutTimerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutTimerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and attachToRoot false, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<WorkoutTimerFragmentBinding>inflateInternal(inflater, R.layout.workout_timer_fragment, null, false, component);
    }
    @NonNull
    public static WorkoutTimerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the layout joins root during inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutTimerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkoutTimerFragmentBinding>inflateInternal(inflater, R.layout.workout_timer_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static WorkoutTimerFragmentBinding bind(@NonNull android.view.View view) {
        // Attaches to an already inflated timer layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WorkoutTimerFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts the base bind result for this layout to this type.
        return (WorkoutTimerFragmentBinding)bind(component, view, R.layout.workout_timer_fragment);
    }
}
