/*
 * Defines the abstract binding for the choose-workout content layout. Its static inflate and bind
 * factories create an instance through ViewDataBinding for R.layout.content_choose_workout, and
 * the concrete subclass implements setViewModel. The view model sits in a protected field that
 * getViewModel returns as is, with no rebinding.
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
 * Base class for the choose-workout grids: the recently used types and all the others. The
 * subclass binds both adapters.
 */
public abstract class ContentChooseWorkoutBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field. It may be null, and then both grids
   * receive null adapters on the next pass.
   */
  @Bindable
  protected ChooseWorkoutViewModel mViewModel;

  protected ContentChooseWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChooseWorkoutViewModel viewModel);

  @Nullable
  public ChooseWorkoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentChooseWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers that attach to a parent never need
    // the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentChooseWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentChooseWorkoutBinding>inflateInternal(inflater, R.layout.content_choose_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ContentChooseWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentChooseWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ContentChooseWorkoutBinding>inflateInternal(inflater, R.layout.content_choose_workout, null, false, component);
  }

  @NonNull
  public static ContentChooseWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentChooseWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on that view coming from
    // content_choose_workout.
    return (ContentChooseWorkoutBinding)bind(component, view, R.layout.content_choose_workout);
  }
}
