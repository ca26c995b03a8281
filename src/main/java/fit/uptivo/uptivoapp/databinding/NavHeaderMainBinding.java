/*
 * Connects the navigation drawer header layout to a NavigationViewModel and exposes the header's
 * RelativeLayout root. A subclass implements setViewModel and is the only writer of mViewModel,
 * which getViewModel returns as is. Static inflate and bind overloads all resolve to
 * R.layout.nav_header_main and use DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;

/**
 * Base class for the drawer header. It exposes the header's root; the club logo inside it is bound
 * by the subclass.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same header view for the binding's
   * lifetime.
   */
  @NonNull
  public final RelativeLayout navHeader;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected NavigationViewModel mViewModel;

  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout navHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHeader = navHeader;
  }

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @Nullable
  public NavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the header unattached, so the caller must place the returned
    // root itself.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result, so the view must come from R.layout.nav_header_main.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
