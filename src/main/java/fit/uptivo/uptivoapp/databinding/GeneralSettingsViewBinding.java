/*
 * Declares the typed view references and the two bindable variables for general_settings_view, and
 * provides the static inflate and bind entry points that return the binding for that layout. The
 * subclass fills the three final view fields through the constructor and implements both setters.
 * The getters here just return the stored fields.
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
import fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel;

/**
 * Base type for the account settings layout: included app bar, drawer, navigation view, config
 * and view model, the same shape as the other toolbar screens.
 */
public abstract class GeneralSettingsViewBinding extends ViewDataBinding {
  /**
   * Held as a binding rather than a view, so holders can reach the include's own views and
   * variables.
   */
  @NonNull
  public final AppBarGeneralSettingsBinding appBar;

  /**
   * Root of the layout, which the subclass takes from binding slot 0.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Located by its nav_view id rather than by a binding tag.
   */
  @NonNull
  public final NavigationView navView;

  /**
   * Written by the subclass setConfig; the getter returns it as stored, null until set.
   */
  @Bindable
  protected BuildConfig mConfig;

  /**
   * Set only through the subclass setter, which also registers it for change notifications and
   * requests a rebind.
   */
  @Bindable
  protected GeneralSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the base class reserves; the subclass passes
   * 2, one for the app bar and one for the view model.
   */
  protected GeneralSettingsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarGeneralSettingsBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  /**
   * Implementations store the value; setVariable with the config id also arrives here.
   */
  public abstract void setConfig(@Nullable BuildConfig config);

  @Nullable
  public BuildConfig getConfig() {
    return mConfig;
  }

  /**
   * Implementations observe the new view model and schedule a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable GeneralSettingsViewModel viewModel);

  @Nullable
  public GeneralSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GeneralSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot,
                                   DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to
   * automatically get default DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static GeneralSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<GeneralSettingsViewBinding>inflateInternal(inflater, R.layout.general_settings_view, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)} to
   * automatically get default DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static GeneralSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached to any container.
    return ViewDataBinding.<GeneralSettingsViewBinding>inflateInternal(inflater, R.layout.general_settings_view, null, false, component);
  }

  @NonNull
  public static GeneralSettingsViewBinding bind(@NonNull View view) {
    // Attaches to an already inflated view with the default component; the two-argument form
    // states what view it expects.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)} to
   * automatically get default DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static GeneralSettingsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of general_settings_view, because the cast expects the binding
    // created for that layout.
    return (GeneralSettingsViewBinding)bind(component, view, R.layout.general_settings_view);
  }
}
