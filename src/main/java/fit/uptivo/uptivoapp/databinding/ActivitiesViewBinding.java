/*
 * Declares the typed handle for activities_view: a DrawerLayout root, an included app bar binding,
 * a NavigationView, and bindable config and ActivitiesViewModel variables. Instances come from the
 * static inflate or bind overloads, which hand the fixed layout id to ViewDataBinding and cast the
 * result. The abstract setters are filled in by the concrete subclass, while the getters return
 * the stored fields. Those fields stay null until a setter runs.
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
import fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel;

public abstract class ActivitiesViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarActivitiesBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The navigation view is held directly, so callers can reach its menu without a lookup.
   */
  @NonNull
  public final NavigationView navView;

  @Bindable
  protected BuildConfig mConfig;

  /**
   * Last model given to setViewModel; the subclass forwards it into the app bar.
   */
  @Bindable
  protected ActivitiesViewModel mViewModel;

  protected ActivitiesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarActivitiesBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  public abstract void setConfig(@Nullable BuildConfig config);

  @Nullable
  public BuildConfig getConfig() {
    return mConfig;
  }

  public abstract void setViewModel(@Nullable ActivitiesViewModel viewModel);

  @Nullable
  public ActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only provides layout
   * parameters and the view is returned unattached.
   */
  @NonNull
  public static ActivitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null, in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitiesViewBinding)ViewDataBinding.<ActivitiesViewBinding>inflateInternal(inflater, R.layout.activities_view, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitiesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitiesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitiesViewBinding)ViewDataBinding.<ActivitiesViewBinding>inflateInternal(inflater, R.layout.activities_view, null, false, component);
  }

  /**
   * The view must come from activities_view, the only layout id this method passes on.
   */
  public static ActivitiesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitiesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitiesViewBinding)bind(component, view, R.layout.activities_view);
  }
}
