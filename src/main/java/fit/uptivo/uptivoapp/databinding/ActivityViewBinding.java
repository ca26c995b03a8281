/*
 * Declares the typed handle for activity_view: a DrawerLayout root, an included app bar binding, a
 * NavigationView, and bindable config and ActivityViewModel variables. The static inflate and bind
 * overloads pass the fixed layout id to ViewDataBinding and cast the result to this class. The
 * variables are set through abstract setters that a concrete subclass implements. The getters
 * return what those setters stored, or null before any call.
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
import fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel;

public abstract class ActivityViewBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar, exposed so callers can reach its views directly.
   */
  @NonNull
  public final AppBarActivityBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Navigation view held as a field, so its menu is reachable without a lookup.
   */
  @NonNull
  public final NavigationView navView;

  @Bindable
  protected BuildConfig mConfig;

  /**
   * Last model given to setViewModel; null until that call.
   */
  @Bindable
  protected ActivityViewModel mViewModel;

  protected ActivityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarActivityBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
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

  public abstract void setViewModel(@Nullable ActivityViewModel viewModel);

  @Nullable
  public ActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the view is returned unattached.
   */
  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityViewBinding)ViewDataBinding.<ActivityViewBinding>inflateInternal(inflater, R.layout.activity_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityViewBinding)ViewDataBinding.<ActivityViewBinding>inflateInternal(inflater, R.layout.activity_view, null, false, component);
  }

  /**
   * The view must come from activity_view, since that layout id is always the one passed on.
   */
  public static ActivityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one.
   */
  @Deprecated
  public static ActivityViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityViewBinding)bind(component, view, R.layout.activity_view);
  }
}
