/*
 * Base type for the target-zone tab layout: it holds the recycler view and swipe refresh layout
 * found in that layout along with the bindable view model, and supplies static inflate and bind
 * helpers. Each helper lacking a component argument passes DataBindingUtil's default component on
 * to its overload, which gives the layout id to ViewDataBinding to build the concrete binding.
 * setViewModel and the observation of the model are left to the subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.rankings.RankingsViewModel;

/**
 * Binding for R.layout.content_rankings_targetzone_tab: the refresh layout and the list of the
 * club's ranking by time in the target zone.
 */
public abstract class ContentRankingsTargetzoneTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rankingsTargetzoneTabRecyclerView;

  @NonNull
  public final SwipeRefreshLayout rankingsTargetzoneTabSwipeRefreshLayout;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel hands back the last stored
   * value.
   */
  @Bindable
  protected RankingsViewModel mViewModel;

  /**
   * _localFieldCount is how many objects the base class observes; the subclass passes 1, for the
   * view model.
   */
  protected ContentRankingsTargetzoneTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rankingsTargetzoneTabRecyclerView,
      SwipeRefreshLayout rankingsTargetzoneTabSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingsTargetzoneTabRecyclerView = rankingsTargetzoneTabRecyclerView;
    this.rankingsTargetzoneTabSwipeRefreshLayout = rankingsTargetzoneTabSwipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable RankingsViewModel viewModel);

  @Nullable
  public RankingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentRankingsTargetzoneTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the inflated root is added to parent; if false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentRankingsTargetzoneTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ContentRankingsTargetzoneTabBinding>inflateInternal(inflater, R.layout.content_rankings_targetzone_tab, parent, attachToParent, component);
  }

  @NonNull
  public static ContentRankingsTargetzoneTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentRankingsTargetzoneTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root receives no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ContentRankingsTargetzoneTabBinding>inflateInternal(inflater, R.layout.content_rankings_targetzone_tab, null, false, component);
  }

  @NonNull
  public static ContentRankingsTargetzoneTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentRankingsTargetzoneTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes ViewDataBinding create the binding for this layout; the cast assumes
    // that binding is this type.
    return (ContentRankingsTargetzoneTabBinding)bind(component, view, R.layout.content_rankings_targetzone_tab);
  }
}
