/*
 * Holds the rankings screen's pager and tab layout plus the bound RankingsViewModel, and offers
 * static inflate and bind entry points that all resolve to R.layout.content_rankings. The short
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding; setViewModel is left to the concrete subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.rankings.RankingsViewModel;

/**
 * Binding for R.layout.content_rankings: the month selector, the tab layout and the pager holding
 * the three ranking tabs.
 */
public abstract class ContentRankingsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 rankingsPager;

  @NonNull
  public final TabLayout rankingsTabLayout;

  @Bindable
  protected RankingsViewModel mViewModel;

  /**
   * The views arrive already located; _localFieldCount is the number of observable slots the
   * subclass will register.
   */
  protected ContentRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 rankingsPager,
      TabLayout rankingsTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingsPager = rankingsPager;
    this.rankingsTabLayout = rankingsTabLayout;
  }

  public abstract void setViewModel(@Nullable RankingsViewModel viewModel);

  @Nullable
  public RankingsViewModel getViewModel() {
    // Returns the stored model; null before one has been set.
    return mViewModel;
  }

  @NonNull
  public static ContentRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated layout to parent immediately; false leaves attaching
    // to the caller and uses parent only for layout parameters.
    return ViewDataBinding.<ContentRankingsBinding>inflateInternal(inflater, R.layout.content_rankings, parent, attachToParent, component);
  }

  @NonNull
  public static ContentRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<ContentRankingsBinding>inflateInternal(inflater, R.layout.content_rankings, null, false, component);
  }

  @NonNull
  public static ContentRankingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentRankingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (ContentRankingsBinding)bind(component, view, R.layout.content_rankings);
  }
}
