/*
 * Declares the binding surface for the bluetooth_paired_item layout. It gives a public handle to
 * the root drawer layout, plus the bindable paired-item view model and config that a subclass
 * stores and binds. The static inflate and bind overloads all resolve to inflateInternal or bind
 * with R.layout.bluetooth_paired_item. Those without a component argument use DataBindingUtil's
 * default component.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public abstract class BluetoothPairedItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * Read through getViewModel. Writes belong in the subclass setter, which also observes the
     * model and schedules a rebind.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel mViewModel;
    @Bindable
    protected fit.uptivo.uptivoapp.BuildConfig mConfig;
    protected BluetoothPairedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.drawerlayout.widget.DrawerLayout drawerLayout) {
        // The local field count reserves the observable slots that the subclass's onFieldChange
        // handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
    }
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel viewModel);
    @Nullable
    public fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig config);
    @Nullable
    public fit.uptivo.uptivoapp.BuildConfig getConfig() {
        return mConfig;
    }
    @NonNull
    public static BluetoothPairedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BluetoothPairedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BluetoothPairedItemBinding>inflateInternal(inflater, R.layout.bluetooth_paired_item, root, attachToRoot, component);
    }
    @NonNull
    public static BluetoothPairedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BluetoothPairedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so attachToRoot is fixed to false.
        return ViewDataBinding.<BluetoothPairedItemBinding>inflateInternal(inflater, R.layout.bluetooth_paired_item, null, false, component);
    }
    @NonNull
    public static BluetoothPairedItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BluetoothPairedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BluetoothPairedItemBinding)bind(component, view, R.layout.bluetooth_paired_item);
    }
}
