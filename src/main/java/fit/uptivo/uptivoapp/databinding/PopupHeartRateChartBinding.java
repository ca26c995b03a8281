/*
 * Gives typed access to the views of the popup_heart_rate_chart layout and holds the
 * HeartRateFullScreenChartViewModel they show. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). setViewModel is abstract, and
 * PopupHeartRateChartBindingImpl does the actual work of pushing the view model into the views.
 * Callers inflate or bind first and then call setViewModel; until then getViewModel returns null.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartViewModel;

/**
 * Binding for R.layout.popup_heart_rate_chart, the full-screen heart-rate chart: the chart, the
 * readouts of the selected point and the exit button.
 */
public abstract class PopupHeartRateChartBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton exitFullscreenButton;

  @NonNull
  public final TextView heartRateText;

  @NonNull
  public final LineChart lineHeartrateChart;

  @NonNull
  public final TextView timeText;

  /**
   * Stays null until setViewModel stores a value. The Impl's executeBindings reads this field and
   * skips every view-model read while it is null.
   */
  @Bindable
  protected HeartRateFullScreenChartViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy. _localFieldCount is the number of
   * observable slots the subclass uses; PopupHeartRateChartBindingImpl passes 1, for the view
   * model.
   */
  protected PopupHeartRateChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton exitFullscreenButton,
      TextView heartRateText,
      LineChart lineHeartrateChart,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitFullscreenButton = exitFullscreenButton;
    this.heartRateText = heartRateText;
    this.lineHeartrateChart = lineHeartrateChart;
    this.timeText = timeText;
  }

  /**
   * Abstract here; PopupHeartRateChartBindingImpl registers the view model for change
   * notifications, stores it in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HeartRateFullScreenChartViewModel viewModel);

  @Nullable
  public HeartRateFullScreenChartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToParent follows LayoutInflater rules, so with false the
   * parent only supplies layout parameters and the root is not added to it.
   */
  @NonNull
  public static PopupHeartRateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static PopupHeartRateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PopupHeartRateChartBinding>inflateInternal(inflater, R.layout.popup_heart_rate_chart, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container until it is added somewhere.
   */
  @NonNull
  public static PopupHeartRateChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static PopupHeartRateChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupHeartRateChartBinding>inflateInternal(inflater, R.layout.popup_heart_rate_chart, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from popup_heart_rate_chart, using the default
   * component. The layout id passed in the two-argument overload selects this binding type.
   */
  @NonNull
  public static PopupHeartRateChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static PopupHeartRateChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupHeartRateChartBinding)bind(component, view, R.layout.popup_heart_rate_chart);
  }
}
