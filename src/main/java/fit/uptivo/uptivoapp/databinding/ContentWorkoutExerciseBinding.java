/*
 * Declares the exercise layout's binding: the player view and image view as public fields, the
 * WorkoutExerciseViewModel slot, and static factories. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.content_workout_exercise. When the caller
 * passes no component, DataBindingUtil's default component is used, and callers get back the
 * concrete binding class registered for that layout.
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
import androidx.media3.ui.PlayerView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel;

public abstract class ContentWorkoutExerciseBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final ImageView imageView;

  /**
   * Held here for getViewModel; only the subclass's setViewModel writes it, after registering to
   * observe the view model.
   */
  @Bindable
  protected WorkoutExerciseViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the two views are already
   * located by the subclass and only stored here.
   */
  protected ContentWorkoutExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoplayerView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoplayerView = exoplayerView;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable WorkoutExerciseViewModel viewModel);

  @Nullable
  public WorkoutExerciseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last stored, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_workout_exercise, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContentWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_workout_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ContentWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_workout_exercise, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContentWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentWorkoutExerciseBinding>inflateInternal(inflater, R.layout.content_workout_exercise, null, false, component);
  }

  /**
   * Binds a view already inflated from content_workout_exercise, again with the default component.
   */
  public static ContentWorkoutExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContentWorkoutExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the layout id decides which
    // binding class is created.
    return (ContentWorkoutExerciseBinding)bind(component, view, R.layout.content_workout_exercise);
  }
}
