/*
 * Provides the typed entry point for the content_training_zone layout. Static inflate and bind
 * methods create a binding for that layout, or attach one to an existing view, and a protected,
 * bindable TrainingZoneViewModel field sits behind getViewModel. Every overload without a
 * component passes DataBindingUtil's default component.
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
import fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel;

/**
 * Base class for the heart-rate zone values. No view is exposed; the subclass binds every zone
 * field to the view model.
 */
public abstract class ContentTrainingZoneBinding extends ViewDataBinding {
  @Bindable
  protected TrainingZoneViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass may register for
   * change notifications.
   */
  protected ContentTrainingZoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrainingZoneViewModel viewModel);

  @Nullable
  public TrainingZoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentTrainingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTrainingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only lends layout parameters; with true the inflated view
    // is also added to it.
    return ViewDataBinding.<ContentTrainingZoneBinding>inflateInternal(inflater, R.layout.content_training_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ContentTrainingZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTrainingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a standalone view that has no layout parameters
    // from a parent.
    return ViewDataBinding.<ContentTrainingZoneBinding>inflateInternal(inflater, R.layout.content_training_zone, null, false, component);
  }

  @NonNull
  public static ContentTrainingZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentTrainingZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches the view; the cast
    // assumes that class is a ContentTrainingZoneBinding.
    return (ContentTrainingZoneBinding)bind(component, view, R.layout.content_training_zone);
  }
}
