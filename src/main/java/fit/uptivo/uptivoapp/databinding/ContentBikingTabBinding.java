/*
 * Declares the binding for the content_biking_tab layout. It exposes final references to its two
 * grids, the swipe-refresh container and the two line charts, plus a bindable BikingTabViewModel
 * slot whose setter the subclass supplies. The inflate and bind overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.BikingTabViewModel;

public abstract class ContentBikingTabBinding extends ViewDataBinding {
  @NonNull
  public final GridView bikingData;

  @NonNull
  public final SwipeRefreshLayout bikingTabSwipeRefreshLayout;

  @NonNull
  public final LineChart cadenceChart;

  @NonNull
  public final LineChart powerChart;

  @NonNull
  public final GridView trainingZoneChart;

  /**
   * Assigned by the subclass's setViewModel and returned as-is by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected BikingTabViewModel mViewModel;

  protected ContentBikingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView bikingData, SwipeRefreshLayout bikingTabSwipeRefreshLayout, LineChart cadenceChart,
      LineChart powerChart, GridView trainingZoneChart) {
    // The local field count tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bikingData = bikingData;
    this.bikingTabSwipeRefreshLayout = bikingTabSwipeRefreshLayout;
    this.cadenceChart = cadenceChart;
    this.powerChart = powerChart;
    this.trainingZoneChart = trainingZoneChart;
  }

  public abstract void setViewModel(@Nullable BikingTabViewModel viewModel);

  @Nullable
  public BikingTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentBikingTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBikingTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_biking_tab into the given parent and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_biking_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBikingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBikingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ContentBikingTabBinding>inflateInternal(inflater, R.layout.content_biking_tab, null, false, component);
  }

  @NonNull
  public static ContentBikingTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBikingTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view, checked against the content_biking_tab layout id, and casts
    // the result to this type.
    return (ContentBikingTabBinding)bind(component, view, R.layout.content_biking_tab);
  }
}
