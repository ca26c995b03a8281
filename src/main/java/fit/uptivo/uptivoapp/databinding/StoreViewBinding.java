/*
 * Abstract binding for the store_view layout. It exposes the drawer root, the navigation view and
 * the included app bar binding, and it declares two bindable variables: a build configuration and
 * a store view model. The static inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.store_view, which creates the concrete subclass and returns it as this type. The
 * subclass implements the setters; the getters here return the last stored field.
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
import fit.uptivo.uptivoapp.components.store.StoreViewModel;

public abstract class StoreViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarStoreBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @Bindable
  protected BuildConfig mConfig;

  @Bindable
  protected StoreViewModel mViewModel;

  /**
   * Saves the views the subclass resolved from its binding array; the local field count sizes the
   * base class's table of observed objects.
   */
  protected StoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarStoreBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  /**
   * The subclass implements this; in the subclass shown it only assigns the field.
   */
  public abstract void setConfig(@Nullable BuildConfig config);

  @Nullable
  public BuildConfig getConfig() {
    return mConfig;
  }

  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreViewBinding>inflateInternal(inflater, R.layout.store_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout root unattached.
    return ViewDataBinding.<StoreViewBinding>inflateInternal(inflater, R.layout.store_view, null, false, component);
  }

  public static StoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a store_view layout, since the binding is looked up by that
    // layout id before the cast.
    return (StoreViewBinding)bind(component, view, R.layout.store_view);
  }
}
