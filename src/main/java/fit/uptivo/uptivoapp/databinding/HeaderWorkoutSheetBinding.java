/*
 * Declares the binding type for the workout-sheet header layout. It holds a
 * WorkoutSheetHeaderViewModel and offers static factories that inflate the layout or bind an
 * existing view. A concrete subclass implements setViewModel and the view updates. Overloads
 * without a component pass DataBindingUtil's default component.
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
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetHeaderViewModel;

public abstract class HeaderWorkoutSheetBinding extends ViewDataBinding {
  @Bindable
  protected WorkoutSheetHeaderViewModel mViewModel;

  protected HeaderWorkoutSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WorkoutSheetHeaderViewModel viewModel);

  @Nullable
  public WorkoutSheetHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderWorkoutSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderWorkoutSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates header_workout_sheet under root, attaching the view only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<HeaderWorkoutSheetBinding>inflateInternal(inflater, R.layout.header_workout_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderWorkoutSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderWorkoutSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<HeaderWorkoutSheetBinding>inflateInternal(inflater, R.layout.header_workout_sheet, null, false, component);
  }

  @NonNull
  public static HeaderWorkoutSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderWorkoutSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from header_workout_sheet. The layout id selects the matching
    // binding class before the cast.
    return (HeaderWorkoutSheetBinding)bind(component, view, R.layout.header_workout_sheet);
  }
}
