/*
 * Binds the content_map_tab layout to a MapTabViewModel and exposes six of its views as public
 * fields. These are the GPSData and WithoutGPSData layouts, a SwipeRefreshLayout, an
 * ExpandableHeightListView table, a tabs LinearLayout and a trainingMap layout. Callers get an
 * instance from inflate or bind, which resolve the concrete subclass by layout id, then supply the
 * model through the abstract setViewModel.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.MapTabViewModel;
import fit.uptivo.uptivocore.view.customview.ExpandableHeightListView;

public abstract class ContentMapTabBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout GPSData;

  @NonNull
  public final RelativeLayout WithoutGPSData;

  @NonNull
  public final SwipeRefreshLayout mapTabSwipeRefreshLayout;

  @NonNull
  public final ExpandableHeightListView table;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final RelativeLayout trainingMap;

  /**
   * Holds the model given to setViewModel. getViewModel returns it, or null before one is set.
   */
  @Bindable
  protected MapTabViewModel mViewModel;

  /**
   * Stores the six views exactly as passed. The superclass receives only the component, root and
   * observable slot count.
   */
  protected ContentMapTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout GPSData, RelativeLayout WithoutGPSData,
      SwipeRefreshLayout mapTabSwipeRefreshLayout, ExpandableHeightListView table,
      LinearLayout tabs, RelativeLayout trainingMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GPSData = GPSData;
    this.WithoutGPSData = WithoutGPSData;
    this.mapTabSwipeRefreshLayout = mapTabSwipeRefreshLayout;
    this.table = table;
    this.tabs = tabs;
    this.trainingMap = trainingMap;
  }

  public abstract void setViewModel(@Nullable MapTabViewModel viewModel);

  @Nullable
  public MapTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root is attached to the parent only when attachToRoot is true. Otherwise the parent, if
   * any, only supplies layout parameters.
   */
  @NonNull
  public static ContentMapTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMapTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMapTabBinding>inflateInternal(inflater, R.layout.content_map_tab, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply and the caller must attach
   * the root view itself.
   */
  @NonNull
  public static ContentMapTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMapTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMapTabBinding>inflateInternal(inflater, R.layout.content_map_tab, null, false, component);
  }

  @NonNull
  public static ContentMapTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view by the content_map_tab layout id and casts it to
   * this type.
   */
  @NonNull
  @Deprecated
  public static ContentMapTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentMapTabBinding)bind(component, view, R.layout.content_map_tab);
  }
}
