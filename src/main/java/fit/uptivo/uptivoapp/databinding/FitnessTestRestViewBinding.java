/*
 * Declares the typed handle for the fitness_test_rest_view layout. It exposes the included app bar
 * binding, the drawer and the navigation view, and holds the config and view-model variables.
 * Concrete subclasses supply the setters and the binding logic. Each static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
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
import fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel;

public abstract class FitnessTestRestViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarFitnessTestRestBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @Bindable
  protected BuildConfig mConfig;

  @Bindable
  protected FitnessTestViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register.
   */
  protected FitnessTestRestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarFitnessTestRestBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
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

  public abstract void setViewModel(@Nullable FitnessTestViewModel viewModel);

  @Nullable
  public FitnessTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FitnessTestRestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the inflated view is added
    // to root.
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
  public static FitnessTestRestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object and handed to inflateInternal together with this layout
    // id.
    return ViewDataBinding.<FitnessTestRestViewBinding>inflateInternal(inflater, R.layout.fitness_test_rest_view, root, attachToRoot, component);
  }

  @NonNull
  public static FitnessTestRestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)} to
   * automatically get default DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FitnessTestRestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FitnessTestRestViewBinding>inflateInternal(inflater, R.layout.fitness_test_rest_view, null, false, component);
  }

  @NonNull
  public static FitnessTestRestViewBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout. The overload below casts the result
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)} to
   * automatically get default DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FitnessTestRestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view.
    return (FitnessTestRestViewBinding)bind(component, view, R.layout.fitness_test_rest_view);
  }
}
