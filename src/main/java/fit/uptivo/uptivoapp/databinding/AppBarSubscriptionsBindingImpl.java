/*
 * Binds the subscriptions app bar to a SubscriptionsViewModel. The constructor maps the inflated
 * views, adopts the included content binding and calls invalidateAll to schedule a first full
 * pass. Setting the view model, or a change in an observed object, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes those bits and pushes only the affected values:
 * the view model into the content binding, and its snackbar into the coordinator root. Observed
 * slots 0, 1 and 2 hold the content binding, the view model and its snackbar, and onFieldChange
 * maps each slot to its flag.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppBarSubscriptionsBindingImpl extends AppBarSubscriptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: the root at index 0 includes content_subscriptions into slot 1, while
        // the toolbar and app_bar_id views, found by id, land in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_subscriptions"},
            new int[] {1},
            new int[] {fit.uptivo.uptivoapp.R.layout.content_subscriptions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.toolbar, 2);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.app_bar_id, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public AppBarSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from sIncludes and sViewsWithIds, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, content (0), view model (1) and snackbar (2), which are the
        // indices onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (fit.uptivo.uptivoapp.databinding.ContentSubscriptionsBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // Makes this binding the parent of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag and lies inside both masks used by executeBindings,
                // 0xe and 0xa, so the next pass refreshes the snackbar and the content's view
                // model.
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
        // Only id 418 is routed to setViewModel; any other id returns false, so the caller learns
        // this binding has no such variable.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel ViewModel) {
        // Moves the slot-1 change listener onto the new view model, so its later changes arrive as
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            case 0 :
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentSubscriptionsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSnackbar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentSubscriptionsBinding ContentSubscriptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnackbar(fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackbar, int fieldId) {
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
        // Copying and zeroing the flags under the lock means changes arriving during this pass set
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel viewModel = mViewModel;
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackbar = null;

        // 0xe covers the view model, its snackbar and the catch-all bit; for example dirtyFlags
        // 0x4 (snackbar changed alone) passes here but fails the 0xa check below, so only the
        // snackbar is rebound.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.snackbar
                    viewModelSnackbar = viewModel.snackbar;
                }
                // Re-registers slot 2 on the current snackbar, or on null when there is no view
                // model, so later snackbar changes set 0x4.
                updateRegistration(2, viewModelSnackbar);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindSnackBarText(this.coordinatorRoot, viewModelSnackbar);
        }
        // Runs the included binding's pending work after its view model has been handed over
        // above.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.snackbar
        flag 3 (0x8L): null
    flag mapping end*/
}
