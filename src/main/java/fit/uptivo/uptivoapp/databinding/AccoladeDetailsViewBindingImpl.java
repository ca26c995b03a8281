/*
 * Binds accolade_details_view by mapping its view tree into three slots and observing the app bar
 * binding and the view model. It also forwards the view model to the app bar. Changes are recorded
 * as bits in mDirtyFlags under the instance lock, and then a rebind is requested. executeBindings
 * later takes and clears those bits to decide what to push. Bit 0x1 marks an app bar change, 0x2 a
 * view model change and 0x8 a full invalidation.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class AccoladeDetailsViewBindingImpl extends AccoladeDetailsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the DrawerLayout root, slot 1 is the RelativeLayout holding the include, and
        // slot 2 is the app bar binding that the include at slot 1 fills from
        // app_bar_accolade_details.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_accolade_details"},
            new int[] {2},
            new int[] {R.layout.app_bar_accolade_details});
        // No view is looked up by id alone; every view used here comes from the slots above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public AccoladeDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccoladeDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 gives two observed fields: 0 for the app bar and 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarAccoladeDetailsBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            );
        // Registers the app bar as a child binding so its work runs inside this binding's pass.
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass pushes the view model into the app bar
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones start
                // value, collapse to 0x8.
                mDirtyFlags = 0x8L;
        }
        // The app bar keeps its own dirty flags, so it must be invalidated separately.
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
        // Ids 418 and 58 route to viewModel and config. Any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel) variable);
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
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel ViewModel) {
        // Moves the slot 1 observation to the new model; a null model just removes the old
        // listener.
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
        // Only stores the value: it sets no dirty bit, and executeBindings does not read it.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so lifecycle-aware data in the included layout follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarAccoladeDetailsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarAccoladeDetailsBinding AppBar, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks the app bar dirty; any other
        // field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel ViewModel, int fieldId) {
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
            // Copying and clearing the bits under one lock means a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel viewModel = mViewModel;
        // 0xa is 0x2 | 0x8. For example, after setViewModel the bits are 0x2, and 0x2 & 0xa is
        // nonzero, so the model is pushed. After an app bar change alone the bits are 0x1, and 0x1
        // & 0xa is 0, so the model is not pushed.
        if ((dirtyFlags & 0xaL) != 0) {

            appBar.setViewModel(viewModel);
        }
        // Runs the app bar's pending work on every pass, whatever the local bits are.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
