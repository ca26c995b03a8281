/*
 * Gives typed access to the bluetooth_view layout: a drawer layout root with an included app bar
 * binding, and two bindable slots for a view model and a config object. Every static inflate and
 * bind factory ends in ViewDataBinding, which builds the concrete subclass for
 * R.layout.bluetooth_view. The overloads without a component argument pass DataBindingUtil's
 * default component. The setters are abstract so that the subclass can record what changed and
 * schedule a rebind, while the getters here only return the protected fields.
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

public abstract class BluetoothViewBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read back both by getViewModel and when the subclass
     * pushes values into the app bar.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel mViewModel;
    @Bindable
    protected fit.uptivo.uptivoapp.BuildConfig mConfig;
    /**
     * Binding of the included app bar layout, fixed at construction; views inside the app bar are
     * reached through it rather than through this class.
     */
    @NonNull
    public final fit.uptivo.uptivoapp.databinding.AppBarBluetoothBinding appBar;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks; the
     * view references are supplied by the subclass after it has mapped the inflated tree.
     */
    protected BluetoothViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   fit.uptivo.uptivoapp.databinding.AppBarBluetoothBinding appBar,
                                   androidx.drawerlayout.widget.DrawerLayout drawerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
    }

    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig config);

    @Nullable
    public fit.uptivo.uptivoapp.BuildConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static BluetoothViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BluetoothViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root and attachToRoot decides whether the inflated drawer layout is added to the
        // parent at once.
        return ViewDataBinding.<BluetoothViewBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.bluetooth_view, root, attachToRoot, component);
    }
    @NonNull
    public static BluetoothViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BluetoothViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached tree that the caller places
        // itself.
        return ViewDataBinding.<BluetoothViewBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.bluetooth_view, null, false, component);
    }
    public static BluetoothViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BluetoothViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BluetoothViewBinding)bind(component, view, fit.uptivo.uptivoapp.R.layout.bluetooth_view);
    }
}
