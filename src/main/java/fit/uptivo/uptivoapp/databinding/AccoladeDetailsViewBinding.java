/*
 * Declares the typed handle for the accolade_details_view layout, whose root is a DrawerLayout
 * wrapping an included app bar binding. It also declares two bindable variables: a config and an
 * AccoladeDetailsViewModel. Callers get an instance from the static inflate or bind methods, which
 * hand the fixed layout id to ViewDataBinding and cast the result to this type. Variables are then
 * set through the abstract setters, which the concrete subclass implements. The getters return
 * whatever was last stored by those setters, or null before any call.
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
import fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel;

public abstract class AccoladeDetailsViewBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar, exposed so callers can reach its views; the subclass forwards
   * the view model into it.
   */
  @NonNull
  public final AppBarAccoladeDetailsBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the last config given to setConfig; it stays null until that call.
   */
  @Bindable
  protected BuildConfig mConfig;

  @Bindable
  protected AccoladeDetailsViewModel mViewModel;

  protected AccoladeDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarAccoladeDetailsBinding appBar, DrawerLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
  }

  public abstract void setConfig(@Nullable BuildConfig config);

  @Nullable
  public BuildConfig getConfig() {
    return mConfig;
  }

  public abstract void setViewModel(@Nullable AccoladeDetailsViewModel viewModel);

  @Nullable
  public AccoladeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static AccoladeDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccoladeDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccoladeDetailsViewBinding)ViewDataBinding.<AccoladeDetailsViewBinding>inflateInternal(inflater, R.layout.accolade_details_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view receives no layout parameters from a container.
   */
  @NonNull
  public static AccoladeDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccoladeDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccoladeDetailsViewBinding)ViewDataBinding.<AccoladeDetailsViewBinding>inflateInternal(inflater, R.layout.accolade_details_view, null, false, component);
  }

  /**
   * The view passed in must have been inflated from accolade_details_view, because that layout id
   * is always the one passed on.
   */
  public static AccoladeDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccoladeDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccoladeDetailsViewBinding)bind(component, view, R.layout.accolade_details_view);
  }
}
