/*
 * Ties the heart rate zone chart grid layout to its view model and offers the static entry points
 * that inflate it or attach to an existing view. The two public inflate overloads and bind(View)
 * add DataBindingUtil.getDefaultComponent() and delegate to the forms that take a component. Every
 * path passes R.layout.heart_rate_zone_chart_grid, so each binding made here always belongs to
 * that layout.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.zoneChartGrid.HeartRateZoneChartViewModel;
import fit.uptivo.uptivocommon.utils.chart.HeartRateZoneChartView;

/**
 * Abstract binding for heart_rate_zone_chart_grid. It exposes the zone chart and the zone id label
 * and holds the view model; the Impl subclass does the binding.
 */
public abstract class HeartRateZoneChartGridBinding extends ViewDataBinding {
  /**
   * Both view references are final and assigned only in the constructor, so callers can hold them
   * for as long as the binding lives.
   */
  @NonNull
  public final HeartRateZoneChartView zoneChart;

  @NonNull
  public final TextView zoneId;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected HeartRateZoneChartViewModel mViewModel;

  protected HeartRateZoneChartGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeartRateZoneChartView zoneChart,
      TextView zoneId) {
    // ViewDataBinding must be set up with the component, root and local field count before the
    // subclass starts registering observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.zoneChart = zoneChart;
    this.zoneId = zoneId;
  }

  public abstract void setViewModel(@Nullable HeartRateZoneChartViewModel viewModel);

  @Nullable
  public HeartRateZoneChartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeartRateZoneChartGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; with a null parent nothing
    // is attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static HeartRateZoneChartGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HeartRateZoneChartGridBinding>inflateInternal(inflater, R.layout.heart_rate_zone_chart_grid, parent, attachToParent, component);
  }

  @NonNull
  public static HeartRateZoneChartGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached; the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static HeartRateZoneChartGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which is why the single-argument path never attaches the
    // view.
    return ViewDataBinding.<HeartRateZoneChartGridBinding>inflateInternal(inflater, R.layout.heart_rate_zone_chart_grid, null, false, component);
  }

  @NonNull
  public static HeartRateZoneChartGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static HeartRateZoneChartGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from heart_rate_zone_chart_grid, since that layout id
    // is what bind is given.
    return (HeartRateZoneChartGridBinding)bind(component, view, R.layout.heart_rate_zone_chart_grid);
  }
}
