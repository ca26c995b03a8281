/*
 * Binding for content_challenges_chart_tab's chart layout, content_chart_tab. It exposes the swipe
 * layout, the full-screen ImageButton, the LineChart and two WrapGridView instances as final
 * fields, and holds a ChartTabViewModel for the subclass. The static inflate and bind overloads
 * all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.content_chart_tab. They use a caller's component or DataBindingUtil's default one.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.ChartTabViewModel;
import fit.uptivo.uptivocore.view.customview.WrapGridView;

/**
 * Binding for R.layout.content_chart_tab, the heart tab of the training summary: the heart-rate
 * chart, its full-screen button, the heart-rate figures and the time-in-zone charts.
 */
public abstract class ContentChartTabBinding extends ViewDataBinding {
  /**
   * The layout root itself in the concrete subclass, slot 0 of its bindings array.
   */
  @NonNull
  public final SwipeRefreshLayout chartTabSwipeRefreshLayout;

  @NonNull
  public final ImageButton fullScreenButton;

  /**
   * Found by resource id and never given a value by the binding, so anyone drawing the chart must
   * fill it through this field.
   */
  @NonNull
  public final LineChart heartRateChart;

  /**
   * Receives the view model's heart-rate-in-zone adapter in the subclass.
   */
  @NonNull
  public final WrapGridView heartRateZoneChart;

  /**
   * Receives the view model's heart-rate figures adapter in the subclass.
   */
  @NonNull
  public final WrapGridView hrData;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected ChartTabViewModel mViewModel;

  /**
   * The subclass passes 1 observed slot, the view model, and the views in the order of these
   * parameters.
   */
  protected ContentChartTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout chartTabSwipeRefreshLayout,
      ImageButton fullScreenButton,
      LineChart heartRateChart,
      WrapGridView heartRateZoneChart,
      WrapGridView hrData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartTabSwipeRefreshLayout = chartTabSwipeRefreshLayout;
    this.fullScreenButton = fullScreenButton;
    this.heartRateChart = heartRateChart;
    this.heartRateZoneChart = heartRateZoneChart;
    this.hrData = hrData;
  }

  public abstract void setViewModel(@Nullable ChartTabViewModel viewModel);

  @Nullable
  public ChartTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentChartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentChartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here or in the two-argument inflateInternal call, always with
    // R.layout.content_chart_tab.
    return ViewDataBinding.<ContentChartTabBinding>inflateInternal(inflater, R.layout.content_chart_tab, parent, attachToParent, component);
  }

  @NonNull
  public static ContentChartTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentChartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ContentChartTabBinding>inflateInternal(inflater, R.layout.content_chart_tab, null, false, component);
  }

  @NonNull
  public static ContentChartTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentChartTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being this layout's root.
    return (ContentChartTabBinding)bind(component, view, R.layout.content_chart_tab);
  }
}
