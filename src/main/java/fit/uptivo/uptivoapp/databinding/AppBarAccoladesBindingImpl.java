/*
 * Binds the accolades app bar: a coordinator layout root with an included content layout, a
 * toolbar and a title text view. Listeners on the view model and on its snackBar field set bits in
 * mDirtyFlags. executeBindings reads those bits once, forwards the model to the content binding,
 * binds the snackbar text to the root, and then runs the content binding. Invalidation, the
 * pending check and the lifecycle owner are passed through to the content binding as well.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocore.util.DataBindingHelpersCore;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;

public class AppBarAccoladesBindingImpl extends AppBarAccoladesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root is 0, the content binding is 1 and is included from the root, and
        // the toolbar and title view are 2 and 3, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_accolades"},
            new int[] {1},
            new int[] {R.layout.content_accolades});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.app_bar_id, 3);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarAccoladesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarAccoladesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes the title view from slot 3, the content from slot 1 and the toolbar
        // from slot 2; the 3 is the number of observed fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (fit.uptivo.uptivoapp.databinding.ContentAccoladesBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x8, which every mask in executeBindings
                // includes, so the next pass redoes everything.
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
            setViewModel((fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel ViewModel) {
        // Swaps the field 1 listener from the old model to the new one before storing it.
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
        // Slot 0 is the content binding, slot 1 the view model and slot 2 its snackBar; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentAccoladesBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentAccoladesBinding Content, int fieldId) {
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
    private boolean onChangeViewModelSnackBar(fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackBar, int fieldId) {
        // Like the other handlers, only a whole-object change, field id 0, counts.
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
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set during the pass
            // survive until the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel viewModel = mViewModel;
        SnackbarConfiguration viewModelSnackBar = null;
        // Taken when the model, its snackBar or everything changed (0xe); otherwise the snackBar
        // stays null and is not used.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelSnackBar = viewModel.snackBar;
            }
            // Keeps field 2 observing whichever snackBar the current model holds; a null value
            // removes the listener.
            updateRegistration(2, viewModelSnackBar);
        }
        // Example: after setViewModel the flags are 0x2, so this branch and both 0xe branches run,
        // and the model and its snackBar text are rebound together.
        if ((dirtyFlags & 0xaL) != 0) {
            content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            DataBindingHelpersCore.bindSnackBarText(this.mboundView0, viewModelSnackBar);
        }
        // Runs the content binding after it has received the model.
        executeBindingsOn(content);
    }
    // dirty flag: 0x1 content, 0x2 viewModel, 0x4 viewModel.snackBar, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
