/*
 * Declares the binding for the fitness test layout, giving callers public handles to the included
 * app bar binding, the drawer layout and the navigation view. The view model and config it holds
 * are bindable, and a subclass sets them. The static inflate and bind overloads each use the
 * fitness_test_view layout resource, and those without a component argument pass DataBindingUtil's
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

public abstract class FitnessTestViewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The included app bar's binding, set once in the constructor.
   */
  @NonNull
  public final fit.uptivo.uptivoapp.databinding.AppBarFitnessTestBinding appBar;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  /**
   * Returned by getViewModel; only setViewModel in the subclass assigns it, so it is null before
   * that call.
   */
  @Bindable
  protected fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel mViewModel;

  @Bindable
  protected fit.uptivo.uptivoapp.BuildConfig mConfig;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks by local index.
   */
  protected FitnessTestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      fit.uptivo.uptivoapp.databinding.AppBarFitnessTestBinding appBar,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      com.google.android.material.navigation.NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  /**
   * Left abstract so the subclass can register for changes and schedule a rebind along with
   * storing the value.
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
  public static FitnessTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitnessTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FitnessTestViewBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.fitness_test_view, root, attachToRoot, component);
  }

  @NonNull
  public static FitnessTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitnessTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FitnessTestViewBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.fitness_test_view, null, false, component);
  }

  @NonNull
  public static FitnessTestViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitnessTestViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is made for the view, and the result is cast to this
    // type.
    return (FitnessTestViewBinding)bind(component, view, fit.uptivo.uptivoapp.R.layout.fitness_test_view);
  }
}
