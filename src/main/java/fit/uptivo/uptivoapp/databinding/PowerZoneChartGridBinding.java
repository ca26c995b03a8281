/*
 * Declares the views and view-model slot of the power-zone chart grid layout, along with the
 * static factories that produce a binding for it. Each inflate overload funnels into
 * inflateInternal with R.layout.power_zone_chart_grid, and bind casts the binding looked up for an
 * existing view. Overloads without a component use DataBindingUtil's default component. The
 * concrete setViewModel must store into mViewModel, because getViewModel only reads that field.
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
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.zoneChartGrid.PowerZoneChartViewModel;
import fit.uptivo.uptivocommon.utils.chart.HeartRateZoneChartView;

public abstract class PowerZoneChartGridBinding extends ViewDataBinding {
  @NonNull
  public final HeartRateZoneChartView zoneChart;

  @NonNull
  public final TextView zoneId;

  /**
   * This is the value getViewModel returns; it is written only by the concrete setViewModel.
   */
  @Bindable
  protected PowerZoneChartViewModel mViewModel;

  /**
   * The views arrive already located. The constructor only stores them and forwards the observer
   * slot count to ViewDataBinding.
   */
  protected PowerZoneChartGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeartRateZoneChartView zoneChart, TextView zoneId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoneChart = zoneChart;
    this.zoneId = zoneId;
  }

  public abstract void setViewModel(@Nullable PowerZoneChartViewModel viewModel);

  @Nullable
  public PowerZoneChartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PowerZoneChartGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload delegates to the four-argument inflate with the default component; with
    // attachToParent true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static PowerZoneChartGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All parent-aware inflation ends here with this class's layout id, so every overload yields a
    // binding for power_zone_chart_grid.
    return ViewDataBinding.<PowerZoneChartGridBinding>inflateInternal(inflater, R.layout.power_zone_chart_grid, parent, attachToParent, component);
  }

  @NonNull
  public static PowerZoneChartGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static PowerZoneChartGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the root is not attached to any view group.
    return ViewDataBinding.<PowerZoneChartGridBinding>inflateInternal(inflater, R.layout.power_zone_chart_grid, null, false, component);
  }

  @NonNull
  public static PowerZoneChartGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static PowerZoneChartGridBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding for view by this layout id and casts it to this type.
    return (PowerZoneChartGridBinding)bind(component, view, R.layout.power_zone_chart_grid);
  }
}
