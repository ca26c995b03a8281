/*
 * Declares the typed binding for the element_workout_exercise layout. It exposes thirteen public
 * view references and a bindable WorkoutSheetElementViewModel slot. The views cover header and
 * thumbnail layouts, a pause-image layout, title, notes and duration text, two timer buttons, and
 * group type and notes text. Static factories inflate R.layout.element_workout_exercise or bind an
 * existing view through the framework's inflateInternal and bind. Overloads without a component
 * pass DataBindingUtil's default component. Storing the view model and triggering a rebind is left
 * to the subclass through the abstract setViewModel.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetElementViewModel;

public abstract class ElementWorkoutExerciseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView groupNotesText;

  @NonNull
  public final LinearLayout groupTextLayout;

  @NonNull
  public final ImageButton groupTimerButton;

  @NonNull
  public final TextView groupTypeText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final RelativeLayout pauseImageLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final ConstraintLayout thumbLayout;

  @NonNull
  public final ImageButton timerButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected WorkoutSheetElementViewModel mViewModel;

  /**
   * Only subclasses call this constructor. Each of the thirteen views is stored as passed, and
   * _localFieldCount sizes the base class's observable slots.
   */
  protected ElementWorkoutExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout durationLayout, TextView durationText,
      TextView groupNotesText, LinearLayout groupTextLayout, ImageButton groupTimerButton,
      TextView groupTypeText, ConstraintLayout headerLayout, TextView notesText,
      RelativeLayout pauseImageLayout, LinearLayout textLayout, ConstraintLayout thumbLayout,
      ImageButton timerButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments must match the parameter order exactly. Swapping two arguments of the same
    // type, such as two TextViews, would compile but wire the wrong views.
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.groupNotesText = groupNotesText;
    this.groupTextLayout = groupTextLayout;
    this.groupTimerButton = groupTimerButton;
    this.groupTypeText = groupTypeText;
    this.headerLayout = headerLayout;
    this.notesText = notesText;
    this.pauseImageLayout = pauseImageLayout;
    this.textLayout = textLayout;
    this.thumbLayout = thumbLayout;
    this.timerButton = timerButton;
    this.titleText = titleText;
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind so the views pick it
   * up.
   */
  public abstract void setViewModel(@Nullable WorkoutSheetElementViewModel viewModel);

  @Nullable
  public WorkoutSheetElementViewModel getViewModel() {
    // Returns whatever the subclass setter last stored, or null if nothing has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ElementWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, layout parameters still come from root, but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.element_workout_exercise and returns the framework-created binding for it,
    // using the given component.
    return ViewDataBinding.<ElementWorkoutExerciseBinding>inflateInternal(inflater, R.layout.element_workout_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ElementWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree with no parent, taking the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the root view has no parent layout parameters until a
    // caller adds it to a container.
    return ViewDataBinding.<ElementWorkoutExerciseBinding>inflateInternal(inflater, R.layout.element_workout_exercise, null, false, component);
  }

  @NonNull
  public static ElementWorkoutExerciseBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from element_workout_exercise, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementWorkoutExerciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework returning this layout's binding type for
    // R.layout.element_workout_exercise.
    return (ElementWorkoutExerciseBinding)bind(component, view, R.layout.element_workout_exercise);
  }
}
