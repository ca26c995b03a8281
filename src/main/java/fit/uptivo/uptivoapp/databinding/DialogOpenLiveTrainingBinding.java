/*
 * Declares the typed binding for dialog_open_live_training and holds a
 * LiveTrainingOpenDialogViewModel for the subclass to bind. Every inflate and bind overload passes
 * that layout id to ViewDataBinding. The component-free overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking ones.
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
import fit.uptivo.uptivoapp.components.liveTrainings.LiveTrainingOpenDialogViewModel;

public abstract class DialogOpenLiveTrainingBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setViewModel and returned unchanged by getViewModel. It is null
   * until a view model is set.
   */
  @Bindable
  protected LiveTrainingOpenDialogViewModel mViewModel;

  protected DialogOpenLiveTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also starts observing the view model and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LiveTrainingOpenDialogViewModel viewModel);

  @Nullable
  public LiveTrainingOpenDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogOpenLiveTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenLiveTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to the given parent. Either way, the parent
    // supplies layout parameters.
    return ViewDataBinding.<DialogOpenLiveTrainingBinding>inflateInternal(inflater, R.layout.dialog_open_live_training, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenLiveTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenLiveTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenLiveTrainingBinding>inflateInternal(inflater, R.layout.dialog_open_live_training, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_open_live_training layout, and the result is
   * cast to this type.
   */
  public static DialogOpenLiveTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenLiveTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenLiveTrainingBinding)bind(component, view, R.layout.dialog_open_live_training);
  }
}
