/*
 * Declares the binding for the fitness test result layout: public handles to the included app bar
 * binding, the drawer layout and the navigation view, and bindable view model and config fields
 * that a subclass sets. Each static inflate and bind method goes to the fitness_test_result_view
 * layout resource. The overloads without a component pass the default component from
 * DataBindingUtil.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FitnessTestResultViewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The binding of the included app bar layout, fixed by the constructor.
   */
  @NonNull
  public final fit.uptivo.uptivoapp.databinding.AppBarFitnessTestResultBinding appBar;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  /**
   * getViewModel returns this; only the subclass setter writes it, so it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel mViewModel;

  @Bindable
  protected fit.uptivo.uptivoapp.BuildConfig mConfig;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks by local
   * index.
   */
  protected FitnessTestResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      fit.uptivo.uptivoapp.databinding.AppBarFitnessTestResultBinding appBar,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      com.google.android.material.navigation.NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  /**
   * Abstract so that the subclass can also register for changes and request a rebind, not just
   * store the value.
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
  public static FitnessTestResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitnessTestResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FitnessTestResultViewBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.fitness_test_result_view, root, attachToRoot, component);
  }

  @NonNull
  public static FitnessTestResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitnessTestResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FitnessTestResultViewBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.fitness_test_result_view, null, false, component);
  }

  @NonNull
  public static FitnessTestResultViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FitnessTestResultViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is created for the view, and the result is cast to this
    // type.
    return (FitnessTestResultViewBinding)bind(component, view, fit.uptivo.uptivoapp.R.layout.fitness_test_result_view);
  }
}
