/*
 * Abstract binding for the app_bar_bluetooth_paired_item layout. A subclass implements
 * setViewModel and the binding logic, while the static inflate and bind methods create or attach
 * the matching binding through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, so all creation ends in
 * inflateInternal or bind with this layout id.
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
import fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel;

/**
 * Base class for the paired sensor's app bar. It exposes the toolbar; the included sensor content
 * is bound by the subclass with the same view model.
 */
public abstract class AppBarBluetoothPairedItemBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BluetoothPairedItemViewModel mViewModel;

  protected AppBarBluetoothPairedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BluetoothPairedItemViewModel viewModel);

  @Nullable
  public BluetoothPairedItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarBluetoothPairedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarBluetoothPairedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit generic argument types the returned binding; the layout id selects which
    // binding is created.
    return ViewDataBinding.<AppBarBluetoothPairedItemBinding>inflateInternal(inflater, R.layout.app_bar_bluetooth_paired_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarBluetoothPairedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarBluetoothPairedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view comes back detached and without parent layout parameters, and
    // the caller must add it to a parent.
    return ViewDataBinding.<AppBarBluetoothPairedItemBinding>inflateInternal(inflater, R.layout.app_bar_bluetooth_paired_item, null, false, component);
  }

  @NonNull
  public static AppBarBluetoothPairedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarBluetoothPairedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the layout id tells ViewDataBinding which binding to
    // build before the cast.
    return (AppBarBluetoothPairedItemBinding)bind(component, view, R.layout.app_bar_bluetooth_paired_item);
  }
}
