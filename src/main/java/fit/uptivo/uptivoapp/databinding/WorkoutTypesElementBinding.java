/*
 * Abstract binding type for the workout_types_element layout. Every static inflate and bind
 * overload ends in the library's inflate or bind call with that layout id and returns this type;
 * the subclass does the binding. It holds one bindable WorkoutTypeViewModel. setViewModel is left
 * to the subclass so it can schedule a rebind, while getViewModel returns the stored value.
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
import fit.uptivo.uptivoapp.components.chooseWorkout.adapter.WorkoutTypeViewModel;

/**
 * Base class for one workout type in the choose-workout grids. No view is exposed; the subclass
 * binds the icon, the name and the click.
 */
public abstract class WorkoutTypesElementBinding extends ViewDataBinding {
  @Bindable
  protected WorkoutTypeViewModel mViewModel;

  /**
   * Passes no views to the base class; _localFieldCount is how many observable slots the subclass
   * watches.
   */
  protected WorkoutTypesElementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WorkoutTypeViewModel viewModel);

  @Nullable
  public WorkoutTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkoutTypesElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and so takes the same path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutTypesElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkoutTypesElementBinding>inflateInternal(inflater, R.layout.workout_types_element, root, attachToRoot, component);
  }

  @NonNull
  public static WorkoutTypesElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutTypesElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the item view comes back unattached, and the caller
    // adds it to its container.
    return ViewDataBinding.<WorkoutTypesElementBinding>inflateInternal(inflater, R.layout.workout_types_element, null, false, component);
  }

  @NonNull
  public static WorkoutTypesElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutTypesElementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must have been inflated from workout_types_element.
    return (WorkoutTypesElementBinding)bind(component, view, R.layout.workout_types_element);
  }
}
