/*
 * Declares the binding type for the activities app bar layout. It exposes a title text view, a
 * spinner, the included content binding, the toolbar and the bindable view model. Static methods
 * inflate app_bar_activities or wrap an existing view, and a subclass supplies setViewModel and
 * does the binding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel;

public abstract class AppBarActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView appBarId;

  @NonNull
  public final Spinner appBarSpinner;

  /**
   * A binding object for the included content layout, not a plain view.
   */
  @NonNull
  public final ContentActivitiesBinding content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Exposed through getViewModel; set only through the subclass's setViewModel.
   */
  @Bindable
  protected ActivitiesViewModel mViewModel;

  protected AppBarActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appBarId, Spinner appBarSpinner, ContentActivitiesBinding content, Toolbar toolbar) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarId = appBarId;
    this.appBarSpinner = appBarSpinner;
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ActivitiesViewModel viewModel);

  @Nullable
  public ActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component; this overload requires a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates app_bar_activities; with attachToParent false the parent only provides layout
    // parameters.
    return ViewDataBinding.<AppBarActivitiesBinding>inflateInternal(inflater, R.layout.app_bar_activities, parent, attachToParent, component);
  }

  @NonNull
  public static AppBarActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and without container layout parameters.
    return ViewDataBinding.<AppBarActivitiesBinding>inflateInternal(inflater, R.layout.app_bar_activities, null, false, component);
  }

  public static AppBarActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_bar_activities, otherwise the cast to this type does not
    // hold.
    return (AppBarActivitiesBinding)bind(component, view, R.layout.app_bar_activities);
  }
}
