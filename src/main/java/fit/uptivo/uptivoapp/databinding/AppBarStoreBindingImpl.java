/*
 * Binds the store app bar layout to a StoreViewModel. It shows the model's available credits in
 * the app_bar_id TextView, forwards the model to the included store content, and shows a snack bar
 * on the root CoordinatorLayout. Setters and change callbacks only record bits in mDirtyFlags and
 * request a rebind, and executeBindings reads those bits to pick which views to refresh. The snack
 * bar comes from a static field on StoreViewModel, so it is read whether or not a view model is
 * set. Invalidation, lifecycle owner and pending checks are passed on to the included binding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivocore.util.DataBindingHelpersCore;

public class AppBarStoreBindingImpl extends AppBarStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places content_store in slot 2; only the toolbar (slot 3) is mapped by id, because
        // app_bar_id in slot 1 is a bound view and needs no entry here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_store"},
            new int[] {2},
            new int[] {fit.uptivo.uptivoapp.R.layout.content_store});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.toolbar, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the tables above: 0 root, 1 app_bar_id, 2 content, 3 toolbar; the 3
     * passed up counts the observed fields content, view model and snack bar.
     */
    private AppBarStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (fit.uptivo.uptivoapp.databinding.ContentStoreBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.appBarId.setTag(null);
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass sets the credits, the content model and the snack
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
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
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.store.StoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.store.StoreViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentStoreBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.store.StoreViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentStoreBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides fieldId 0, fieldId 21 sets bit 0x8, which only the credits mask 0x1a contains, so
     * that property change refreshes the credits text without handing the model to the content
     * again.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.store.StoreViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnackBar(fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackBar, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and reset under the lock, so bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewModelAvailableCredits = null;
        fit.uptivo.uptivoapp.components.store.StoreViewModel viewModel = mViewModel;
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackBar = null;
        if ((dirtyFlags & 0x1aL) != 0) {
                // With no view model the credits stay null and null is passed to setText.
                if (viewModel != null) {
                    // read viewModel.availableCredits
                    viewModelAvailableCredits = viewModel.getAvailableCredits();
                }
        }
        // Read from the static field even when viewModel is null; only a snack bar change or full
        // invalidation triggers this read and the re-registration in slot 2.
        if ((dirtyFlags & 0x14L) != 0) {
                // read the shared StoreViewModel.snackBar
                ViewModelSnackBar = fit.uptivo.uptivoapp.components.store.StoreViewModel.snackBar;
            updateRegistration(2, ViewModelSnackBar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appBarId, viewModelAvailableCredits);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            DataBindingHelpersCore.bindSnackBarText(this.mboundView0, ViewModelSnackBar);
        }
        // The included layout binds last, after receiving the model.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
