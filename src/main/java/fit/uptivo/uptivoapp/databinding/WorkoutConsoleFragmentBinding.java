/*
 * Gives typed access to the workout_console_fragment layout, exposing three of its views as final
 * fields plus one bindable view model slot. Static factories either inflate the layout or attach
 * to a view that is already inflated. All factories route through the androidx ViewDataBinding
 * helpers, which return the concrete subclass that implements setViewModel and writes view model
 * values into the views.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutConsole.WorkoutConsoleViewModel;

/**
 * Callers hold this abstract type, while the view model setter and all rebinding logic live in the
 * concrete subclass.
 */
public abstract class WorkoutConsoleFragmentBinding extends ViewDataBinding {

  @NonNull
  public final TextView bpmText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageButton trainingTypeButton;

  /**
   * Assigned in the subclass's setViewModel, so getViewModel returns null until that has run.
   */
  @Bindable
  protected WorkoutConsoleViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the inflated hierarchy, and _localFieldCount tells
   * the base class how many observable objects it may track.
   */
  protected WorkoutConsoleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bpmText, TextView extraText,
      ImageButton trainingTypeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpmText = bpmText;
    this.extraText = extraText;
    this.trainingTypeButton = trainingTypeButton;
  }

  public abstract void setViewModel(@Nullable WorkoutConsoleViewModel viewModel);

  @Nullable
  public WorkoutConsoleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkoutConsoleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static WorkoutConsoleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    return ViewDataBinding.<WorkoutConsoleFragmentBinding>inflateInternal(inflater, R.layout.workout_console_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WorkoutConsoleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static WorkoutConsoleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<WorkoutConsoleFragmentBinding>inflateInternal(inflater, R.layout.workout_console_fragment, null, false, bindingComponent);
  }

  public static WorkoutConsoleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static WorkoutConsoleFragmentBinding bind(@NonNull View view,
      @NonNull Object bindingComponent) {
    // Expects a view inflated from workout_console_fragment, because the cast relies on that
    // layout resolving to this binding type.
    return (WorkoutConsoleFragmentBinding)bind(bindingComponent, view, R.layout.workout_console_fragment);
  }
}
