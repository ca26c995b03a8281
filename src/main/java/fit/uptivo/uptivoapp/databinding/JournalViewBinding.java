/*
 * Binds the journal screen's root layout to two independent variables, a JournalViewModel and a
 * BuildConfig, and exposes its drawer and navigation view. Each variable has its own abstract
 * setter that a subclass implements, and its own getter that returns the field as last stored.
 * Static inflate and bind overloads create the binding from R.layout.journal_view, using
 * DataBindingUtil.getDefaultComponent() whenever the caller gives no component.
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
import fit.uptivo.uptivoapp.components.journal.JournalViewModel;

/**
 * Abstract binding for journal_view: a drawer layout holding the navigation view and the included
 * journal app bar, plus view model and config variables.
 */
public abstract class JournalViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; callers use these to open or close the drawer and to handle
   * menu selections without looking views up again.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * Both variables start null and change only through the subclass setters, so either getter may
   * return null if it is read before binding.
   */
  @Bindable
  protected JournalViewModel mViewModel;

  @Bindable
  protected BuildConfig mConfig;

  /**
   * Only the drawer and navigation view are passed in; other views in the layout are not held as
   * fields here.
   */
  protected JournalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  public abstract void setViewModel(@Nullable JournalViewModel viewModel);

  /**
   * Set separately from the view model, so code that changes one does not have to supply the
   * other.
   */
  public abstract void setConfig(@Nullable BuildConfig config);

  @Nullable
  public JournalViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BuildConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static JournalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so normal callers never deal with the deprecated
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static JournalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.journal_view and returns its binding, attaching it to
    // parent only when attachToParent is true.
    return ViewDataBinding.<JournalViewBinding>inflateInternal(inflater, R.layout.journal_view, parent, attachToParent, component);
  }

  @NonNull
  public static JournalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static JournalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the drawer layout is returned detached.
    return ViewDataBinding.<JournalViewBinding>inflateInternal(inflater, R.layout.journal_view, null, false, component);
  }

  @NonNull
  public static JournalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static JournalViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.journal_view.
    return (JournalViewBinding)bind(component, view, R.layout.journal_view);
  }
}
