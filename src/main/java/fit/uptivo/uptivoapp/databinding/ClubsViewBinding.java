/*
 * Declares the binding for the clubs_view layout. It keeps the drawer root, its navigation view
 * and the binding of the included app bar, plus two bindable variables: a build config and a clubs
 * view model, whose setters a subclass must supply. Every inflate and bind path ends in
 * ViewDataBinding with the clubs_view layout id, and the overloads that take no component pass
 * DataBindingUtil's default one.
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
import fit.uptivo.uptivoapp.components.clubs.ClubsViewModel;
import fit.uptivo.uptivoapp.databinding.AppBarClubsBinding;

public abstract class ClubsViewBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included app bar layout rather than a view, so callers reach
   * its views through its own fields.
   */
  @NonNull
  public final AppBarClubsBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @Bindable
  protected BuildConfig mConfig;

  @Bindable
  protected ClubsViewModel mViewModel;

  protected ClubsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarClubsBinding appBar,
      DrawerLayout drawerLayout,
      NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  /**
   * Subclasses store the value in mConfig, which getConfig returns with no copy or check.
   */
  public abstract void setConfig(@Nullable BuildConfig config);

  @Nullable
  public BuildConfig getConfig() {
    return mConfig;
  }

  public abstract void setViewModel(@Nullable ClubsViewModel viewModel);

  @Nullable
  public ClubsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClubsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClubsViewBinding>inflateInternal(inflater, R.layout.clubs_view, root, attachToRoot, component);
  }

  @NonNull
  public static ClubsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root view is in no hierarchy until the caller
    // adds it.
    return ViewDataBinding.<ClubsViewBinding>inflateInternal(inflater, R.layout.clubs_view, null, false, component);
  }

  public static ClubsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from clubs_view, since that layout id selects the
    // binding class returned.
    return (ClubsViewBinding)bind(component, view, R.layout.clubs_view);
  }
}
