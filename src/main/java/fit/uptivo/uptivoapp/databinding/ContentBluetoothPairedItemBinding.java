/*
 * Declares the binding for the content_bluetooth_paired_item layout. It holds sixteen final view
 * fields, including text views, image views, an image button, buttons, linear layouts and a
 * SwitchMaterial, plus a bindable BluetoothPairedItemViewModel. The constructor stores each view
 * that the subclass passes in, and the subclass also implements setViewModel. The static inflate
 * overloads build the view tree from the layout resource, and the bind overloads wrap a root that
 * is already inflated, each plain overload supplying DataBindingUtil's default component.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel;

/**
 * Base class for the paired sensor's details: its status, address, battery and live heart rate,
 * and the actions that read its memory or SpO2, switch power saving and remove the pairing.
 */
public abstract class ContentBluetoothPairedItemBinding extends ViewDataBinding {
  /**
   * All view fields are public and final, so code outside the binding can reach each view directly
   * and the reference never changes after construction.
   */
  @NonNull
  public final TextView batteryLevel;

  @NonNull
  public final TextView batteryLevelLabel;

  @NonNull
  public final TextView currentBpm;

  @NonNull
  public final TextView currentBpmLabel;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceAddressLabel;

  @NonNull
  public final TextView deviceIsPaired;

  @NonNull
  public final TextView deviceNameLabel;

  @NonNull
  public final ImageButton deviceReconnect;

  @NonNull
  public final LinearLayout getTrainigsLayout;

  @NonNull
  public final ImageView heartRateIcon;

  @NonNull
  public final ImageView pairedDeviceTypeIcon;

  @NonNull
  public final SwitchMaterial powerSavingSwitch;

  @NonNull
  public final Button readSpo2Button;

  @NonNull
  public final LinearLayout readSpo2Layout;

  @NonNull
  public final Button removePairing;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it as is.
   */
  @Bindable
  protected BluetoothPairedItemViewModel mViewModel;

  protected ContentBluetoothPairedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryLevel, TextView batteryLevelLabel, TextView currentBpm, TextView currentBpmLabel, TextView deviceAddress, TextView deviceAddressLabel, TextView deviceIsPaired, TextView deviceNameLabel, ImageButton deviceReconnect, LinearLayout getTrainigsLayout, ImageView heartRateIcon, ImageView pairedDeviceTypeIcon, SwitchMaterial powerSavingSwitch, Button readSpo2Button, LinearLayout readSpo2Layout, Button removePairing) {
    // The superclass records the component, root and observed-field count first. The sixteen views
    // are then stored by parameter position, so the argument order in the subclass's call must
    // match this list.
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryLevel = batteryLevel;
    this.batteryLevelLabel = batteryLevelLabel;
    this.currentBpm = currentBpm;
    this.currentBpmLabel = currentBpmLabel;
    this.deviceAddress = deviceAddress;
    this.deviceAddressLabel = deviceAddressLabel;
    this.deviceIsPaired = deviceIsPaired;
    this.deviceNameLabel = deviceNameLabel;
    this.deviceReconnect = deviceReconnect;
    this.getTrainigsLayout = getTrainigsLayout;
    this.heartRateIcon = heartRateIcon;
    this.pairedDeviceTypeIcon = pairedDeviceTypeIcon;
    this.powerSavingSwitch = powerSavingSwitch;
    this.readSpo2Button = readSpo2Button;
    this.readSpo2Layout = readSpo2Layout;
    this.removePairing = removePairing;
  }

  public abstract void setViewModel(@Nullable BluetoothPairedItemViewModel viewModel);

  @Nullable
  public BluetoothPairedItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentBluetoothPairedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBluetoothPairedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentBluetoothPairedItemBinding>inflateInternal(inflater, R.layout.content_bluetooth_paired_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContentBluetoothPairedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBluetoothPairedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller gets a detached root and must add it to a view group
    // itself.
    return ViewDataBinding.<ContentBluetoothPairedItemBinding>inflateInternal(inflater, R.layout.content_bluetooth_paired_item, null, false, component);
  }

  @NonNull
  public static ContentBluetoothPairedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentBluetoothPairedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated content_bluetooth_paired_item layout, and the
    // result is cast to this type.
    return (ContentBluetoothPairedItemBinding)bind(component, view, R.layout.content_bluetooth_paired_item);
  }
}
