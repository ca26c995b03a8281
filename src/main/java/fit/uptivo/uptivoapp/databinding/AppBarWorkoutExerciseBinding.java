/*
 * Declares the typed handle for the workout exercise app bar layout: public fields for the
 * included exercise content binding, two fragment containers and the toolbar, plus a bindable
 * WorkoutExerciseViewModel. The static inflate and bind methods build an instance from
 * app_bar_workout_exercise. The short overloads supply the default binding component and call the
 * deprecated overloads that take one explicitly. Storing and observing the view model is left to
 * the concrete subclass through setViewModel.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel;

public abstract class AppBarWorkoutExerciseBinding extends ViewDataBinding {
  @NonNull
  public final ContentWorkoutExerciseBinding content;

  @NonNull
  public final FragmentContainerView fragmentWorkoutConsole;

  @NonNull
  public final FragmentContainerView fragmentWorkoutTimer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept here so getViewModel can read it. Only the subclass's setViewModel writes it and
   * schedules a rebind.
   */
  @Bindable
  protected WorkoutExerciseViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches, and the views arrive
   * already located from the inflated layout.
   */
  protected AppBarWorkoutExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentWorkoutExerciseBinding content, FragmentContainerView fragmentWorkoutConsole,
      FragmentContainerView fragmentWorkoutTimer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.fragmentWorkoutConsole = fragmentWorkoutConsole;
    this.fragmentWorkoutTimer = fragmentWorkoutTimer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WorkoutExerciseViewModel viewModel);

  @Nullable
  public WorkoutExerciseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_workout_exercise, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppBarWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_workout_exercise, null, false, bindingComponent);
  }

  @NonNull
  public static AppBarWorkoutExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarWorkoutExerciseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an app_bar_workout_exercise layout.
    return (AppBarWorkoutExerciseBinding)bind(bindingComponent, view, R.layout.app_bar_workout_exercise);
  }
}
