/*
 * Fills in the paired-item binding: the root drawer, the container that hosts an included app bar,
 * and that app-bar binding. The paired-item view model is passed to the app bar on each relevant
 * pass. setViewModel and whole-model changes set bit 0x1, and invalidateAll sets 0x4.
 * executeBindings clears the flags, hands the model down when either bit is set and then runs the
 * app-bar binding. The app bar is kept in a private field and also receives the lifecycle owner,
 * invalidation and pending-binding checks.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class BluetoothPairedItemBindingImpl extends BluetoothPairedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three view slots: 0 the drawer root, 1 the container declaring the include and
        // 2 the app-bar binding. No views are looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_bluetooth_paired_item"},
            new int[] {2},
            new int[] {R.layout.app_bar_bluetooth_paired_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final fit.uptivo.uptivoapp.databinding.AppBarBluetoothPairedItemBinding appBar;

    public BluetoothPairedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BluetoothPairedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed view model.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        this.drawerLayout.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.appBar = (fit.uptivo.uptivoapp.databinding.AppBarBluetoothPairedItemBinding) bindings[2];
        // Links the app-bar binding to this one, so that it is run inside this binding's passes.
        setContainedBinding(this.appBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes the only mask tested in executeBindings, since 0x4 & 0x5 is
                // nonzero.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 418 routes to the view model and id 58 to the config; any other id returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel) variable);
        }
        else if (58 == variableId) {
            setConfig((fit.uptivo.uptivoapp.BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        // Only stored for getConfig; no flag is set and no rebind is requested.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel ViewModel, int fieldId) {
        // Field id 0 is a change of the whole model; any other field id is reported as not
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so bits set during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, a setViewModel call leaves 0x1, and 0x1 & 0x5 is nonzero. A lone config
            // bit 0x2 would not pass.
            this.appBar.setViewModel(viewModel);
        }
        // Runs after the model has been handed down, so the app bar binds with the current value.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
