/*
 * Gives typed access to the dashboard content layout: the swipe refresh container and four charts,
 * as public final fields, and the bound dashboard view model. The subclass constructor sets the
 * fields once. Callers get an instance either through inflate, which builds the views from
 * R.layout.content_dashboard, or through bind, which wraps views that are already inflated. Both
 * paths end in the library lookup keyed by that layout id. The view model is assigned only through
 * the abstract setViewModel, so the subclass can start observing it before it is read.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel;

/**
 * Binding for R.layout.content_dashboard. It exposes the refresh layout and the four charts that
 * DashboardView formats; everything else on the dashboard is bound by the Impl.
 */
public abstract class ContentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout dashboardSwipeRefreshLayout;

  @NonNull
  public final BarChart trainingBarChart;

  @NonNull
  public final LineChart trainingCaloriesLineChart;

  @NonNull
  public final LineChart trainingUppsLineChart;

  @NonNull
  public final PieChart zonePieChart;

  /**
   * Null until the subclass's setViewModel stores a model, so getViewModel returns null before the
   * first assignment and after a null one.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding tracks. The
   * subclass passes 1, for the view model alone.
   */
  protected ContentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout dashboardSwipeRefreshLayout,
      BarChart trainingBarChart,
      LineChart trainingCaloriesLineChart,
      LineChart trainingUppsLineChart,
      PieChart zonePieChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardSwipeRefreshLayout = dashboardSwipeRefreshLayout;
    this.trainingBarChart = trainingBarChart;
    this.trainingCaloriesLineChart = trainingCaloriesLineChart;
    this.trainingUppsLineChart = trainingUppsLineChart;
    this.zonePieChart = zonePieChart;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the library's default component, so binding adapters resolve the same way as for
    // layouts inflated through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ContentDashboardBinding>inflateInternal(inflater, R.layout.content_dashboard, parent, attachToParent, component);
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout parameters take effect only once
    // the caller adds the root to a container.
    return ViewDataBinding.<ContentDashboardBinding>inflateInternal(inflater, R.layout.content_dashboard, null, false, component);
  }

  @NonNull
  public static ContentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts it, so the view passed in must be the root
    // of an inflated content_dashboard layout.
    return (ContentDashboardBinding)bind(component, view, R.layout.content_dashboard);
  }
}
