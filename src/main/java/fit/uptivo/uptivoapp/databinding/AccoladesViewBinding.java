/*
 * Declares the typed handle for the accolades_view layout: a DrawerLayout root, an included app
 * bar binding, and bindable config and AccoladesViewModel variables. The static inflate and bind
 * overloads pass the fixed layout id to ViewDataBinding and cast the result to this class. The
 * abstract setters are filled in by the concrete subclass, which decides what a change triggers.
 * The getters only return the stored fields, or null before any setter call.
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

import fit.uptivo.uptivoapp.BuildConfig;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel;

public abstract class AccoladesViewBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar; the concrete class hands the view model down to it.
   */
  @NonNull
  public final AppBarAccoladesBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @Bindable
  protected BuildConfig mConfig;

  /**
   * Last view model given to setViewModel, read by the subclass when it binds.
   */
  @Bindable
  protected AccoladesViewModel mViewModel;

  protected AccoladesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarAccoladesBinding appBar, DrawerLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
  }

  public abstract void setConfig(@Nullable BuildConfig config);

  @Nullable
  public BuildConfig getConfig() {
    return mConfig;
  }

  public abstract void setViewModel(@Nullable AccoladesViewModel viewModel);

  @Nullable
  public AccoladesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, the new view is
   * returned detached and the parent only shapes its layout parameters.
   */
  @NonNull
  public static AccoladesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but takes an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static AccoladesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccoladesViewBinding)ViewDataBinding.<AccoladesViewBinding>inflateInternal(inflater, R.layout.accolades_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so no layout parameters are applied to the root.
   */
  @NonNull
  public static AccoladesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccoladesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccoladesViewBinding)ViewDataBinding.<AccoladesViewBinding>inflateInternal(inflater, R.layout.accolades_view, null, false, component);
  }

  /**
   * Expects a view already inflated from accolades_view, since that layout id is always passed on.
   */
  public static AccoladesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccoladesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccoladesViewBinding)bind(component, view, R.layout.accolades_view);
  }
}
