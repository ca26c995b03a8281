/*
 * Typed access to the choose_workout_view layout, whose only exposed member is the included
 * AppBarChooseWorkoutBinding fixed at construction. The ChooseWorkoutViewModel sits in the
 * bindable mViewModel field and is read back by getViewModel. Storing it is the concrete
 * subclass's job. The static inflate and bind helpers all resolve through ViewDataBinding with
 * R.layout.choose_workout_view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel;

/**
 * Base class for the choose-workout screen. It exposes the included app bar, which receives the
 * same view model.
 */
public abstract class ChooseWorkoutViewBinding extends ViewDataBinding {
  /**
   * Final, so the app bar binding found at inflation is the one used for this binding's whole
   * life.
   */
  @NonNull
  public final AppBarChooseWorkoutBinding appBar;

  /**
   * Null until assigned. The concrete setViewModel writes it before scheduling a rebind.
   */
  @Bindable
  protected ChooseWorkoutViewModel mViewModel;

  /**
   * _localFieldCount sizes the observed-object table, and the concrete class passes 2.
   */
  protected ChooseWorkoutViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarChooseWorkoutBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  public abstract void setViewModel(@Nullable ChooseWorkoutViewModel viewModel);

  @Nullable
  public ChooseWorkoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChooseWorkoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseWorkoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseWorkoutViewBinding>inflateInternal(inflater, R.layout.choose_workout_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseWorkoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseWorkoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root without parent-supplied layout parameters.
    return ViewDataBinding.<ChooseWorkoutViewBinding>inflateInternal(inflater, R.layout.choose_workout_view, null, false, component);
  }

  @NonNull
  public static ChooseWorkoutViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseWorkoutViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChooseWorkoutViewBinding)bind(component, view, R.layout.choose_workout_view);
  }
}
