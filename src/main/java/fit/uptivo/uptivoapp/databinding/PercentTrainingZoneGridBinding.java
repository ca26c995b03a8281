/*
 * Declares the binding for one cell of the percent training zone grid, which holds only a
 * TrainingGridViewModel and exposes no view fields. A subclass implements setViewModel and keeps
 * the views in step; getViewModel returns the last stored model. Static inflate and bind overloads
 * resolve to R.layout.percent_training_zone_grid, filling in DataBindingUtil.getDefaultComponent()
 * when none is passed.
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
import fit.uptivo.uptivoapp.components.training.grid.TrainingGridViewModel;

/**
 * Base class for one cell of the training screen's zone grid. The subclass binds the zone colour
 * and the share of time spent in it.
 */
public abstract class PercentTrainingZoneGridBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; a subclass writes it and also registers it for change callbacks.
   */
  @Bindable
  protected TrainingGridViewModel mViewModel;

  /**
   * There are no view parameters, so the constructor only forwards the component, root and local
   * field count.
   */
  protected PercentTrainingZoneGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TrainingGridViewModel viewModel);

  @Nullable
  public TrainingGridViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PercentTrainingZoneGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PercentTrainingZoneGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PercentTrainingZoneGridBinding>inflateInternal(inflater, R.layout.percent_training_zone_grid, root, attachToRoot, component);
  }

  @NonNull
  public static PercentTrainingZoneGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PercentTrainingZoneGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the cell unattached, which suits adapters that add rows
    // themselves.
    return ViewDataBinding.<PercentTrainingZoneGridBinding>inflateInternal(inflater, R.layout.percent_training_zone_grid, null, false, component);
  }

  @NonNull
  public static PercentTrainingZoneGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PercentTrainingZoneGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.percent_training_zone_grid.
    return (PercentTrainingZoneGridBinding)bind(component, view, R.layout.percent_training_zone_grid);
  }
}
