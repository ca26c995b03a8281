/*
 * Declares the binding for the content_bluetooth layout. It has a final SwipeRefreshLayout field
 * assigned in the constructor and holds a bindable BluetoothViewModel for the subclass that
 * implements setViewModel. The static inflate overloads create the view tree from the layout
 * resource, and the bind overloads wrap a root that is already inflated. Each plain overload
 * passes DataBindingUtil's default component to its deprecated counterpart.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel;

/**
 * Base class for the sensor search content. It exposes the refresh layout, whose colours the
 * screen sets; the list and the empty state are bound by the subclass.
 */
public abstract class ContentBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout bluetoothSwipeRefreshLayout;

  @Bindable
  protected BluetoothViewModel mViewModel;

  protected ContentBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout bluetoothSwipeRefreshLayout) {
    // The subclass passes 1 here, matching its one observed variable.
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothSwipeRefreshLayout = bluetoothSwipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable BluetoothViewModel viewModel);

  @Nullable
  public BluetoothViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentBluetoothBinding>inflateInternal(inflater, R.layout.content_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller receives a detached root that it must add to a view group
    // itself.
    return ViewDataBinding.<ContentBluetoothBinding>inflateInternal(inflater, R.layout.content_bluetooth, null, false, component);
  }

  @NonNull
  public static ContentBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated content_bluetooth layout, and the result is cast to
    // this type.
    return (ContentBluetoothBinding)bind(component, view, R.layout.content_bluetooth);
  }
}
