/*
 * Base binding for one grid tile. It stores the GridViewModel and offers static helpers that
 * create or attach the binding for R.layout.grid_tabs. Writing the values into the views is left
 * to the subclass's setViewModel.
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
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.grid.GridViewModel;

/**
 * Binding for R.layout.grid_tabs, one tile of a summary tab's figures grid. The tile has no views
 * with ids, so only the view model is held here.
 */
public abstract class GridTabsBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass reads it at each binding pass.
   */
  @Bindable
  protected GridViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, the one slot that observes the view model.
   */
  protected GridTabsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GridViewModel viewModel);

  @Nullable
  public GridViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GridTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static GridTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent supplies layout parameters only and the tile is not added
    // to it; true adds the tile to parent at once.
    return ViewDataBinding.<GridTabsBinding>inflateInternal(inflater, R.layout.grid_tabs, parent, attachToParent, component);
  }

  @NonNull
  public static GridTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static GridTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tile starts detached.
    return ViewDataBinding.<GridTabsBinding>inflateInternal(inflater, R.layout.grid_tabs, null, false, component);
  }

  @NonNull
  public static GridTabsBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static GridTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated grid_tabs layout.
    return (GridTabsBinding)bind(component, view, R.layout.grid_tabs);
  }
}
