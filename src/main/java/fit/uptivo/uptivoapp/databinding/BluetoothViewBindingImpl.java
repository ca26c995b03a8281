/*
 * Binds bluetooth_view by mapping the inflated views, forwarding the view model into the included
 * app bar, and tracking what needs rebinding in a bit mask. Setters and change callbacks OR bits
 * into mDirtyFlags under the object lock, and requestRebind schedules executeBindings.
 * executeBindings takes and clears the mask in one locked step, pushes the view model into the app
 * bar when that bit or the full-refresh bit is set, and then runs the app bar's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included
 * app bar so that it stays in step.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BluetoothViewBindingImpl extends BluetoothViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the drawer root, 1 is the relative layout that holds the include, and
        // 2 is the app bar binding that setIncludes places there.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_bluetooth"},
            new int[] {2},
            new int[] {fit.uptivo.uptivoapp.R.layout.app_bar_bluetooth});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public BluetoothViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BluetoothViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, with id 0 for the app bar and id 1 for the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarBluetoothBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x8 alone already means a full
                // refresh.
                mDirtyFlags = 0x8L;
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
        // Any other id, for example 7, sets nothing and returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel) variable);
        }
        else if (58 == variableId) {
            setConfig((fit.uptivo.uptivoapp.BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel ViewModel) {
        // Moves observation to the new view model as local field 1, so its change events arrive at
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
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
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarBluetoothBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarBluetoothBinding AppBar, int fieldId) {
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel ViewModel, int fieldId) {
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.bluetooth.BluetoothViewModel viewModel = mViewModel;
        // 0xa is the view model bit 0x2 plus the full-refresh bit 0x8. After an app bar change
        // alone the mask is 0x1, and 0x1 & 0xa is 0, so the view model is not pushed again.
        if ((dirtyFlags & 0xaL) != 0) {
                this.appBar.setViewModel(viewModel);
        }
        // Runs whatever the mask holds, so that pending bindings inside the app bar are flushed in
        // the same pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

}
