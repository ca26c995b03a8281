/*
 * Binds accolades_view by mapping its tree into three slots, watching the app bar binding and the
 * view model, and forwarding the view model to the app bar. Each change sets a bit in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later reads and clears these
 * bits. Bit 0x1 marks an app bar change, 0x2 a view model change and 0x8 a full refresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class AccoladesViewBindingImpl extends AccoladesViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the DrawerLayout root, 1 is the RelativeLayout, and 2 is the binding
        // that the include inside slot 1 creates from app_bar_accolades.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_accolades"},
            new int[] {2},
            new int[] {R.layout.app_bar_accolades});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public AccoladesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccoladesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 for the app bar and 1 for the view model, the same indices
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarAccoladesBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Makes the app bar a child binding so its pass runs from this one.
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so later lookups on that view find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass pushes the view model, even if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: whatever bits were set, including the all-ones start value,
                // become just 0x8.
                mDirtyFlags = 0x8L;
        }
        // The child's dirty flags are separate, so they are invalidated here as well.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding or the app bar still has bits set.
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
        // 418 selects viewModel and 58 selects config; an unknown id returns false so the caller
        // knows it was not applied.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel) variable);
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
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel ViewModel) {
        // Shifts slot 1 observation to the new model; with null, the old listener is simply
        // removed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        // Stores the value only; no bit is set and no rebind is requested.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware values in the included layout use the same owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarAccoladesBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarAccoladesBinding AppBar, int fieldId) {
        // Only fieldId 0, a whole-object change, counts; a change to any other field returns false
        // with no bit set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            // Reading and clearing under one lock keeps changes made mid-pass as fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel viewModel = mViewModel;
        // The mask 0xa equals 0x2 | 0x8. A full refresh (0x8) or a new model (0x2) pushes the
        // model, while an app bar change alone (0x1) does not, since 0x1 & 0xa is 0.
        if ((dirtyFlags & 0xaL) != 0) {

            appBar.setViewModel(viewModel);
        }
        // Always runs the app bar's own pending bindings, whatever the local bits are.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
