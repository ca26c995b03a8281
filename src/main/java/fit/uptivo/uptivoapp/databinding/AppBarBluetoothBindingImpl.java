/*
 * Binds an app-bar layout whose root is a CoordinatorLayout holding a toolbar, a title text view
 * and an included content binding, and hands a Bluetooth view model down to that included binding.
 * Setting the view model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, and pushes the view
 * model into the included binding only when bit 0x2 or 0x4 is set. Lifecycle owner, invalidation
 * and pending-binding checks are also passed to the included binding, so parent and child stay in
 * step.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class AppBarBluetoothBindingImpl extends AppBarBluetoothBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has four slots: the root at index 0, the included content at 1, the
        // toolbar at 2 and the title text at 3. The include entry states that the layout nested
        // inside slot 0 fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"content_bluetooth"},
                new int[]{1},
                new int[]{R.layout.content_bluetooth});
        sViewsWithIds = new SparseIntArray();
        // These ids let mapBindings find the toolbar and the title by view id and store them at
        // slots 2 and 3.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.app_bar_id, 3);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported for the included binding, 0x2 a new or changed view model,
     * and 0x4 a full invalidation. The starting all-ones value is replaced by 4 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AppBarBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppBarBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable slots: 0 for the included binding and 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2,
                (android.widget.TextView) bindings[3],
                (fit.uptivo.uptivoapp.databinding.ContentBluetoothBinding) bindings[1],
                (androidx.appcompat.widget.Toolbar) bindings[2]);
        setContainedBinding(this.content);
        mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Setting the invalidation bit here makes the first executeBindings push the current view
        // model, still null at this point, into the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit, or if the included binding
            // reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 418 is the id this binding uses for its view model, since setViewModel notifies the same
        // id. Any other id leaves the binding unchanged and returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel ViewModel) {
        // Registering in slot 1 makes changes on the view model arrive in onFieldChange with
        // localFieldId 1. The model is then stored and bit 0x2 set before a rebind is requested.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentBluetoothBinding) object, fieldId);
            case 1:
                return onChangeViewModel((fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentBluetoothBinding Content, int fieldId) {
        // Field id 0 is the whole-object change. Other ids return false, so no bit is set and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel viewModel = mViewModel;
        // The mask 0x6 covers bits 0x2 and 0x4. After setViewModel the flags are 0x2, and 0x2 &
        // 0x6 = 0x2 pushes the model. A lone 0x1 from the included binding gives 0x1 & 0x6 = 0, so
        // the model is not pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            content.setViewModel(viewModel);
        }
        // The included binding runs on every pass, even when no bit here was set, so its own
        // pending changes are flushed along with the parent's.
        executeBindingsOn(content);
    }
}
