/*
 * Binds the subscription checkout app bar layout to a SubscriptionCheckoutViewModel. The layout is
 * a root CoordinatorLayout that holds a toolbar, an app_bar_id TextView and an included checkout
 * content layout. The model is passed to the included binding, and its snackBar is observed so
 * that its text appears on the root view. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind, and executeBindings acts on those bits. Invalidation,
 * lifecycle owner and pending checks also go to the included binding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivocore.util.DataBindingHelpersCore;

public class AppBarSubscriptionCheckoutBindingImpl extends AppBarSubscriptionCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The single include under the root view (slot 0) puts content_subscription_checkout into
        // slot 1 of four.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_subscription_checkout"},
            new int[] {1},
            new int[] {fit.uptivo.uptivoapp.R.layout.content_subscription_checkout});
        // Views found only by id, never bound: toolbar in slot 2, app_bar_id in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.toolbar, 2);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.app_bar_id, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarSubscriptionCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the four slots from the inflated tree in one walk before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarSubscriptionCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts rely on the slot order 0 root, 1 content, 2 toolbar, 3 TextView; 3 observed local
        // fields follow: content, view model, snack bar.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (fit.uptivo.uptivoapp.databinding.ContentSubscriptionCheckoutBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included content binding.
        setContainedBinding(this.content);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both the content model and the snack bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel ViewModel) {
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
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentSubscriptionCheckoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentSubscriptionCheckoutBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Reads and clears the bits atomically so changes made during this pass set bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel viewModel = mViewModel;
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackBar = null;
        if ((dirtyFlags & 0xeL) != 0) {
                // Without a view model the snack bar is null; slot 2 then drops the old one and
                // null is bound to the root.
                if (viewModel != null) {
                    // read viewModel.snackBar
                    ViewModelSnackBar = viewModel.snackBar;
                }
                updateRegistration(2, ViewModelSnackBar);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            DataBindingHelpersCore.bindSnackBarText(this.mboundView0, ViewModelSnackBar);
        }
        // The included layout binds last, after it has the current model.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
