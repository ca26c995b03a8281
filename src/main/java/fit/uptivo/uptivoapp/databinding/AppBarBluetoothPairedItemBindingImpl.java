/*
 * Binds an app-bar layout with a toolbar and an included item content binding under a
 * CoordinatorLayout root, and hands a paired-item view model down to the included binding. Here
 * mboundView0 holds the included binding and mboundView01 holds the root view. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears the bits
 * under the lock, sets the view model on the included binding when bit 0x1 or 0x2 is set, and then
 * runs that binding. There is a single observable slot, for the view model.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class AppBarBluetoothPairedItemBindingImpl extends AppBarBluetoothPairedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root at 0, the included content at 1 (filled from the include inside
        // slot 0), and the toolbar at 2, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"content_bluetooth_paired_item"},
                new int[]{1},
                new int[]{R.layout.content_bluetooth_paired_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    @NonNull
    private final fit.uptivo.uptivoapp.databinding.ContentBluetoothPairedItemBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Bit 0x1 marks a view model that was set or changed, and 0x2 a full invalidation.
     * onFieldChange handles only slot 0, so no bit tracks the included binding.
     */
    private long mDirtyFlags = -1L;

    public AppBarBluetoothPairedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AppBarBluetoothPairedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the view model, the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.mboundView0 = (fit.uptivo.uptivoapp.databinding.ContentBluetoothPairedItemBinding) bindings[1];
        // Registering the included binding as a child ties its rebinds to this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings pushes the still-null view model down.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has a dirty bit or the included binding has work of its
        // own.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 418 is routed to setViewModel. Any other id returns false and changes nothing.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel ViewModel) {
        // Registering in slot 0 makes changes on the model arrive as onFieldChange(0, ...), which
        // sets bit 0x1 again.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel ViewModel, int fieldId) {
        // Only field id 0, the whole-object change, marks the binding dirty. Other property ids
        // return false and queue nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel viewModel = mViewModel;
        // The mask 0x3 covers both bits, so a new model (0x1) and invalidateAll (0x2) both reach
        // the included binding. With flags 0 this step is skipped, but the child still executes
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setViewModel(viewModel);
        }
        executeBindingsOn(mboundView0);
    }
}
