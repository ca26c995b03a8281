/*
 * Gives typed access to the views of the popup_map_summary layout and holds the
 * MapSummaryFullScreenViewModel that feeds them. Every static inflate and bind overload resolves
 * to ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so
 * the concrete binding class decides how the view model reaches the two charts and the text views.
 * getViewModel only returns the last value stored, or null before one is set.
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
import fit.uptivo.uptivoapp.components.mapSummaryFullScreen.MapSummaryFullScreenViewModel;

/**
 * Binding for R.layout.popup_map_summary, the full-screen route map: the heart-rate and altitude
 * charts, the readouts of the selected point and the exit button.
 */
public abstract class PopupMapSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView altitudeText;

  @NonNull
  public final ImageButton exitFullscreenButton;

  @NonNull
  public final TextView heartRateText;

  @NonNull
  public final LineChart lineAltitudeChart;

  @NonNull
  public final LineChart lineHeartrateChart;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected MapSummaryFullScreenViewModel mViewModel;

  /**
   * Takes the views as found in the inflated layout. A subclass must pass them in this parameter
   * order, since two of them share the LineChart type and two the TextView type. _localFieldCount
   * tells the base class how many observable slots the subclass will use.
   */
  protected PopupMapSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView altitudeText,
      ImageButton exitFullscreenButton,
      TextView heartRateText,
      LineChart lineAltitudeChart,
      LineChart lineHeartrateChart,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.altitudeText = altitudeText;
    this.exitFullscreenButton = exitFullscreenButton;
    this.heartRateText = heartRateText;
    this.lineAltitudeChart = lineAltitudeChart;
    this.lineHeartrateChart = lineHeartrateChart;
    this.timeText = timeText;
  }

  public abstract void setViewModel(@Nullable MapSummaryFullScreenViewModel viewModel);

  @Nullable
  public MapSummaryFullScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into an optional parent with the default component. With attachToParent false, the
   * parent only provides layout parameters.
   */
  @NonNull
  public static PopupMapSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static PopupMapSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every overload that takes a parent ends here, and this is where the popup_map_summary layout
    // id is fixed.
    return ViewDataBinding.<PopupMapSummaryBinding>inflateInternal(inflater, R.layout.popup_map_summary, parent, attachToParent, component);
  }

  /**
   * No parent: the root view is inflated detached and without container layout parameters, using
   * the default component.
   */
  @NonNull
  public static PopupMapSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static PopupMapSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent path, always with attachToParent false.
    return ViewDataBinding.<PopupMapSummaryBinding>inflateInternal(inflater, R.layout.popup_map_summary, null, false, component);
  }

  /**
   * Binds a view that was already inflated from popup_map_summary. The layout id passed in the
   * two-argument overload selects this binding type.
   */
  @NonNull
  public static PopupMapSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static PopupMapSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMapSummaryBinding)bind(component, view, R.layout.popup_map_summary);
  }
}
