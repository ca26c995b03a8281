/*
 * Declares the binding for R.layout.distance_item: it keeps the LocationSummaryViewModel that a
 * concrete subclass turns into text, and offers static helpers to create or attach one. Each
 * shorter inflate or bind overload supplies DataBindingUtil's default component and forwards to
 * the overload that calls ViewDataBinding with the distance_item layout id, so every path ends in
 * the same inflation or lookup.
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
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.tableAdapter.LocationSummaryViewModel;

/**
 * Binding for R.layout.distance_item, one split of the map tab's table. The row has no views with
 * ids, so only the view model is held here.
 */
public abstract class DistanceItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; it stays null until a view model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected LocationSummaryViewModel mViewModel;

  protected DistanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the row's text
   * follows it; null is accepted.
   */
  public abstract void setViewModel(@Nullable LocationSummaryViewModel viewModel);

  @Nullable
  public LocationSummaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DistanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static DistanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters; the inflated row is added to it only when
    // attachToParent is true.
    return ViewDataBinding.<DistanceItemBinding>inflateInternal(inflater, R.layout.distance_item, parent, attachToParent, component);
  }

  @NonNull
  public static DistanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static DistanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, so the caller must add the binding's root view
    // itself.
    return ViewDataBinding.<DistanceItemBinding>inflateInternal(inflater, R.layout.distance_item, null, false, component);
  }

  @NonNull
  public static DistanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static DistanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from distance_item; a view from another layout does
    // not yield this type.
    return (DistanceItemBinding)bind(component, view, R.layout.distance_item);
  }
}
