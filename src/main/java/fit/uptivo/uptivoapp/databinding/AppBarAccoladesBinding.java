/*
 * Declares the binding type for the accolades app bar layout. It exposes the app bar title view,
 * the included content binding, the toolbar and the bindable view model. Static methods inflate
 * the layout or wrap an existing view, and a subclass implements setViewModel and performs the
 * binding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel;

public abstract class AppBarAccoladesBinding extends ViewDataBinding {
  @NonNull
  public final TextView appBarId;

  /**
   * A binding object for the included content layout, not a plain view.
   */
  @NonNull
  public final ContentAccoladesBinding content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel.
   */
  @Bindable
  protected AccoladesViewModel mViewModel;

  protected AppBarAccoladesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appBarId, ContentAccoladesBinding content, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarId = appBarId;
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AccoladesViewModel viewModel);

  @Nullable
  public AccoladesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarAccoladesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component; this overload requires a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarAccoladesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates app_bar_accolades; when attachToParent is false the parent is used only for layout
    // parameters.
    return ViewDataBinding.<AppBarAccoladesBinding>inflateInternal(inflater, R.layout.app_bar_accolades, parent, attachToParent, component);
  }

  @NonNull
  public static AppBarAccoladesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarAccoladesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<AppBarAccoladesBinding>inflateInternal(inflater, R.layout.app_bar_accolades, null, false, component);
  }

  public static AppBarAccoladesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarAccoladesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of app_bar_accolades for the cast to this type to hold.
    return (AppBarAccoladesBinding)bind(component, view, R.layout.app_bar_accolades);
  }
}
