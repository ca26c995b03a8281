/*
 * Declares the binding for the fitness test work layout, holding public references to the included
 * work app bar binding, the drawer layout and the navigation view. It also keeps a bindable view
 * model and config, which a subclass sets. Each static inflate and bind method uses the
 * fitness_test_work_view layout resource. The overloads without a component use DataBindingUtil's
 * default component.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FitnessTestWorkViewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The included work app bar's binding, assigned once by the constructor.
   */
  @NonNull
  public final fit.uptivo.uptivoapp.databinding.AppBarFitnessTestWorkBinding appBar;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  /**
   * getViewModel returns this; it is null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel mViewModel;

  @Bindable
  protected fit.uptivo.uptivoapp.BuildConfig mConfig;

  /**
   * _localFieldCount is how many observed objects the subclass tracks by local index.
   */
  protected FitnessTestWorkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      fit.uptivo.uptivoapp.databinding.AppBarFitnessTestWorkBinding appBar,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      com.google.android.material.navigation.NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  /**
   * Abstract so the subclass can also observe the new value and request a rebind.
   */
  public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel);

  @Nullable
  public fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * How the value is used is left to the subclass.
   */
  public abstract void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig config);

  @Nullable
  public fit.uptivo.uptivoapp.BuildConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FitnessTestWorkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitnessTestWorkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the view stays
    // unattached.
    return ViewDataBinding.<FitnessTestWorkViewBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.fitness_test_work_view, root, attachToRoot, component);
  }

  @NonNull
  public static FitnessTestWorkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitnessTestWorkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FitnessTestWorkViewBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.fitness_test_work_view, null, false, component);
  }

  @NonNull
  public static FitnessTestWorkViewBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitnessTestWorkViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is made for the view, and the result is cast to this
    // type.
    return (FitnessTestWorkViewBinding)bind(component, view, fit.uptivo.uptivoapp.R.layout.fitness_test_work_view);
  }
}
