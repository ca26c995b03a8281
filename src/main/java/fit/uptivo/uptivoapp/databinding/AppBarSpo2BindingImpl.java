/*
 * Binds the SpO2 app bar layout to an SpO2ViewModel: a root CoordinatorLayout that holds a
 * toolbar, an app_bar_id TextView and an included content layout. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads those bits to
 * decide which views to refresh. The view model is handed down to the included content binding,
 * and its snackBar is observed so that its text is shown on the root view. Invalidation, lifecycle
 * owner and pending-binding checks are forwarded to the included binding so that both stay in
 * step.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivocore.util.DataBindingHelpersCore;

public class AppBarSpo2BindingImpl extends AppBarSpo2Binding  {

    /**
     * Describes the one include under the root view (slot 0): content_spo2 is placed in slot 1 of
     * the four-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_spo2"},
            new int[] {1},
            new int[] {fit.uptivo.uptivoapp.R.layout.content_spo2});
        // Views that are looked up by id but never bound: the toolbar goes to slot 2 and
        // app_bar_id to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.toolbar, 2);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.app_bar_id, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Walks the inflated tree once to fill all four slots, then passes them to the private
     * constructor.
     */
    public AppBarSpo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the slot order set above (0 root, 1 content, 2 toolbar, 3 TextView); 3
     * is the number of observed local fields: content, view model and snack bar.
     */
    private AppBarSpo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (fit.uptivo.uptivoapp.databinding.ContentSpo2Binding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included content binding.
        setContainedBinding(this.content);
        setRootTag(root);
        // Starts fully dirty so the first binding pass fills every view.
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
            setViewModel((fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel ViewModel) {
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
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentSpo2Binding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentSpo2Binding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel ViewModel, int fieldId) {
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
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel viewModel = mViewModel;
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackBar = null;

        if ((dirtyFlags & 0xeL) != 0) {
                // A null view model leaves ViewModelSnackBar null, so slot 2 stops observing the
                // previous snack bar and null reaches bindSnackBarText.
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
        // Runs the included layout's pending bindings last, after it has received the new view
        // model.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
