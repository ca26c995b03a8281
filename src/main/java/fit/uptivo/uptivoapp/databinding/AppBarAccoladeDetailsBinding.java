/*
 * Declares the binding type for the accolade details app bar layout. It holds the included content
 * binding, the toolbar and the bindable view model. Its static methods inflate the layout or wrap
 * an already inflated view, and a subclass supplies setViewModel and does the actual binding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel;

public abstract class AppBarAccoladeDetailsBinding extends ViewDataBinding {
  /**
   * A binding object for the included content layout, not a plain view.
   */
  @NonNull
  public final ContentAccoladeDetailsBinding content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected AccoladeDetailsViewModel mViewModel;

  protected AppBarAccoladeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentAccoladeDetailsBinding content, Toolbar toolbar) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AccoladeDetailsViewModel viewModel);

  @Nullable
  public AccoladeDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarAccoladeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; unlike the other overloads, this one requires a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarAccoladeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates app_bar_accolade_details; with attachToParent false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<AppBarAccoladeDetailsBinding>inflateInternal(inflater, R.layout.app_bar_accolade_details, parent, attachToParent, component);
  }

  @NonNull
  public static AppBarAccoladeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarAccoladeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<AppBarAccoladeDetailsBinding>inflateInternal(inflater, R.layout.app_bar_accolade_details, null, false, component);
  }

  public static AppBarAccoladeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarAccoladeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_bar_accolade_details; the result is cast to this type.
    return (AppBarAccoladeDetailsBinding)bind(component, view, R.layout.app_bar_accolade_details);
  }
}
