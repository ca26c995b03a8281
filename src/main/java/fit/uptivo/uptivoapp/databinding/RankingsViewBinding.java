/*
 * Declares the views and bindable values of the rankings screen: an included app bar binding, the
 * drawer layout and the navigation view, plus a RankingsViewModel and a BuildConfig slot. The
 * static inflate and bind overloads all resolve R.layout.rankings_view through ViewDataBinding,
 * using DataBindingUtil's default component when none is given. Concrete subclasses supply
 * setViewModel and setConfig, and the getters only read the protected fields those setters fill.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import fit.uptivo.uptivoapp.BuildConfig;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.rankings.RankingsViewModel;

public abstract class RankingsViewBinding extends ViewDataBinding {
  /**
   * appBar is a binding for the included app bar layout rather than a view, and the concrete
   * binding forwards its view model and lifecycle owner to it.
   */
  @NonNull
  public final AppBarRankingsBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * getViewModel reads this value back; it is written by the concrete setViewModel.
   */
  @Bindable
  protected RankingsViewModel mViewModel;

  /**
   * This config slot has its own getter, and setConfig stores into it.
   */
  @Bindable
  protected BuildConfig mConfig;

  /**
   * The constructor only stores the located children and passes the observer slot count to
   * ViewDataBinding.
   */
  protected RankingsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarRankingsBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  public abstract void setViewModel(@Nullable RankingsViewModel viewModel);

  public abstract void setConfig(@Nullable BuildConfig config);

  @Nullable
  public RankingsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BuildConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static RankingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload delegates to the four-argument inflate with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static RankingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RankingsViewBinding>inflateInternal(inflater, R.layout.rankings_view, parent, attachToParent, component);
  }

  @NonNull
  public static RankingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static RankingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached from any parent view group.
    return ViewDataBinding.<RankingsViewBinding>inflateInternal(inflater, R.layout.rankings_view, null, false, component);
  }

  @NonNull
  public static RankingsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static RankingsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This returns the binding tied to view for the rankings_view layout, cast to this type.
    return (RankingsViewBinding)bind(component, view, R.layout.rankings_view);
  }
}
