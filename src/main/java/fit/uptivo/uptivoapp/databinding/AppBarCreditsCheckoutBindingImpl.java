/*
 * Ties the credits checkout app bar to a CreditsCheckoutViewModel. Setters and observer callbacks
 * only set bits in mDirtyFlags and request a pass. executeBindings takes and clears those bits,
 * then re-reads and re-observes snackBar, binds its text on the root coordinator, and hands the
 * view model to the included content binding. It finally runs the content's own pass. The observed
 * slots are 0 content, 1 view model and 2 snackBar.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class AppBarCreditsCheckoutBindingImpl extends AppBarCreditsCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 the root coordinator carrying the include, 1
        // content_credits_checkout, 2 the toolbar and 3 the app_bar_id text view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_credits_checkout"},
            new int[] {1},
            new int[] {R.layout.content_credits_checkout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.app_bar_id, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AppBarCreditsCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds all four views in one walk and places them by those slot indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarCreditsCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (fit.uptivo.uptivoapp.databinding.ContentCreditsCheckoutBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Links the included content to this binding as its container.
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag used to find the root; setRootTag then marks root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 appears in both masks used by executeBindings,
                // 0xe and 0xa, so on its own it reruns everything.
                mDirtyFlags = 0x8L;
        }
        // The content is invalidated as well, so a full rebind redraws it too.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the content binding also counts, even when no own bit is set.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 418 is taken as the view model. Any other id returns false and changes nothing.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel ViewModel) {
        // Slot 1 now observes the new view model and stops hearing from the old one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, bits 0x2 give 0x2 & 0xe = 0x2 and 0x2 & 0xa = 0x2. The next pass
            // therefore redoes both the snack bar and the content hand-off.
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
        // Slot numbers match the updateRegistration calls. An unknown slot returns false and
        // requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentCreditsCheckoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentCreditsCheckoutBinding Content, int fieldId) {
        // Only a whole-object change, BR._all, sets a bit; other field ids return false.
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel ViewModel, int fieldId) {
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnackBar(fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackBar, int fieldId) {
        // Bit 0x4 reruns only the mask 0xe work, so content keeps its view model.
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so bits set during this
            // pass trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null unless the view model is non-null and the 0xe block runs; otherwise
        // bindSnackBarText gets null.
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackBar = null;
        fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.snackBar
                        viewModelSnackBar = viewModel.snackBar;
                    }
                    // Points slot 2 at the current snackBar so its changes reach
                    // onChangeViewModelSnackBar. With null, nothing stays observed there.
                    updateRegistration(2, viewModelSnackBar);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindSnackBarText(this.mboundView0, viewModelSnackBar);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.content.setViewModel(viewModel);
        }
        // Always runs, so any pending work of the content binding is done in this same pass.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.snackBar
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
