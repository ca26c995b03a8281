/*
 * Declares the toolbar and the bindable TrainingZoneViewModel of the app_bar_training_zone layout,
 * with factories that inflate or bind it. Default-component overloads add
 * DataBindingUtil.getDefaultComponent() and delegate. The rest pass R.layout.app_bar_training_zone
 * to the ViewDataBinding helpers, which construct the concrete subclass.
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

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel;

/**
 * Base class for the training zone screen's layout. It exposes the toolbar; the zone container and
 * its included content stay inside the subclass.
 */
public abstract class AppBarTrainingZoneBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected TrainingZoneViewModel mViewModel;

  /**
   * Only the toolbar is passed up; _localFieldCount tells the base class how many observed slots
   * to reserve.
   */
  protected AppBarTrainingZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TrainingZoneViewModel viewModel);

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Nullable
  public TrainingZoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; either way the binding for the root
   * is returned.
   */
  @NonNull
  public static AppBarTrainingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTrainingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarTrainingZoneBinding>inflateInternal(inflater, R.layout.app_bar_training_zone, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTrainingZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTrainingZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached.
    return ViewDataBinding.<AppBarTrainingZoneBinding>inflateInternal(inflater, R.layout.app_bar_training_zone, null, false, component);
  }

  @NonNull
  public static AppBarTrainingZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTrainingZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated app_bar_training_zone.
    return (AppBarTrainingZoneBinding)bind(component, view, R.layout.app_bar_training_zone);
  }
}
