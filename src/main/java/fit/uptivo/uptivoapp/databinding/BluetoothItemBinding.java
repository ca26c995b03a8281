/*
 * Typed access to one bluetooth_item row. The TextView, ImageView and Button are set once in the
 * constructor, while the BluetoothItemViewModel is held in a bindable field read through
 * getViewModel. Subclasses supply setViewModel. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.bluetooth_item. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bluetooth.BluetoothItemViewModel;

/**
 * Base class for one row of the sensor search list: the sensor name, its type icon and the pair
 * button.
 */
public abstract class BluetoothItemBinding extends ViewDataBinding {
  /**
   * Final, like the two view fields below, so each view reference is fixed when the constructor
   * returns.
   */
  @NonNull
  public final TextView device;

  @NonNull
  public final ImageView deviceTypeIcon;

  @NonNull
  public final Button pairDevice;

  /**
   * Stays null until assigned, so code reading getViewModel must allow for null.
   */
  @Bindable
  protected BluetoothItemViewModel mViewModel;

  /**
   * The three views arrive already found by the concrete binding, and this constructor only stores
   * them.
   */
  protected BluetoothItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView device, ImageView deviceTypeIcon, Button pairDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.device = device;
    this.deviceTypeIcon = deviceTypeIcon;
    this.pairDevice = pairDevice;
  }

  public abstract void setViewModel(@Nullable BluetoothItemViewModel viewModel);

  @Nullable
  public BluetoothItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root as well as bound.
    return ViewDataBinding.<BluetoothItemBinding>inflateInternal(inflater, R.layout.bluetooth_item, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BluetoothItemBinding>inflateInternal(inflater, R.layout.bluetooth_item, null, false, component);
  }

  @NonNull
  public static BluetoothItemBinding bind(@NonNull View view) {
    // bind reuses an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BluetoothItemBinding)bind(component, view, R.layout.bluetooth_item);
  }
}
