/*
 * Gives typed access to the workout_exercise_view layout, which holds a drawer layout, a
 * navigation view and an included app bar reached through its own binding. It carries two bindable
 * variables, a BuildConfig and a WorkoutExerciseViewModel, whose setters are abstract and left to
 * a subclass that writes them into the views. Static factories either inflate the layout or attach
 * to an existing view, all routing through the androidx ViewDataBinding helpers.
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
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel;

/**
 * Callers use this abstract type, while the subclass returned by the factories implements both
 * setters and the rebinding.
 */
public abstract class WorkoutExerciseViewBinding extends ViewDataBinding {

  /**
   * The included app bar is exposed as its own binding object rather than a plain view, so its
   * children are reached through appBar.
   */
  @NonNull
  public final AppBarWorkoutExerciseBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * Both variables stay null until assigned through the abstract setters, and getConfig and
   * getViewModel just return the field.
   */
  @Bindable
  protected BuildConfig mConfig;

  @Bindable
  protected WorkoutExerciseViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass, and this constructor only stores the three views it
   * receives.
   */
  protected WorkoutExerciseViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarWorkoutExerciseBinding appBar, DrawerLayout drawerLayout,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  public abstract void setConfig(@Nullable BuildConfig config);

  @Nullable
  public BuildConfig getConfig() {
    return mConfig;
  }

  public abstract void setViewModel(@Nullable WorkoutExerciseViewModel viewModel);

  @Nullable
  public WorkoutExerciseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkoutExerciseViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static WorkoutExerciseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object bindingComponent) {
    // When root is non-null, the inflated root picks up layout params from it even if attachToRoot
    // is false.
    return ViewDataBinding.<WorkoutExerciseViewBinding>inflateInternal(inflater, R.layout.workout_exercise_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WorkoutExerciseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static WorkoutExerciseViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object bindingComponent) {
    // No parent is given, so the returned root is detached and has no parent layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<WorkoutExerciseViewBinding>inflateInternal(inflater, R.layout.workout_exercise_view, null, false, bindingComponent);
  }

  public static WorkoutExerciseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the given binding component, passed as an Object.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static WorkoutExerciseViewBinding bind(@NonNull View view,
      @NonNull Object bindingComponent) {
    // The view must come from workout_exercise_view, because the cast assumes that layout id maps
    // to this binding type.
    return (WorkoutExerciseViewBinding)bind(bindingComponent, view, R.layout.workout_exercise_view);
  }
}
