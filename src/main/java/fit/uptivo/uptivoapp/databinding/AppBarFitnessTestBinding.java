/*
 * Declares the typed binding for the fitness test app bar layout. It exposes the included fitness
 * test content binding and the toolbar, plus a view model slot that only the implementing subclass
 * fills through setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.app_bar_fitness_test, and the bind overloads wrap an inflated view, so callers get this
 * abstract type back.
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
import fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel;

public abstract class AppBarFitnessTestBinding extends ViewDataBinding {

  // Fields
  @NonNull
  public final ContentFitnessTestBinding content;
  @NonNull
  public final Toolbar toolbar;
  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, so it is null
   * until a view model has been set.
   */
  @Bindable
  protected FitnessTestViewModel mViewModel;

  // Constructor
  protected AppBarFitnessTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentFitnessTestBinding content, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
  }

  // Getters & Setters
  public abstract void setViewModel(@Nullable FitnessTestViewModel viewModel);
  @Nullable
  public FitnessTestViewModel getViewModel() {
    return mViewModel;
  }

  // Inflate and bind
  @NonNull
  public static AppBarFitnessTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component, so every inflate
    // path shares one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AppBarFitnessTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The hierarchy is inflated from app_bar_fitness_test and returned as this binding type.
    return ViewDataBinding.<AppBarFitnessTestBinding>inflateInternal(inflater, R.layout.app_bar_fitness_test, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarFitnessTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarFitnessTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the rooted overload with a null root and no attachment, so the root view gets no
    // layout params from a parent.
    return ViewDataBinding.<AppBarFitnessTestBinding>inflateInternal(inflater, R.layout.app_bar_fitness_test, null, false, component);
  }

  @NonNull
  public static AppBarFitnessTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarFitnessTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from app_bar_fitness_test instead of inflating a new
    // hierarchy.
    return (AppBarFitnessTestBinding)bind(component, view, R.layout.app_bar_fitness_test);
  }
}
